/*
 * Each test starts from a fresh LitePal store into which every row of the bundled wordbean table
 * has been copied, read through DataBaseUtils. Each test then drives one WordDatabase call and
 * checks rows, counts, toasts or shared preferences. Together the tests fix the exam-level filters
 * of the study queries and show that collecting and saving progress don't duplicate rows. They
 * also cover markEasy clearing a word from every study table, the four-option quiz lists, and the
 * data fixes running once per fix_version.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import exam.ExamLevel;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {

    private Context context;

    /** Copies the bundled word list into WordTable, as the first start does. */
    @Before
    public void importBundledWords() {
        context = RuntimeEnvironment.getApplication();
        List<WordTable> words = new ArrayList<>();
        // try-with-resources closes the cursor; only the listed columns are copied into WordTable.
        try (Cursor cursor = new DataBaseUtils(context).database.rawQuery("select * from wordbean", null)) {
            while (cursor.moveToNext()) {
                WordTable word = new WordTable();
                word.setWord(cursor.getString(cursor.getColumnIndex("word")));
                word.setType(cursor.getString(cursor.getColumnIndex("type")));
                word.setType1(cursor.getString(cursor.getColumnIndex("type1")));
                word.setType2(cursor.getString(cursor.getColumnIndex("type2")));
                word.setType3(cursor.getString(cursor.getColumnIndex("type3")));
                word.setType4(cursor.getString(cursor.getColumnIndex("type4")));
                word.setRootVariant(cursor.getString(cursor.getColumnIndex("rootvariant")));
                word.setTranslation(cursor.getString(cursor.getColumnIndex("translation")));
                word.setExampleTranslation(cursor.getString(cursor.getColumnIndex("exampletranslation")));
                word.setWordLevel(cursor.getString(cursor.getColumnIndex("wordlevel")));
                words.add(word);
            }
        }
        // One batch save after the loop; the counts below (46 in all) depend on every row being
        // present.
        LitePal.saveAll(words);
    }

    /**
     * Looks a word up by spelling and gives null when no row matches, as the staff check relies
     * on.
     */
    private static WordTable word(String word) {
        return LitePal.where("word = ?", word).findFirst(WordTable.class);
    }

    @Test
    public void wordQueriesFollowTheExamLevel() {
        assertEquals(46, LitePal.count(WordTable.class));
        // GAOKAO gives only level-1 words, 9 of the 46, well under the limit of 100.
        List<WordTable> gaokao = WordDatabase.queryStudyWords(ExamLevel.GAOKAO, 100);
        assertEquals(9, gaokao.size());
        for (WordTable w : gaokao) {
            assertEquals("1", w.getWordLevel());
        }
        assertEquals(31, WordDatabase.queryStudyWords(ExamLevel.KAOYAN, 100).size());
        // Other exams: every level up to 5 plus the exam's own words.
        assertEquals(35, WordDatabase.queryStudyWords(ExamLevel.GRE, 100).size());
        assertEquals(46, WordDatabase.queryStudyWords(ExamLevel.ALL, 100).size());
        // The second argument caps the list: ALL matches 46 words, but a limit of 5 returns 5.
        assertEquals(5, WordDatabase.queryStudyWords(ExamLevel.ALL, 5).size());

        // Counts a level's words under a second filter string; 5 CET4 words match the prefix
        // filter.
        assertEquals(5, WordDatabase.getWordsCountByLevel(ExamLevel.CET4, "前缀"));
        WordTable predict = word("predict");
        // Marking predict studied and saving it by id makes it the one studied CET4 root word,
        // while GAOKAO's count stays 0 because predict isn't among its words.
        predict.setStudy(true);
        predict.update(predict.getId());
        assertEquals(1, WordDatabase.getStudiedWordCount(ExamLevel.CET4, "词根"));
        assertEquals(0, WordDatabase.getStudiedWordCount(ExamLevel.GAOKAO, "词根"));
        // KAOYAN drops from 31 to 30 because predict, now studied, leaves the study query.
        assertEquals(30, WordDatabase.queryStudyWords(ExamLevel.KAOYAN, 100).size());
    }

    @Test
    public void addCollectTwiceKeepsOneRow() {
        int id = word("export").getId();
        WordDatabase.addCollect(id);
        WordDatabase.addCollect(id);
        // The second addCollect adds no row and shows the already-collected toast instead.
        assertEquals(1, LitePal.count(CollectTable.class));
        assertEquals("此单词已被收藏过", ShadowToast.getTextOfLatestToast());
        assertTrue(word("export").isCollect());
        // The collect row links back to its WordTable, so the spelling can be read through it.
        assertEquals("export", LitePal.findFirst(CollectTable.class).getWord().getWord());

        WordDatabase.deleteCollect(id);
        assertFalse(word("export").isCollect());

        // A second removal, when no row is left, changes nothing.
        WordDatabase.deleteCollect(id);
        assertEquals(0, LitePal.count(CollectTable.class));
    }

    @Test
    public void markEasyClearsEveryStudyTable() {
        // Two words get the same set of rows, so the test can tell that markEasy removes only the
        // marked word's rows.
        int easy = word("glow").getId();
        int other = word("flash").getId();
        for (int id : new int[]{easy, other}) {
            WordDatabase.addConsolidate(id, false);
            WordDatabase.addConsolidates(id, false);
            WordDatabase.addSummaryConsolidates(id, false);
            WordDatabase.addReviewConsolidates(id, false);
            WordDatabase.addCache(id, 1);
            // Tables with no WordDatabase adder get their rows saved here directly.
            for (LitePalSupport row : new LitePalSupport[]{new StudyTable(), new SummaryTable(), new OvernightTable(), new TodayTable()}) {
                if (row instanceof StudyTable) ((StudyTable) row).setWordId(id);
                if (row instanceof OvernightTable) ((OvernightTable) row).setWordId(id);
                if (row instanceof TodayTable) ((TodayTable) row).setWordId(id);
                row.save();
            }
        }

        WordDatabase.markEasy(easy);

        WordTable glow = LitePal.find(WordTable.class, easy);
        // markEasy sets both easy and study, so the word also counts as studied.
        assertTrue(glow.isEasy() && glow.isStudy());
        for (Class<?> table : new Class<?>[]{CacheTable.class, ConsolidateOneTable.class,
                ConsolidateTwoTable.class, OvernightTable.class, ReviewConsolidate1Table.class,
                ReviewConsolidate2Table.class, StudyConsolidate1Table.class, StudyConsolidate2Table.class,
                StudyTable.class, SummaryConsolidate1Table.class, SummaryConsolidate2Table.class,
                SummaryTable.class, TodayTable.class}) {
            // For each of the 13 tables the easy word has no rows left and the other word keeps
            // its one; the table name labels a failed assertion.
            assertEquals(table.getSimpleName(), 0, LitePal.where("wordid = ?", String.valueOf(easy)).count(table));
            assertEquals(table.getSimpleName(), 1, LitePal.where("wordid = ?", String.valueOf(other)).count(table));
        }
    }

    @Test
    public void saveProgressKeepsOneRowForToday() {
        WordDatabase.saveProgress(0.5f, 0.2f, 0.1f);
        // The second call on the same day overwrites today's row instead of adding another.
        WordDatabase.saveProgress(0.5f, 0.8f, 0.3f);

        assertEquals(1, LitePal.count(ProgressTable.class));
        // date('now','localtime') is SQLite's current local date, which picks today's row.
        ProgressTable today = LitePal.where("createdate == date('now','localtime')").findFirst(ProgressTable.class);
        // Only the second call's values remain, with 0.8 and 0.3 replacing 0.2 and 0.1; a delta of
        // 0 demands exact floats.
        assertEquals(0.5f, today.getNewWordRatio(), 0f);
        assertEquals(0.8f, today.getDoneRate(), 0f);
        assertEquals(0.3f, today.getErrorRate(), 0f);
    }

    @Test
    public void getRandomWordsGivesFourOptionsWithTheAnswer() {
        WordTable submit = word("submit");
        // true asks for spellings and false for translations; each list has four entries, one of
        // them the correct answer.
        List<String> words = WordDatabase.getRandomWords(submit, true);
        assertEquals(4, words.size());
        assertTrue(words.contains("submit"));
        List<String> translations = WordDatabase.getRandomWords(submit, false);
        assertEquals(4, translations.size());
        assertTrue(translations.contains(submit.getTranslation()));
    }

    @Test
    public void updateDataFixesTheWordsOncePerVersion() {
        // fix_version is still unset here and reads as 0, so the fixes run on the freshly imported
        // rows.
        WordDatabase.updateData(context);

        // After the fixes no staff row remains, and stuff carries level 2 and the new example
        // translation.
        assertNull(word("staff"));
        WordTable stuff = word("stuff");
        assertEquals("2", stuff.getWordLevel());
        assertEquals("地毯上那黏乎乎的都是什么玩意儿？", stuff.getExampleTranslation());
        assertEquals("信号从卫星传播而来", word("transmit").getExampleTranslation());
        // Some fixes blank a type column to the empty string rather than null.
        assertEquals("", word("slice").getType2());
        assertEquals("", word("manuscript").getType());
        assertEquals("mon", word("admonish").getType4());
        assertEquals("", word("forbid").getType1());
        assertEquals(1, context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("fix_version", 0));

        // The same version does not run the fixes again.
        WordTable forbid = word("forbid");
        // Giving forbid a new type1 and running updateData again shows that the fixes are skipped,
        // because a second run would have blanked type1 again.
        forbid.setType1("关系判断");
        forbid.update(forbid.getId());
        WordDatabase.updateData(context);
        assertEquals("关系判断", word("forbid").getType1());
    }
}
