// Stand-in for the calendar library's view (com.haibin.calendarview.CalendarView), which no
// registry serves here: shows one month in the month view class named by the layout attribute
// month_view (a RangeMonthView with a (Context) constructor), selects a day or a range of days by
// touch (first tap: start; a tap on the same or a later day: end; any other tap starts again), and
// moves to the next or previous month on a horizontal swipe.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Only the range-select callback is declared here, while the library's listener also declares
     * callbacks for taps outside the allowed selection range.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private final int curYear;
    private final int curMonth;
    private int showYear;
    private int showMonth;
    private final RangeMonthView monthView;
    private Calendar selectedCalendar = new Calendar();
    private Calendar startCalendar;
    private Calendar endCalendar;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = showYear = today.get(java.util.Calendar.YEAR);
        curMonth = showMonth = today.get(java.util.Calendar.MONTH) + 1;
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        String monthViewClass = array.getString(0);
        array.recycle();
        try {
            monthView = (RangeMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException("month_view must name a RangeMonthView: " + monthViewClass, e);
        }
        monthView.mDelegate = this;
        monthView.setup(showYear, showMonth);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    /** Every day from the range's start to its end; empty until both ends are chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (startCalendar != null && endCalendar != null) {
            for (Calendar day = startCalendar; day.compareTo(endCalendar) <= 0; day = day.plusDays(1)) {
                range.add(day);
            }
        }
        return range;
    }

    /** The last day chosen as a start; year 0 before any tap. */
    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    void onDayClick(Calendar calendar) {
        boolean isEnd = startCalendar != null && endCalendar == null && calendar.compareTo(startCalendar) >= 0;
        if (isEnd) {
            endCalendar = calendar;
        } else {
            startCalendar = selectedCalendar = calendar;
            endCalendar = null;
        }
        monthView.invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(calendar, isEnd);
        }
    }

    boolean isInRange(Calendar calendar) {
        if (startCalendar == null) {
            return false;
        }
        Calendar end = endCalendar == null ? startCalendar : endCalendar;
        return calendar.compareTo(startCalendar) >= 0 && calendar.compareTo(end) <= 0;
    }

    /**
     * No month bounds apply here, so the view scrolls to any year, unlike the library, which stops
     * at its configured minimum and maximum year.
     */
    void scrollMonth(int months) {
        int index = showYear * 12 + showMonth - 1 + months;
        showYear = index / 12;
        showMonth = index % 12 + 1;
        monthView.setup(showYear, showMonth);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(showYear, showMonth);
        }
    }
}
