/*
 * A white title bar that inflates topbar_layout into itself, wires the back view to finish the
 * hosting Activity, and sets the title from the optional TopBar_title XML attribute. setTitle can
 * replace that title later.
 */
package com.torveno.cn.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torveno.cn.common.R;

public class TopBar extends FrameLayout {
    public TextView titleView;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with attachToRoot false, then added once by addView.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.topbar_layout, this, false));
        titleView = findViewById(R.id.topbarTitle);
        findViewById(R.id.back).setOnClickListener(v -> {
            // If the context is a wrapper rather than an Activity itself, the instanceof test
            // fails and the back tap does nothing.
            if(getContext() instanceof Activity){
                ((Activity) getContext()).finish();
            }
        });
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        String title = types.getString(R.styleable.TopBar_title);
        // An absent or empty attribute leaves the layout's own title text.
        if(title != null && !title.isEmpty()){
            titleView.setText(title);
        }
        // The TypedArray is recycled only after the title has been read from it.
        types.recycle();
        // Set after the superclass has applied XML attributes, so it replaces any background given
        // in XML.
        setBackgroundColor(Color.WHITE);
    }

    public void setTitle(String string){
        titleView.setText(string);
    }
}
