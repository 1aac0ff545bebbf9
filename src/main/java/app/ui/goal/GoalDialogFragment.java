/*
 * Dialog for picking a word book and a daily word goal. onCreateView binds the views.
 * onActivityCreated wires the clicks and loads the books on a background thread, first seeding
 * eleven BookInfo rows from word counts if the table is empty. refreshView then fills two linked
 * wheels, one for the daily count and one for the days to finish. Level buttons change
 * selectedIndex and redraw, the wheels keep each other in step and update the finish date, and
 * confirm stores the count on the selected book, saves its id as bookId in the config preferences
 * and notifies goalListener.
 */
package app.ui.goal;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torveno.cn.R;
import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.zyyoona7.wheel.WheelView;

import exam.ExamLevel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.litepal.LitePal;

public class GoalDialogFragment extends DialogFragment implements View.OnClickListener {
    public TextView finishDateText;
    public WheelView daysWheel;
    public WheelView countWheel;
    public TextView confirmButton;
    public TextView level1Button;
    public TextView level4Button;
    public TextView level2Button;
    public TextView level3Button;
    public TextView level6Button;
    public TextView level7Button;
    public TextView level8Button;
    public TextView level9Button;
    public TextView level10Button;
    public TextView level11Button;
    public TextView level12Button;

    /**
     * Names for bids 1 to 12 in order. The seeding loop reads levelNames[i - 1], skips i == 5 and
     * treats i == length as the book that counts every word.
     */
    public String[] levelNames = new String[]{
            "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            ""
    };
    /**
     * Holds a position in books, not a bid: bids 1 to 4 sit at positions 0 to 3 and bids 6 to 12
     * at 4 to 10, because no book is created for bid 5.
     */
    public int selectedIndex = 0;
    public List<BookInfo> books = new ArrayList<>();
    /**
     * Daily counts 5, 10, … 200 (40 entries), parallel to countLabels, so one countWheel position
     * indexes both lists.
     */
    public List<Integer> countOptions = new ArrayList<>();
    public List<String> countLabels = new ArrayList<>();
    /**
     * Holds the distinct day counts shown on daysWheel in ascending order, parallel to dayLabels.
     */
    public List<Integer> wordsPerDayOptions = new ArrayList<>();
    public List<String> dayLabels = new ArrayList<>();

    public GoalDialogFragment() {
    }

    /**
     * The arguments bundle is empty; all state comes from preferences and the database in
     * onActivityCreated.
     */
    public static GoalDialogFragment newInstance() {
        Bundle args = new Bundle();
        GoalDialogFragment fragment = new GoalDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the views to be bound and books to hold at least eleven entries. It runs after the
     * background load and after each level click, rebuilding every option list from scratch for
     * the selected book.
     */
    public final void refreshView() {
        // Each label formats the word count of the book at the matching list position; level 5 has
        // no button, so level6Button reads books.get(4).
        level1Button.setText(getResources()
                .getString(2131820752, books.get(0).getWordCount()));
        level4Button.setText(getResources()
                .getString(2131820755, books.get(3).getWordCount()));

        level2Button.setText(getResources()
                .getString(2131820750, books.get(1).getWordCount()));
        level3Button.setText(getResources()
                .getString(2131820751, books.get(2).getWordCount()));

        level6Button.setText(getResources()
                .getString(2131820759, books.get(4).getWordCount()));

        level7Button.setText(getResources()
                .getString(2131820760, books.get(5).getWordCount()));

        level8Button.setText(getResources()
                .getString(2131820758, books.get(6).getWordCount()));

        level9Button.setText(getResources()
                .getString(2131820753, books.get(7).getWordCount()));

        level10Button.setText(getResources()
                .getString(2131820754, books.get(8).getWordCount()));

        level11Button.setText(getResources()
                .getString(2131820761, books.get(9).getWordCount()));

        level12Button.setText(getResources().getString(2131820749, books.get(10).getWordCount()));
        int currentCount = books.get(selectedIndex).getDailyCount();
        int wordCount = books.get(selectedIndex).getWordCount();
        // Prepare data
        countOptions.clear();
        // Clearing first keeps repeated calls from appending a second set of options.
        countLabels.clear();
        wordsPerDayOptions.clear();
        dayLabels.clear();
        // Prepare remain days
        int startCount = 5;
        int step = 5;
        TreeSet<Integer> days = new TreeSet<>();
        for (int i = startCount; i <= 200; i += step) {
            String option = i + "";
            countOptions.add(i);
            countLabels.add(option);
            days.add(Math.max(1, wordCount / i));
        }
        wordsPerDayOptions.addAll(days);
        for (int day : days) {
            String option = day + "";
            dayLabels.add(option);
        }

        daysWheel.setSoundEffect(true);
        daysWheel.setSoundEffectResource(R.raw.wheel_tick);

        countWheel.setSoundEffect(true);
        countWheel.setSoundEffectResource(R.raw.wheel_tick);

        daysWheel.setData(dayLabels);
        countWheel.setData(countLabels);
        // A daily count that is a multiple of 5 lands on its own option: 20 gives 20 / 5 - 1 = 3,
        // and countOptions[3] is 20. A count below 5, including 0, selects 5, and any other count
        // falls to the option at or below it.
        countWheel.setSelectedItemPosition(currentCount / 5 == 0 ? 0 : currentCount / 5 - 1);

        // The days set was built with the same rounding and lower bound of 1, so indexOf finds
        // this value.
        daysWheel.setSelectedItemPosition(wordsPerDayOptions
                .indexOf(Math.max(1, wordCount / countOptions.get(countWheel.getSelectedItemPosition()))));

        int position = countWheel.getSelectedItemPosition();
        // The finish date uses the plain quotient without the lower bound of 1: 1000 words at 20 a
        // day gives 50 days from today.
        showFinishDate(wordCount / countOptions.get(position));

        daysWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int itemPosition) {
            }

            @Override
            public void onWheelSelected(int itemPosition) {
            }

            @Override
            public void onWheelScroll(int itemPosition) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                // The selected entry is already a day count, so it goes straight to
                // showFinishDate.
                showFinishDate(wordsPerDayOptions.get(newPosition));
                // wordCount / days need not be a multiple of five: the count option at or below it
                int pos = Math.min(countOptions.size() - 1,
                        Math.max(0, wordCount / wordsPerDayOptions.get(newPosition) / 5 - 1));
                // For 1000 words and 30 days, 1000 / 30 = 33 and 33 / 5 - 1 = 5, so countWheel
                // moves to 30 a day; min and max hold the position within 0 to 39.
                countWheel.setSelectedItemPosition(pos);
            }
        });

        countWheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(int itemPosition) {
            }

            @Override
            public void onWheelSelected(int itemPosition) {
            }

            @Override
            public void onWheelScroll(int itemPosition) {
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {
                // Days are worked out again from the new count; indexOf finds them because
                // daysWheel's data came from the same formula, while the finish date keeps the
                // plain quotient.
                showFinishDate(wordCount / countOptions.get(newPosition));
                int pos = wordsPerDayOptions.indexOf(Math.max(1, wordCount / countOptions.get(newPosition)));
                daysWheel.setSelectedItemPosition(pos);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is no longer attached, it returns before touching the dialog window.
        if (getActivity() == null) {
            return;
        }
        // The window is sized to its content and given a transparent background, so no window
        // background shows behind the layout.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setAttributes(params);

        // All level buttons share onClick, which turns the clicked view id into a bid.
        level1Button.setOnClickListener(this);
        level4Button.setOnClickListener(this);
        level2Button.setOnClickListener(this);
        level3Button.setOnClickListener(this);
        level6Button.setOnClickListener(this);
        level7Button.setOnClickListener(this);
        level8Button.setOnClickListener(this);
        level9Button.setOnClickListener(this);
        level10Button.setOnClickListener(this);
        level11Button.setOnClickListener(this);
        level12Button.setOnClickListener(this);

        // The count comes from countWheel; a daysWheel change reaches the book only through the
        // count position it sets. The row is updated by its id, and the id is written with commit
        // so the result is known at once. goalListener hears the book name only when commit
        // succeeds, and the dialog closes either way.
        confirmButton.setOnClickListener(v -> {
            int position = countWheel.getSelectedItemPosition();
            Integer count = countOptions.get(position);
            BookInfo book = books.get(selectedIndex);
            book.setDailyCount(count);
            book.update(book.getId());
            SharedPreferences sharedPreferences = getActivity().
                    getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("bookId", book.getId());
            if (editor.commit()) {
                if (goalListener != null) {
                    goalListener.onBookChanged(book.getName());
                }
            }
            dismiss();
        });

        SharedPreferences sharedPreferences = getActivity().
                getSharedPreferences("config", Context.MODE_PRIVATE);
        int id = sharedPreferences.getInt("bookId", -1);
        // The stored book id is read as one more than the book's position in books; with no saved
        // id the default -1 selects the first book.
        selectedIndex = id > 0 ? id - 1 : 0;
        FragmentActivity activity = getActivity();
        // Database work runs off the main thread, and the loaded list reaches books only on the UI
        // thread, so books is changed from one thread only.
        new Thread(() -> {
            final List<BookInfo> temp;
            // On the first run one BookInfo per bid, skipping 5, is built and saved in a single
            // batch; later runs load every stored row.
            if (LitePal.count(BookInfo.class) == 0) {
                temp = new ArrayList<>();
                for (int i = 1; i <= levelNames.length; i++) {
                    if (i == 5) {
                        continue;
                    }
                    final String name = levelNames[i - 1];
                    BookInfo book;
                    // Bids up to ExamLevel.KAOYAN.id count words whose wordLevel is at most the
                    // bid. The last bid counts all words. The rest count words with wordLevel at
                    // most 5, plus those whose wordLevel matches that exam level's enum name.
                    if (i <= ExamLevel.KAOYAN.id) {
                        book = new BookInfo(name, LitePal.
                                where("wordLevel <= ?", String.valueOf(i)).count(WordTable.class), 0);
                    } else if (i == levelNames.length) {
                        book = new BookInfo(name, LitePal.count(WordTable.class), 0);
                    } else {
                        book = new BookInfo(name, LitePal.
                                where("wordLevel <= ? or wordLevel like ?", String.valueOf(5),
                                        "" + ExamLevel.fromId(i).name() + "")
                                .count(WordTable.class), 0);
                    }
                    book.setBid(i);
                    temp.add(book);
                }
                LitePal.saveAll(temp);
            } else {
                temp = LitePal.select("*").find(BookInfo.class);
            }
            // the dialog may be dismissed before the books are loaded: then it has no views to refresh
            activity.runOnUiThread(() -> {
                books.clear();
                books.addAll(temp);
                if (isAdded()) {
                    refreshView();
                }
            });
        }).start();

        // This lookup runs on the main thread while seeding may still be under way: on a first run
        // the row may not exist yet, find returns null, and level 1 is highlighted.
        BookInfo bookInfo = LitePal.find(BookInfo.class, id);
        int index = 1;
        if (bookInfo != null) {
            index = bookInfo.getBid();
        }
        highlightLevel(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes a bid, not a list position. Every button is first reset to the normal background and
     * text colour, so at most one stays highlighted; bid 5, or any value without a case, leaves
     * none highlighted.
     */
    public final void highlightLevel(int index) {
        int normalId = 2131230936;
        int colorId = 2131230935;
        level1Button.setBackgroundResource(normalId);
        level4Button.setBackgroundResource(normalId);
        level2Button.setBackgroundResource(normalId);
        level3Button.setBackgroundResource(normalId);
        level6Button.setBackgroundResource(normalId);
        level7Button.setBackgroundResource(normalId);
        level8Button.setBackgroundResource(normalId);
        level9Button.setBackgroundResource(normalId);
        level10Button.setBackgroundResource(normalId);
        level11Button.setBackgroundResource(normalId);
        level12Button.setBackgroundResource(normalId);

        level1Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level2Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level3Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level4Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level6Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level7Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level8Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level9Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level10Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level11Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));
        level12Button.setTextColor(getResources().getColor(R.color.bright_foreground_material_dark));

        switch (index) {
            case 1:
                level1Button.setBackgroundResource(colorId);
                level1Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 2:
                level2Button.setBackgroundResource(colorId);
                level2Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 3:
                level3Button.setBackgroundResource(colorId);
                level3Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 4:
                level4Button.setBackgroundResource(colorId);
                level4Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 6:
                level6Button.setBackgroundResource(colorId);
                level6Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 7:
                level7Button.setBackgroundResource(colorId);
                level7Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 8:
                level8Button.setBackgroundResource(colorId);
                level8Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 9:
                level9Button.setBackgroundResource(colorId);
                level9Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 10:
                level10Button.setBackgroundResource(colorId);
                level10Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 11:
                level11Button.setBackgroundResource(colorId);
                level11Button.setTextColor(getResources().getColor(2131099963));
                break;
            case 12:
                level12Button.setBackgroundResource(colorId);
                level12Button.setTextColor(getResources().getColor(2131099963));
                break;
        }
    }

    /**
     * Adding days to DAY_OF_MONTH relies on the lenient Calendar carrying into later months and
     * years, so the 28th plus 10 lands in the next month.
     */
    public final void showFinishDate(int remainDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)
                + remainDays);
        SimpleDateFormat format = new SimpleDateFormat("预计完成日期 yyyy年MM月dd日", Locale
                .getDefault());
        String time = getResources()
                .getString(R.string.end_data, calendar
                                .get(Calendar.YEAR),
                        (calendar.get(Calendar.MONTH) + 1),
                        calendar.get(Calendar.DAY_OF_WEEK));
        time = format.format(calendar.getTime());
        SpannableString spanString = new SpannableString(time);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color
                .mtrl_tabs_legacy_text_color_selector));
        // Index 6 skips the six-character label at the start of the pattern, so the span colours
        // the space and the date that follow it.
        spanString.setSpan(span, 6, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finishDateText.setText(spanString);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the fragment's theme.
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked view id to its bid, one of 1 to 12 without 5.
        int index = 0;
        switch (v.getId()) {
            case 2131296505:
                index = 1;
                break;
            case 2131296395:
                index = 2;
                break;
            case 2131296396:
                index = 3;
                break;
            case 2131296560:
                index = 4;
                break;
            case 2131296836:
                index = 6;
                break;
            case 2131296837:
                index = 7;
                break;
            case 2131296749:
                index = 8;
                break;
            case 2131296512:
                index = 9;
                break;
            case 2131296531:
                index = 10;
                break;
            case 2131296873:
                index = 11;
                break;
            case 2131296346:
                index = 12;
                break;
        }
        // Converts the bid to a list position: bid 3 gives 2 and bid 6 gives 4, because bid 5 has
        // no book.
        selectedIndex = index >= 5 ? index - 2 : index - 1;
        highlightLevel(index);
        refreshView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The title is removed before inflating, because a window feature must be requested before
        // any content is added.
        if (null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View root = inflater.inflate(2131492951, container, false);
        finishDateText = (TextView) root.findViewById(2131296463);
        daysWheel = (WheelView) root.findViewById(2131296506);
        countWheel = (WheelView) root.findViewById(2131296865);
        confirmButton = (TextView) root.findViewById(2131296451);
        level1Button = (TextView) root.findViewById(2131296505);
        level4Button = (TextView) root.findViewById(2131296560);
        level2Button = (TextView) root.findViewById(2131296395);
        level3Button = (TextView) root.findViewById(2131296396);
        level6Button = (TextView) root.findViewById(2131296836);
        level7Button = (TextView) root.findViewById(2131296837);
        level8Button = (TextView) root.findViewById(2131296749);
        level9Button = (TextView) root.findViewById(2131296512);
        level10Button = (TextView) root.findViewById(2131296531);
        level11Button = (TextView) root.findViewById(2131296873);
        level12Button = (TextView) root.findViewById(2131296346);
        View cancelButton = root.findViewById(2131296388);
        // Cancel closes the dialog without saving anything.
        cancelButton.setOnClickListener(v -> dismiss());
        return root;
    }

    /**
     * Receives the book name after confirm has committed the new bookId.
     */
    public interface GoalListener {
        void onBookChanged(String name);
    }

    /**
     * Set by the host before confirm; when it is null, confirm still saves and closes.
     */
    public GoalListener goalListener;
}
