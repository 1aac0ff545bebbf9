/*
 * Shows a vertical list of answer choices, one inflated select_item row per string, and reports
 * taps by row index. setData rebuilds every row, and a tap on a row's first child goes through a
 * debounced listener to the registered OnAnswerItemClickListener along with that row's index.
 * markItem uses the same index to reveal the row's icon as a right or wrong mark, so it works only
 * after setData has built that row.
 */
package com.torveno.cn.plan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.share.DebouncedClickListener;

import com.app.cn.plan.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerView extends LinearLayout {
    List<String> options=new ArrayList<>();

    public OnAnswerItemClickListener listener;
    public interface OnAnswerItemClickListener{
        void onItemClick(View view, int position);
    }
    /**
     * The listener is read when a click happens, not when rows are built, so it can be set before
     * or after setData.
     */
    public void setOnAnswerItemClickListener(OnAnswerItemClickListener listener){
        this.listener=listener;
    }



    /**
     * The index must be a current child position. setData adds exactly one child per string, in
     * list order, so the index passed to onItemClick can be handed straight back here.
     */
    public void markItem(int index,boolean isRight){
        View layout= this.getChildAt(index);
        ImageView imageView=layout.findViewById(R.id.icon);
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(isRight?R.drawable.v:R.drawable.x);
    }
    public void setData(List<String> data){
        // Clears the old rows so that calling setData again replaces the list rather than adding
        // to it.
        this.removeAllViews();
        for (int i=0;i<data.size();i++){
            ViewGroup layout= (ViewGroup) LinearLayout.inflate(getContext(), R.layout.select_item,null);
            TextView textView=layout.findViewById(R.id.title);
            textView.setText(data.get(i));
            // The click target is the row's first child, not the inflated root.
            View view=layout.getChildAt(0);
            // Turns off the system click sound for this row.
            view.setSoundEffectsEnabled(false);
            final int finalI = i;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // With no listener registered, taps are ignored.
                    if (listener!=null){
                        listener.onItemClick(view, finalI);
                    }
                }
            });
            this.addView(layout);
        }
    }

    public AnswerView(Context context) {
        this(context,null);
    }

    public AnswerView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }


    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path forces vertical stacking, so the rows appear top to bottom in
        // data order.
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setOrientation(LinearLayout.VERTICAL);
    }


}
