package com.torveno.cn.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.RangeMonthView;

import com.haibin.calendarview.Calendar;

/**
 * 范围选择月视图
 */
public class CustomRangeMonthView extends RangeMonthView {

    public int radius;
    public Paint paint;
    public CustomRangeMonthView(Context context) {
        super(context);
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFF5B057);
    }

    /**
     * Draws one cell's shape and always returns false. Both flags true gives a full-width band.
     * isSelectedPre alone gives a left half band capped by a circle. isSelectedNext alone gives a
     * right half band plus a circle. Neither gives a circle only.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        if (isSelectedPre) {
            if (isSelectedNext) {
                // The band is 2 * radius tall, so it meets the circle's top and bottom exactly.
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
        //半径取格子宽高较小者的五分之二
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

}
