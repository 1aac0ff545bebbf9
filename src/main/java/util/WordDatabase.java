/*
 * Static helpers over a LitePal word database: counting and fetching WordTable rows per exam,
 * adding paired consolidate rows for each stage, keeping collect, cache and daily progress rows,
 * reading typed SharedPreferences, and showing centered toasts. Exam queries split three ways by
 * ExamLevel id: ids up to KAOYAN compare wordLevel against the id, ALL drops the level filter, and
 * the other exams also match wordLevel with a like pattern. Most insert helpers first check for a
 * row with the same wordid. markEasy and clearStudyTables delete matching rows across the
 * per-stage tables. updateData runs one-time data repairs after an app upgrade.
 */
package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torveno.cn.base.RootWordsApp;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.torveno.cn.sqlite_library.table.CacheTable;
import com.torveno.cn.sqlite_library.table.CollectTable;
import com.torveno.cn.sqlite_library.table.ConsolidateOneTable;
import com.torveno.cn.sqlite_library.table.ConsolidateTwoTable;
import com.torveno.cn.sqlite_library.table.OvernightTable;
import com.torveno.cn.sqlite_library.table.ProgressTable;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate1Table;
import com.torveno.cn.sqlite_library.table.ReviewConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate1Table;
import com.torveno.cn.sqlite_library.table.StudyConsolidate2Table;
import com.torveno.cn.sqlite_library.table.StudyTable;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate1Table;
import com.torveno.cn.sqlite_library.table.SummaryConsolidate2Table;
import com.torveno.cn.sqlite_library.table.SummaryTable;
import com.torveno.cn.sqlite_library.table.TodayTable;
import com.torveno.cn.sqlite_library.utils.DataBaseUtils;

import exam.ExamLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import static exam.ExamLevel.ALL;
import static exam.ExamLevel.KAOYAN;

public class WordDatabase {

    /**
     * The lint warning is suppressed because a static Context field can keep an Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * String to object
     * @return null if failed
     */
    public static <T> T json2Obj(String json, Class<T> type) {
        // Gson exceptions are printed and swallowed, so callers must treat null as a failed parse.
        T obj = null;
        try {
            obj = new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /** @return if {@code string} match regular expression: {@code pattern} */
    public static boolean matchPattern(String string) {
        Pattern pattern = Pattern.compile("");
        // Null and whitespace-only strings return false before the matcher runs.
        return string != null && string.trim().length() != 0 && pattern.matcher(string).matches();
    }

    /** Toast message on center. */
    public static void showToast(String message) {
        // Uses the application context from RootWordsApp, so no Activity is needed; a null message
        // shows nothing.
        Context context = RootWordsApp.appContext;
        if (message != null) {

            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(message);
            toast.show();
        }
    }

    /** Show Toast on centers. */
    public static void showCenterToast(String message) {
        // Same steps as showToast.
        Context context = RootWordsApp.appContext;

        if (message != null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(message);
            toast.show();
        }
    }

    /**
     * Counts studied words (isstudy = 1) of the given type filter that belong to the exam; paired
     * with getWordsCountByLevel it gives studied versus total words for one exam.
     */
    public static int getStudiedWordCount(ExamLevel exam, String filter) {
        // Ids run GAOKAO 1 to KAOYAN 4, so CET6 (id 3) counts levels 1 to 3. ALL has id 12 and is
        // caught by the second branch. TEM4 and the other exams fall to the last branch.
        if (exam.id <= KAOYAN.id) {
            // 考研及以下
            return LitePal.where("wordLevel <= ? and type = ? and isstudy = 1", String.valueOf(exam.id), filter)
                    .count(WordTable.class);
        } else if (exam == ALL) {
            // 所有单词
            return LitePal.where("type = ? and isstudy = 1", filter)
                    .count(WordTable.class);
        } else {
            // 其他考试
            return LitePal.where("(wordLevel <= ? or wordLevel like ?) and type = ? and isstudy = 1",
                    String.valueOf(5), "" + exam + "", filter)
                    .count(WordTable.class);
        }
    }

    /**
     * 每个级别单词总量
     */
    public static int getWordsCountByLevel(ExamLevel exam, String filter) {
        // Same three branches as getStudiedWordCount, but with no isstudy condition, so it counts
        // every word of the type for the exam.
        if (exam.id <= KAOYAN.id) {
            // 考研及以下
            return LitePal.where("wordLevel <= ? and type = ?", String.valueOf(exam.id), filter)
                    .count(WordTable.class);
        } else if (exam == ALL) {
            // 所有单词
            return LitePal.where("type = ?", filter).count(WordTable.class);
        } else {
            // 其他考试
            return LitePal.where
                    ("(wordLevel <= ? or wordLevel like ?) and type = ?",
                            String.valueOf(5), "" + exam + "", filter)
                    .count(WordTable.class);
        }
    }

    /**
     * Existence is checked only in StudyConsolidate1Table. When that table has no row for the
     * word, one row with the same wordId and show flag is saved to each of the two study
     * consolidate tables, so a second call with the same id adds nothing.
     */
    public static void addConsolidates(int wordId, boolean show) {
        if (LitePal.where("wordid = ?", String.valueOf(wordId))
                .count(StudyConsolidate1Table.class) == 0) {
            StudyConsolidate1Table consolidate = new StudyConsolidate1Table();
            consolidate.setWordId(wordId);
            consolidate.setShow(show);
            consolidate.save();
            StudyConsolidate2Table consolidate1 = new StudyConsolidate2Table();
            consolidate1.setWordId(wordId);
            consolidate1.setShow(show);
            consolidate1.save();
        }
    }

    /**
     * Same check-then-insert pattern for the two summary consolidate tables, keyed on
     * SummaryConsolidate1Table.
     */
    public static void addSummaryConsolidates(int wordId, boolean show) {
        if (LitePal.where("wordid = ?", String.valueOf(wordId))
                .count(SummaryConsolidate1Table.class) == 0) {
            SummaryConsolidate1Table consolidate = new SummaryConsolidate1Table();
            consolidate.setWordId(wordId);
            consolidate.setShow(show);
            consolidate.save();
            SummaryConsolidate2Table consolidate1 = new SummaryConsolidate2Table();
            consolidate1.setWordId(wordId);
            consolidate1.setShow(show);
            consolidate1.save();
        }
    }

    /**
     * Same pattern for the two review consolidate tables, keyed on ReviewConsolidate1Table.
     */
    public static void addReviewConsolidates(int wordId, boolean show) {
        if (LitePal.where("wordid = ?", String.valueOf(wordId))
                .count(ReviewConsolidate1Table.class) == 0) {
            ReviewConsolidate1Table consolidate = new ReviewConsolidate1Table();
            consolidate.setWordId(wordId);
            consolidate.setShow(show);
            consolidate.save();
            ReviewConsolidate2Table consolidate1 = new ReviewConsolidate2Table();
            consolidate1.setWordId(wordId);
            consolidate1.setShow(show);
            consolidate1.save();
        }
    }

    /** @param limit 每次从数据库读取的单词个数 */
    public static List<WordTable> queryStudyWords(ExamLevel exam, int limit) {
        // Returns up to limit words that are neither studied nor marked easy, using the same exam
        // branches as the counters; there is no order clause.
        if (exam.id <= KAOYAN.id) {
            // 考研以下的考试
            return LitePal.select("*").where("wordLevel <= ? and isstudy = 0 and iseasy = 0",
                    String.valueOf(exam.id)).limit(limit).find(WordTable.class);
        } else if (exam == ALL) {
            // 全部
            return LitePal.select("*").where("isstudy = 0 and iseasy = 0")
                    .limit(limit).find(WordTable.class);
        } else {
            // 除考研之外的其他考试
            return LitePal.select("*").where(
                    "(wordLevel <= ? or wordLevel like ?) and isstudy = 0 and iseasy = 0",
                    String.valueOf(5), "" + exam + "")
                    .limit(limit).find(WordTable.class);
        }
    }

    /** Reads a value from the "share_date" preferences, typed by {@code defaultValue}. */
    public static Object getPreference(Context context, String key, Object defaultValue) {
        // The getter is chosen by the simple class name of defaultValue, so defaultValue must not
        // be null. Passing 0 autoboxes to Integer and reads with getInt. Any other type, such as
        // Double, returns null. Callers cast the result back.
        String type = defaultValue.getClass().getSimpleName();
        SharedPreferences preferences = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return preferences.getString(key, (String) defaultValue);
        }
        if ("Integer".equals(type)) {
            return preferences.getInt(key, (Integer) defaultValue);
        }
        if ("Boolean".equals(type)) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        if ("Float".equals(type)) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        if ("Long".equals(type)) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    /** @return count of words studied today */
    public static int getTodayStudiedCount() {
        // SQLite's date('now','localtime') yields the local date as YYYY-MM-DD text, so only rows
        // whose studydate is stored in that form and equal to today are counted.
        return LitePal.where("studydate == date('now','localtime') and isstudy = 1").count(WordTable.class);
    }

    /**
     * @return true when string is null, empty, only whitespace or "null"
     */
    public static boolean isEmpty(String str) {
        // Starts as true so that null and "" skip every check. The "null" test is case-sensitive,
        // so "NULL" counts as not empty.
        boolean isEmpty = true;
        if (str != null && !"".equals(str)) {
            int length = str.length();
            if (str.trim().length() == 0) {
                isEmpty = true;
            } else if (str.equals("null")) {
                isEmpty = true;
            } else {
                // Stops at the first character that is not space, tab, CR or LF; for " \ta" the
                // scan stops at 'a' and the method returns false.
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (charAt != 32 && charAt != 9 && charAt != 13 && charAt != 10) {
                        isEmpty = false;
                        break;
                    }
                }
            }
        }
        return isEmpty;
    }

    /**
     * Unlike addConsolidates, there is no existence check, so each call adds a new row to both
     * consolidate tables.
     */
    public static void addConsolidate(int wordId, boolean show) {
        ConsolidateOneTable consolidate = new ConsolidateOneTable();
        consolidate.setWordId(wordId);
        consolidate.setShow(show);
        consolidate.save();
        ConsolidateTwoTable consolidate1 = new ConsolidateTwoTable();
        consolidate1.setWordId(wordId);
        consolidate1.setShow(show);
        consolidate1.save();
    }

    public static void deleteCollect(long id) {
        // Deletes only the first collect row for the word; the toast after it shows even when
        // nothing was found.
        CollectTable collect = LitePal.where("wordId = ?", String.valueOf(id)).findFirst(CollectTable.class);
        if (collect != null) collect.delete();
        ToastUtil.show("");
    }

    /** Marks the word as easy and studied, and removes it from all study tables. */
    public static void markEasy(long id) {
        // Sets the word's easy and study flags, then deletes every row for that wordid from each
        // listed table. CollectTable and ProgressTable are not in the list, so a collected word
        // stays collected.
        WordTable word = LitePal.find(WordTable.class, id);
        word.setEasy(true);
        word.setStudy(true);
        word.update(id);
        // Each row is cast to LitePalSupport before delete, so every class listed here must extend
        // it.
        Class[] tables = {CacheTable.class, ConsolidateOneTable.class, ConsolidateTwoTable.class, OvernightTable.class,
                ReviewConsolidate1Table.class, ReviewConsolidate2Table.class, StudyConsolidate1Table.class,
                StudyConsolidate2Table.class, StudyTable.class, SummaryConsolidate1Table.class,
                SummaryConsolidate2Table.class, SummaryTable.class, TodayTable.class};
        for (Class table : tables) {
            for (Object row : LitePal.where("wordid = ?", String.valueOf(id)).find(table)) {
                ((LitePalSupport) row).delete();
            }
        }
    }

    public static void addCollect(long id) {
        // A word that is already collected gets a toast and no second row.
        if (LitePal.where("wordId = ?", String.valueOf(id)).count(CollectTable.class) > 0) {
            ToastUtil.show("此单词已被收藏过");
            return;
        }
        CollectTable collection = new CollectTable();
        collection.setWordId(id);
        collection.save();
        ToastUtil.show("");
    }

    public static void saveProgress(float newWordPercentage, float finishPercentage, float errorRate) {
        // Keeps one progress row per local date. The first call of the day inserts a row; later
        // calls look up today's row by createdate and overwrite it.
        int count = LitePal.where("createdate == date('now','localtime')").count(ProgressTable.class);
        if (count <= 0) {
            ProgressTable progress = new ProgressTable();
            progress.setNewWordRatio(newWordPercentage);
            progress.setDoneRate(finishPercentage);
            progress.setErrorRate(errorRate);
            progress.save();
        } else {
            ProgressTable progress = LitePal.where("createdate == date('now','localtime')").findFirst(ProgressTable.class);
            // Exact float comparison: an update happens only if at least one of the three values
            // differs, so repeating the same values (for example 0.5f, 0.8f, 0.1f) writes nothing.
            if (progress.getDoneRate() != finishPercentage || progress.getErrorRate() != errorRate || progress.getNewWordRatio() != newWordPercentage) {
                progress.setNewWordRatio(newWordPercentage);
                progress.setDoneRate(finishPercentage);
                progress.setErrorRate(errorRate);
                progress.update(progress.getId());
            }
        }
    }

    /** Removes the consolidate rows of studied words, then clears the study, today and cache tables. */
    public static void clearStudyTables() {
        // Consolidate rows are deleted word by word before StudyTable is emptied, because the word
        // ids come from StudyTable rows and are gone after deleteAll.
        List<StudyTable> studyTables = LitePal.findAll(StudyTable.class);
        for (StudyTable studyTable : studyTables) {
            for (ConsolidateOneTable consolidateOneTable : LitePal.where("wordid = ?", String.valueOf(studyTable.getWordId()))
                    .find(ConsolidateOneTable.class)) {
                consolidateOneTable.delete();
            }
            for (ConsolidateTwoTable consolidateTwoTable : LitePal.where("wordid = ?", String.valueOf(studyTable.getWordId()))
                    .find(ConsolidateTwoTable.class)) {
                consolidateTwoTable.delete();
            }
        }
        LitePal.deleteAll(StudyTable.class);
        LitePal.deleteAll(TodayTable.class);
        LitePal.deleteAll(CacheTable.class);
    }

    /**
     * Builds answer options: the word or translation of up to three other rows, plus the given
     * word's own value, shuffled. The list has up to four entries and fewer when too few rows
     * match.
     */
    public static List<String> getRandomWords(WordTable word, boolean getWord) {
        ArrayList<String> randomWords = new ArrayList<>();
        int wordId = word.getId();
        List<WordTable> wordBases;
        if (getWord) {
            // AND binds before OR, so the filter is (id != w and id > w) or id == w - 1. For
            // wordId 10 it matches id 9 and ids 11, 12, and so on; limit 3 with no order clause
            // picks among them. Only the selected column is filled on the returned rows.
            wordBases = LitePal.select("word").where("id != ? and id > ? or id == ?",
                    String.valueOf(wordId), String.valueOf(wordId), String.valueOf(wordId - 1)).limit(3).find(WordTable.class);

        } else {
            wordBases = LitePal.select("translation").where("id != ? and id > ? or id == ?",
                    String.valueOf(wordId), String.valueOf(wordId), String.valueOf(wordId - 1)).limit(3).find(WordTable.class);
        }

        for (WordTable wb : wordBases) {
            if (getWord) {
                randomWords.add(wb.getWord());
            } else {
                randomWords.add(wb.getTranslation());
            }
        }
        if (getWord) {
            randomWords.add(word.getWord());

        } else {
            randomWords.add(word.getTranslation());
        }
        // Shuffling places the correct option at a random index.
        Collections.shuffle(randomWords);
        return randomWords;
    }

    public static void addCache(int wordId, int day) {
        // A word already in the cache keeps its existing batch, and nothing is saved.
        if (LitePal.where("wordid = ?", String.valueOf(wordId))
                .count(CacheTable.class) != 0) {
            return;
        }
        CacheTable cache = new CacheTable();
        cache.setWordId(wordId);
        cache.setBatch(day);
        cache.save();
    }

    /**
     * 更新本地数据库
     */
    public static void updateData(Context context) {

        // Runs the repairs only when the installed version code is greater than the stored
        // fix_version in the "config" preferences. A missing entry reads as 0, so the first run
        // proceeds. Each repair selects rows still in the old state or sets a fixed value, so a
        // repeated run changes no data further.
        SharedPreferences.Editor editor = context.getSharedPreferences("config",
                Context.MODE_PRIVATE).edit();
        int previousVersion = context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getInt("fix_version", 0);
        int currentVersion;
        try {
            PackageInfo packageInfo =
                    context.getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long version code is cast to int, which drops its upper 32 bits.
                currentVersion= (int) packageInfo.getLongVersionCode();
            } else {
                currentVersion=packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no repair runs and no version is stored.
            e.printStackTrace();
            return;
        }

        // A stored version equal to or newer than the current one means the repairs already ran.
        if (previousVersion >= currentVersion) {
            return;
        }

        // A slice row with a null type2 gets an empty type2.
        WordTable slice = LitePal.where("word = ?", "slice").findFirst(WordTable.class);

        if (null != slice) {
            if (null == slice.getType2()) {
                slice.setType2("");
                slice.update(slice.getId());
            }
        }
        LitePal.where("type = '词根' and type4 is null").find(WordTable.class).forEach(word -> {
            word.setType("");
            word.update(word.getId());
        });
        LitePal.where("type3 = '警告' and rootvariant = 'mon'").find(WordTable.class).forEach(word -> {
            word.setType4(word.getRootVariant());
            word.update(word.getId());
        });

        //staff => stuff
        WordTable staff = LitePal.where("word = ?", "staff").findFirst(WordTable.class);
        if (null != staff) {
            staff.setWord("stuff");
            staff.setWordLevel("2");
            staff.setTranslation("");
            staff.setExampleTranslation("地毯上那黏乎乎的都是什么玩意儿？");
            staff.setExample("What's all that sticky stuff on the carpet?");
            staff.update(staff.getId());
        }


        //修改 transmit

        List<WordTable> transmits = LitePal.where("word = ?", "transmit").find(WordTable.class);
        if (!transmits.isEmpty()) {
            for (WordTable transmit : transmits) {
                if (!transmit.getExampleTranslation().equals("信号从卫星传播而来")) {

                    transmit.setExampleTranslation("信号从卫星传播而来");
                    transmit.update(transmit.getId());

                }
            }

        }

        //删除错误的 for 关系判断词根
        LitePal.where("type1 = '关系判断' and type3 = 'for'")
                .find(WordTable.class).forEach(w -> {
            w.setType1("");
            w.setType2("");
            w.update(w.getId());
        });
        //---维护工作完成


        try {
            // The toast task is posted to the UI thread only when the context is an Activity;
            // other contexts migrate without it.
            DataBaseUtils.migrate(context);
            if (context instanceof Activity)
                ((Activity) context).runOnUiThread(DataUpdatedToastTask.instance);
            // The version is recorded only after migrate returns normally, so an exception leaves
            // fix_version unchanged and the whole method runs again on the next call.
            editor.putInt("fix_version", currentVersion).apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
