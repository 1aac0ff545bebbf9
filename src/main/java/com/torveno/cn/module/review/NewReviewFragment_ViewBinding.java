/*
 * Connects a NewReviewFragment to its views and turns a tap on the tips_word button into a review
 * lookup. The constructor fills the fragment's view fields and installs a debounced click handler.
 * The handler reads the calendar's range or single selection, formats the bounds with DateUtil and
 * calls loadReviewWords on a new thread. unbind nulls the view fields and removes the click
 * handler, and may be called only once.
 */
package com.torveno.cn.module.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torveno.cn.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.zyyoona7.wheel.WheelView;

import app.net.media.DateUtil;
import util.ToastUtil;

import java.util.Collections;
import java.util.List;

public class NewReviewFragment_ViewBinding implements Unbinder {
  public NewReviewFragment target;

  public View tipsWordView;

  public NewReviewFragment_ViewBinding(final NewReviewFragment target, View source) {
    this.target = target;

    View view;
    target.leftWheelView = Utils.findRequiredViewAsType(source, R.id.left_wheelView, "field 'leftWheelView'", WheelView.class);
    target.rightWheelView = Utils.findRequiredViewAsType(source, R.id.right_wheelView, "field 'rightWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tips_word, "field 'tipsWord' and method 'onViewClicked'");
    target.tipsWord = Utils.castView(view, R.id.tips_word, "field 'tipsWord'", Button.class);
    tipsWordView = view;
    // The handler dereferences target.calendarView and the date labels only at click time, after
    // the constructor below has bound them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        switch (clicked.getId()) {
          case R.id.tips_word:
            if (target.getActivity() == null) {
              return;
            }

            List<Calendar> calendars = target.calendarView.getSelectCalendarRange();
            String startDate, endDate;
            // With no range, the single selected day is used. A year of 0, or a start label still
            // reading its unselected text, means nothing was picked, so a toast asks for a date
            // instead.
            if (calendars == null || calendars.size() == 0) {
              if (target.calendarView.getSelectedCalendar().getYear() == 0 || "未选择".equals(target.startDateTv.getText().toString())) {
                ToastUtil.show("请选择需复习时间或区间");
                return;
              } else {
                startDate = DateUtil.format(target.calendarView.getSelectedCalendar().getTimeInMillis());
                endDate = DateUtil.format(target.calendarView.getSelectedCalendar().getTimeInMillis());
                // The collected-words lookup reads its days from this list, so it holds the one day.
                calendars = Collections.singletonList(target.calendarView.getSelectedCalendar());
              }
            } else {
              // A range gives its first and last entries as the bounds; for example, a three-day
              // range yields its first and third days.
              startDate = DateUtil.format(calendars.get(0).getTimeInMillis());
              endDate = DateUtil.format(calendars.get(calendars.size() - 1).getTimeInMillis());
            }

            final String finalStartDate = startDate;
            final String finalEndDate = endDate;
            final List<Calendar> finalCalendars = calendars;
            // The lookup queries the database, so it runs on a new thread; loadReviewWords returns
            // to the UI thread itself.
            new Thread(() -> target.loadReviewWords(finalStartDate, finalEndDate, finalCalendars)).start();
            break;
        }
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.startDateTv, "field 'startDateTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
    target.TvMonthDate = Utils.findRequiredViewAsType(source, R.id.TvMonthDate, "field 'TvMonthDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NewReviewFragment target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftWheelView = null;
    target.rightWheelView = null;
    target.calendarView = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.TvMonthDate = null;

    tipsWordView.setOnClickListener(null);
    tipsWordView = null;
  }
}
