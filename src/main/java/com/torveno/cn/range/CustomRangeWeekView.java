package com.torveno.cn.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.RangeWeekView;

import com.haibin.calendarview.Calendar;

/**
 * 范围选择周视图
 */
public class CustomRangeWeekView extends RangeWeekView {

    //圆点半径
    public int radius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    /**
     * Same shapes as the month view, keyed on isSelectedPre and isSelectedNext. cy comes from mItemHeight alone with
     * no row offset, so shapes centre from the canvas top. Always returns false.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        if (isSelectedPre) {
            if (isSelectedNext) {
                int top = cy - radius;
                int bottom = cy + radius;
                canvas.drawRect(x, top, x + mItemWidth, bottom, mSelectedPaint);
            } else {
                int top = cy - radius;
                int left = x;
                int bottom = cy + radius;
                int right = cx;
                //开始画矩形
                canvas.drawRect(left, top, right, bottom, mSelectedPaint);//绘制左边方块。
                //开始画圆
                canvas.drawCircle(cx, cy, radius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                int top = cy - radius;
                int left = cx;
                int bottom = cy + radius;
                int right = x;
                //开始画矩形
                canvas.drawRect(left, top, right + mItemWidth, bottom, mSelectedPaint);//绘制右边方块。

            }
            //开始画圆
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onPreviewHook() {
        // Integer division truncates before doubling: a minimum of 48 gives 9 * 2 = 18.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

}
