// Stand-in for the calendar library's range month view (com.haibin.calendarview.RangeMonthView),
// which no registry serves here: one month of days; subclasses draw the selection shape.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** Shows the given month (1-12), the first day in its weekday column. */
    void setup(int year, int month) {
        mItems.clear();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Weeks always start on Sunday here, and leading cells hold null, whereas the library has
        // a settable week start and can fill those cells with the previous month's days.
        int offset = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < offset; i++) {
            mItems.add(null);
        }
        int days = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            mItems.add(new Calendar(year, month, day));
        }
        requestLayout();
        invalidate();
    }

    @Override
    void drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectedPre, boolean isSelectedNext) {
        // hasScheme is always false here, while the library passes true when the day carries a
        // scheme.
        onDrawSelected(canvas, calendar, x, y, false, isSelectedPre, isSelectedNext);
    }

    /**
     * Draws the shape of a selected day in the cell at x, y. isSelectedPre / isSelectedNext: the
     * day before / after is selected too. Returns whether the scheme should be drawn as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);
}
