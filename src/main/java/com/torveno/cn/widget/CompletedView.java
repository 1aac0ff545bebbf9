/*
 * Draws a circular progress indicator: a filled disc, a full ring around it, and a clockwise arc
 * from the top showing progress out of maxProgress, with the number at the centre. Sizes and
 * colours come from the TasksCompletedView styleable attributes, and setProgress triggers a
 * redraw.
 */
package com.torveno.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torveno.cn.R;

public class CompletedView extends View {
    public float radius;
    public int progress;
    public float storkWidth;
    public float arcRadius;
    public int fillColor;
    public int progressColor;
    public int textColor;
    public int strokeColor;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint progressPaint;
    public RectF outerRect = new RectF();
    public RectF progressRect = new RectF();
    public Paint textPaint;
    public int maxProgress = 100;
    public int centerX;
    public int centerY;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        radius=a.getDimension(R.styleable.TasksCompletedView_radius, 80.0F);
        storkWidth=a.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10.0F);
        fillColor=a.getColor(R.styleable.TasksCompletedView_circleColor, Color.WHITE);
        progressColor=a.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        // Reads the same ringColor attribute as the progress arc, so the number is drawn in the
        // arc's colour.
        textColor=a.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        strokeColor=a.getColor(R.styleable.TasksCompletedView_ringBgColor, Color.WHITE);
        a.recycle();
        // A stroke is centred on its path, so placing it at radius + half the stroke width puts
        // its inner edge on the disc: with the defaults 80 and 10, arcRadius is 85 and the ring
        // spans 80 to 90.
        arcRadius =radius+ storkWidth /2;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(storkWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(storkWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//圆角笔触

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Text size is half the disc radius, 40 with the default radius.
        textPaint.setTextSize(radius/2);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        final float fontHeight = (float) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Recomputed on each draw, so the circles follow the view's current size; integer division
        // drops half a pixel on odd sizes.
        centerX=getWidth()/2;
        centerY=getHeight()/2;

        canvas.drawCircle(centerX,centerY,radius ,fillPaint);

        // 画实心圆外面的圆
        outerRect.left = (centerX - arcRadius);
        outerRect.top = (centerY - arcRadius);
        // centerX - arcRadius + arcRadius*2 equals centerX + arcRadius, giving a square that
        // bounds the ring.
        outerRect.right = (centerX - arcRadius + arcRadius*2);
        outerRect.bottom = (centerY - arcRadius + arcRadius*2);
        canvas.drawArc(outerRect,0,360,false,strokePaint);

        // 画圆弧/进度条
        if (progress>0){
            progressRect.left = (centerX - arcRadius);
            progressRect.top = (centerY - arcRadius);
            progressRect.right = (centerX - arcRadius + arcRadius*2);
            progressRect.bottom = (centerY - arcRadius + arcRadius*2);
            // The sweep starts at -90 degrees, the top, and runs clockwise: progress 25 of 100
            // sweeps 90 degrees to three o'clock. Progress 0 or below draws neither the arc nor
            // the number.
            canvas.drawArc(progressRect,-90,(float)progress/maxProgress*360,false,progressPaint);
            textPaint.measureText(String.valueOf(progress), 0, String.valueOf(progress).length());
            canvas.drawText(String.valueOf(progress), centerX, centerY, textPaint);
        }

    }

    public void setProgress(int progress) {
        this.progress=progress;

        // postInvalidate may be called from any thread; the new value shows on the next draw.
        postInvalidate();
    }

}
