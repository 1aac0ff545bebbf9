package com.torveno.cn.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.RangeWeekView;

import d.l.a.b_2;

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
     * Same shapes as the month view, keyed on isSelected and isInRange. cy comes from p alone with
     * no row offset, so shapes centre from the canvas top. Always returns false.
     */
    @Override
    public boolean a(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelected, boolean isInRange) {
        int cx = x + q / 2;
        int cy = p / 2;
        if (isSelected) {
            if (isInRange) {
                int top = cy - radius;
                int bottom = cy + radius;
                canvas.drawRect(x, top, x + q, bottom, i);
            } else {
                int top = cy - radius;
                int left = x;
                int bottom = cy + radius;
                int right = cx;
                //开始画矩形
                canvas.drawRect(left, top, right, bottom, i);//绘制左边方块。
                //开始画圆
                canvas.drawCircle(cx, cy, radius, i);
            }
        } else {
            if (isInRange) {
                int top = cy - radius;
                int left = cx;
                int bottom = cy + radius;
                int right = x;
                //开始画矩形
                canvas.drawRect(left, top, right + q, bottom, i);//绘制右边方块。

            }
            //开始画圆
            canvas.drawCircle(cx, cy, radius, i);
        }
        return false;
    }

    @Override
    public void f() {
        // Integer division truncates before doubling: a minimum of 48 gives 9 * 2 = 18.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

}
