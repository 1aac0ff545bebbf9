/*
 * Binds HomeFragment's public view fields and wires its open-task button. The constructor looks up
 * each required view by resource id and assigns it to the target fragment. It also attaches a
 * debounced click listener that opens the goal dialog when no book id is stored. Otherwise the
 * listener starts NumberActivity with the fragment's isCompleted flag. unbind drops the target
 * link, nulls the view fields it lists and detaches the listener.
 */
package com.torveno.cn.module.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torveno.cn.activity.NumberActivity;
import com.torveno.cn.widget.CompletedView;
import com.torveno.cn.widget.MyChartView;
import com.github.mikephil.charting.charts.LineChart;

import app.ui.goal.GoalDialogFragment;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;
    public View openTaskView;

    public HomeFragment_ViewBinding(final HomeFragment target, View view) {
        this.target = target;
        target.arcView = Utils.findRequiredViewAsType(view, 2131296455, "field \'arcView\'", CompletedView.class);
        target.arcView1 = Utils.findRequiredViewAsType(view, 2131296456, "field \'arcView1\'", CompletedView.class);
        target.arcView2 = Utils.findRequiredViewAsType(view, 2131296457, "field \'arcView2\'", CompletedView.class);
        target.myChartView = Utils.findRequiredViewAsType(view, 2131296369, "field \'myChartView\'", MyChartView.class);
        target.tvAlreadyStudy = Utils.findRequiredViewAsType(view, 2131296502, "field \'tvAlreadyStudy\'", TextView.class);
        target.tvAlreadyFuxi = Utils.findRequiredViewAsType(view, 2131296501, "field \'tvAlreadyFuxi\'", TextView.class);
        target.tvAlreadyControl = Utils.findRequiredViewAsType(view, 2131296500, "field \'tvAlreadyControl\'", TextView.class);
        target.zongshu = Utils.findRequiredViewAsType(view, 2131297099, "field \'zongshu\'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(view, 2131296847, "field \'textView\'", TextView.class);
        target.linear11 = Utils.findRequiredViewAsType(view, 2131296574, "field \'linear11\'", LinearLayout.class);
        // The button is looked up once and used both as the fragment field and as the click
        // source; openTaskView keeps it so that unbind can remove the listener.
        View view2 = Utils.findRequiredView(view, 2131296661, "field \'openTodayTask\' and method \'onViewClicked\'");
        target.openTodayTask = Utils.castView(view2, 2131296661, "field \'openTodayTask\'", Button.class);
        openTaskView = view2;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not open two screens.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                HomeFragment fragment = target;
                // Checks for an attached activity first, because the preference lookup below needs
                // it.
                if (fragment.getActivity() != null && view.getId() == 2131296661) {
                    // Uses the same bookId test as the end of refreshStats, so the goal dialog
                    // opens exactly when the button reads as the goal-setting caption.
                    if (fragment.getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1) <= 0) {
                        GoalDialogFragment goalDialog = GoalDialogFragment.newInstance();
                        goalDialog.show(fragment.getFragmentManager(), "plan_make");
                        // Once a goal is chosen, the listener calls onTargetChanged, which
                        // retitles the activity and refreshes the stats.
                        goalDialog.goalListener = value -> fragment.onTargetChanged(value);
                    } else if (fragment.isCompleted) {
                        NumberActivity.start(fragment.getActivity(), true);
                    } else {
                        NumberActivity.start(fragment.getActivity(), false);
                    }
                }
            }
        });
        target.mChart = Utils.findRequiredViewAsType(view, 2131296399, "field \'mChart\'", LineChart.class);
        target.baifenbi1 = Utils.findRequiredViewAsType(view, 2131296365, "field \'baifenbi1\'", TextView.class);
        target.baifenbi2 = Utils.findRequiredViewAsType(view, 2131296366, "field \'baifenbi2\'", TextView.class);
        target.baifenbi3 = Utils.findRequiredViewAsType(view, 2131296367, "field \'baifenbi3\'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(view, 2131296575, "field \'linearLayout\'", LinearLayout.class);
        target.ti = Utils.findRequiredViewAsType(view, 2131296864, "field \'ti\'", LinearLayout.class);
        target.oneTv = Utils.findRequiredViewAsType(view, 2131296656, "field \'oneTv\'", TextView.class);
        target.twoTv = Utils.findRequiredViewAsType(view, 2131297043, "field \'twoTv\'", TextView.class);
        target.threeTv = Utils.findRequiredViewAsType(view, 2131296861, "field \'threeTv\'", TextView.class);
    }

    /**
     * Must be called only once per binding; a second call finds the target already null and
     * throws.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.arcView = null;
            target.arcView1 = null;
            target.arcView2 = null;
            target.myChartView = null;
            target.tvAlreadyStudy = null;
            target.tvAlreadyFuxi = null;
            target.tvAlreadyControl = null;
            target.zongshu = null;
            target.openTodayTask = null;
            target.mChart = null;
            target.baifenbi1 = null;
            target.baifenbi2 = null;
            target.baifenbi3 = null;
            target.oneTv = null;
            target.twoTv = null;
            target.threeTv = null;
            // Removing the listener stops the button from holding a reference back to this binding
            // and the fragment.
            this.openTaskView.setOnClickListener(null);
            this.openTaskView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
