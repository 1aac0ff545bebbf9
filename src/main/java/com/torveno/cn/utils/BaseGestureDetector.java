/*
 * Holds the state shared by a gesture detector: its context, whether a gesture is in progress, and
 * copies of the previous and current touch events. reset() recycles both copies and clears the
 * flag.
 */
package com.torveno.cn.utils;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 手势探测的基类，记录事件旧状态和新状态
 */
public abstract class BaseGestureDetector {
    public Context context;
    public boolean inProgress;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;

    public BaseGestureDetector(Context mContext) {
        context = mContext;
    }

    /**
     * 清除事件
     */
    public void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        inProgress = false;
    }
}
