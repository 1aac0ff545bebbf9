// Stand-in for the calendar library's range week view (com.haibin.calendarview.RangeWeekView),
// which no registry serves here: the week-row painter; subclasses draw the selection shape. The
// stand-in CalendarView shows only the month view, as the app's calendar (never collapsed) does.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    void drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectedPre, boolean isSelectedNext) {
        // hasScheme is always false here, while the library passes true when the day carries a
        // scheme.
        onDrawSelected(canvas, calendar, x, false, isSelectedPre, isSelectedNext);
    }

    /**
     * Draws the shape of a selected day in the cell at x. isSelectedPre / isSelectedNext: the day
     * before / after is selected too. Returns whether the scheme should be drawn as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);
}
