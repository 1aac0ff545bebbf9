/*
 * Draws a paired bar chart with one column per label: for each index a grey track, a bar for the
 * left value and an overlaid bar for the right value, all standing on a baseline 100 px above the
 * bottom, with the label below. setData stores both lists and copies the left one into values,
 * which gates drawing. Bar width and the first bar's x are recomputed in setData, onLayout and
 * onWindowVisibilityChanged, and onDraw uses whichever ran last. An empty left list shows a
 * centred no-data message.
 */
package com.torveno.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.torveno.cn.R;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MyChartView extends View {
    public float[] values;
    public String[] labels;
    public Paint leftPaint, rightPaint, gridPaint, labelPaint, emptyTextPaint;
    public Rect textBounds, drawRect;
    public int viewHeight, barWidth, barX;
    public int leftColor, lineColor, leftColorBottom, selectLeftColor;

    public List<Float> leftValues = new ArrayList<>();
    public List<Float> rightValues = new ArrayList<>();

    public MyChartView(Context context) {
        this(context, null);
    }

    public MyChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed at five labels; onDraw indexes labels by bar, so at most five values can be drawn.
        labels = new String[]{"词缀", "词根", "发音", "谐音", "合成"};
        emptyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        int indexCount;
        // These defaults hold only when the matching attribute is absent; the loop below visits
        // only attributes that are actually set.
        leftColor = getResources().getColor(2131099781);
        leftColorBottom = getResources().getColor(R.color.bright_foreground_material_light);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyChartView, defStyleAttr, 0);
        indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.MyChartView_leftColor:
                    leftColor = a.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.MyChartView_leftColorBottom:
                    leftColorBottom = a.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.MyChartView_selectLeftColor:
                    selectLeftColor = a.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.MyChartView_lineColor:
                    lineColor = a.getColor(attr, Color.BLACK);
                    break;
            }
        }
        a.recycle();

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        // Converts 12sp to pixels with rounding: a scaledDensity of 3 gives 36.5, truncated to 36.
        int textSize = (int) (getContext().getResources().getDisplayMetrics().scaledDensity * 12f + 0.5f);
        labelPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);//标题对齐方式
        textBounds = new Rect();

        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setColor(getResources().getColor(2131099781));
        leftPaint.setStyle(Paint.Style.FILL);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setColor(getResources().getColor(R.color.bright_foreground_material_light));
        rightPaint.setStrokeCap(Paint.Cap.ROUND);
        rightPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    public void setData(List<Float> leftValues, List<Float> rightValues) {
        this.leftValues = leftValues;
        this.rightValues = rightValues;
        // Uses the current width, so a call before layout gives 0; a 700 px width gives barWidth
        // 20 and barX 100 - 20 - 3 = 77.
        barWidth = getWidth() / 35;
        barX = getWidth() / 7 - barWidth - 3;
        // values is sized from leftValues only; rightValues needs at least as many entries, since
        // onDraw reads it at the same indices.
        values = new float[leftValues.size()];
        for (int i = 0; i < leftValues.size(); i++) {
            values[i] = leftValues.get(i);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        labelPaint.setColor(Color.parseColor("#CDCDCD"));
        // Colours are applied at draw time, so setter changes show on the next redraw and override
        // the constructor's paint colours.
        leftPaint.setColor(leftColor);
        rightPaint.setColor(leftColorBottom);

        if (leftValues.size() == 0) {
            emptyTextPaint.setTextSize(28);
            emptyTextPaint.setColor(Color.parseColor("#CDCDCD"));
            emptyTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetricsInt fontMetrics = emptyTextPaint.getFontMetricsInt();
            // Adding top and bottom, subtracting the font's top and bottom and halving puts the
            // text's visual centre on the rectangle's centre; the text is then raised 60 px.
            int baseLine = (drawRect.bottom + drawRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            emptyTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("无数据", drawRect.centerX(), baseLine - 60, emptyTextPaint);
        }

        // 尚未设置数据
        if (values == null) {
            return;
        }

        // Each redraw starts from the first bar's position, so the bars stay in place.
        int barX = this.barX;
        for (int i = 0; i < values.length; i++) {
            //给图标加背景
            int a = viewHeight /120;
            RectF allBg = new RectF();
            allBg.left = barX- 2;
            allBg.right = barX + barWidth + 2;
            allBg.bottom = viewHeight - 100;
            allBg.top = 0;
            canvas.drawRoundRect(allBg, 10, 10, gridPaint);

            //左边的条目
            RectF rect = new RectF();
            rect.left = barX- 2;
            rect.right = barX + barWidth + 2;
            rect.bottom = viewHeight - 100;
            rect.top = viewHeight - 100 - a * values[i];

            //右边的条目
            RectF rectb = new RectF();
            rectb.left = barX- 2;
            rectb.right = barX + barWidth + 2;
            rectb.bottom = viewHeight - 100;
            rectb.top = viewHeight - 100 - a * rightValues.get(i);

            canvas.drawRoundRect(rect, 10, 10, leftPaint);
            // The right bar is drawn second over the same x range, so it covers the left bar
            // wherever they overlap.
            canvas.drawRoundRect(rectb, 10, 10, rightPaint);
            // Advances by width / count minus barWidth: with width 700, five values and barWidth
            // 17, each bar starts 123 px after the previous one.
            barX = barX + getWidth() / leftValues.size() - barWidth;

            // Only the text height is used, to lower the label by half a digit's height so its
            // middle sits near y = viewHeight - 60.
            labelPaint.getTextBounds(i + 1 + "", 0, String.valueOf(i).length(), textBounds);
            float markTextWidth = labelPaint.measureText(labels[i]);
            // The label is centred horizontally under the bar.
            float headline = (rectb.left + rectb.right) / 2;
            canvas.drawText(labels[i], headline, viewHeight - 60 + (textBounds.height() >> 1), labelPaint);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int viewWidth = getWidth();
        viewHeight = getHeight();
        // Layout uses a narrower bar, width / 39, and no 3 px offset, replacing what setData
        // computed.
        barWidth = getWidth() / 39;
        barX = getWidth() / 7 - barWidth;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            // Outside EXACTLY mode the offered size is halved, so AT_MOST 1000 becomes 500.
            widthSize = widthSize * 1 / 2;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = heightSize * 1 / 2;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    //    图表改变时重新确定测量区域范围
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // drawRect spans the whole view and positions the no-data message.
        drawRect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {

            barWidth = getWidth() / 39;
            // Repeats the layout calculation, with a 3 px offset, each time the window becomes
            // visible.
            barX = getWidth() / 7 - barWidth - 3;
        }
    }

    public int getLefrColorBottom() {
        return leftColorBottom;
    }

    public void setLefrColorBottom(int lefrColorBottom) {
        this.leftColorBottom = lefrColorBottom;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getSelectLeftColor() {
        return selectLeftColor;
    }

    public void setSelectLeftColor(int selectLeftColor) {
        this.selectLeftColor = selectLeftColor;
    }

    public void setListener(ChartListener listener) {
    }

    public interface ChartListener {

    }
}
