// Stand-in for the calendar library's cell painter (com.haibin.calendarview.BaseView), which no
// registry serves here: lays out days in rows of seven (Sunday first), asks the subclass to draw
// the selection shape of each selected day, draws the day numbers, and reports a tap on a day (or a
// horizontal swipe) to the CalendarView that hosts it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Days shown; null entries are the empty cells before the first day. */
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    CalendarView mDelegate;
    private float downX;

    public BaseView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (44 * density);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFBBDEFB);
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setTextSize(15 * density);
    }

    /** Called before the cells are drawn. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (calendar == null) {
                continue;
            }
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            if (mDelegate != null && mDelegate.isInRange(calendar)) {
                drawSelected(canvas, calendar, x, y, mDelegate.isInRange(calendar.plusDays(-1)),
                        mDelegate.isInRange(calendar.plusDays(1)));
            }
            Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
            float baseLine = y + mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, baseLine, mCurMonthTextPaint);
        }
    }

    abstract void drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectedPre, boolean isSelectedNext);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mDelegate != null && mItemWidth > 0) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > mItemWidth) {
                mDelegate.scrollMonth(dx < 0 ? 1 : -1);
            } else {
                int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
                if (index >= 0 && index < mItems.size() && mItems.get(index) != null) {
                    mDelegate.onDayClick(mItems.get(index));
                }
            }
            performClick();
        }
        return true;
    }
}
