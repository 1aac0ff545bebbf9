/*
 * Connects MainActivity's ButterKnife fields and click handler to the inflated layout. The
 * constructor looks up each view by id, stores it in the target's field, and for clickable views
 * sets a listener that forwards the click to onViewClicked. The clickable views are also kept in
 * fields here so that unbind, which clears the target's fields first, can still detach their
 * listeners. The constructor must run after the layout is set; unbind may run only once.
 */
package com.torveno.cn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torveno.cn.R;
import com.torveno.cn.widget.CircleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    public MainActivity target;

    /**
     * Kept only so unbind can remove the listeners. Only views with a click handler are stored;
     * drawerLayout and navigationView have none.
     */
    public View viewHomeTitle;
    public View viewHeadImg;
    public View viewClockIn;
    public View viewSetting;
    public View viewSearch;
    public View viewReadme;
    public View viewEditQuery;
    public View viewUserpay;
    public View viewFeatures;
    public View viewAbout;

    /**
     * Each required lookup throws if the id is missing from the layout, naming the field or method
     * from the description string; castView also throws if the view has the wrong type.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // home_title is both a bound field and a click source, so the same view is cast into the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.home_title, "field 'homeTitle' and method 'onViewClicked'");
        target.homeTitle = Utils.castView(view, R.id.home_title, "field 'homeTitle'", TextView.class);
        viewHomeTitle = view;
        // Each listener passes the clicked view along, so onViewClicked can switch on its id.
        // DebouncingOnClickListener filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for the drawer calls in MainActivity; it gets no click listener.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
        target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", CircleImageView.class);
        viewHeadImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
        target.yijianchi_number = Utils.findRequiredViewAsType(source, R.id.yijianchi_number, "field 'yijianchi_number'", TextView.class);
        target.learned = Utils.findRequiredViewAsType(source, R.id.learned, "field 'learned'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clock_in, "field 'clockInView' and method 'onViewClicked'");
        target.clockInView = Utils.castView(view, R.id.clock_in, "field 'clockInView'", ImageView.class);
        viewClockIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationView'", BottomNavigationView.class);
        // Views from here on are click sources only; no field in MainActivity receives them.
        view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.readme, "method 'onViewClicked'");
        viewReadme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_query, "method 'onViewClicked'");
        viewEditQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userpay, "method 'onViewClicked'");
        viewUserpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.features, "method 'onViewClicked'");
        viewFeatures = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity holds no views after unbinding.
        target.homeTitle = null;
        target.drawerLayout = null;
        target.headImg = null;
        target.userphone = null;
        target.yijianchi_number = null;
        target.learned = null;
        target.clockInView = null;
        target.navigationView = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        viewHomeTitle.setOnClickListener(null);
        viewHomeTitle = null;
        viewHeadImg.setOnClickListener(null);
        viewHeadImg = null;
        viewClockIn.setOnClickListener(null);
        viewClockIn = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewReadme.setOnClickListener(null);
        viewReadme = null;
        viewEditQuery.setOnClickListener(null);
        viewEditQuery = null;
        viewUserpay.setOnClickListener(null);
        viewUserpay = null;
        viewFeatures.setOnClickListener(null);
        viewFeatures = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
    }
}
