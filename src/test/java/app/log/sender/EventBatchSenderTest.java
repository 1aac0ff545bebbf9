package app.log.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.bytedance.embedapplog.AppLog;
import com.torveno.cn.activity.StandInRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import app.log.core.config.AppConfig;
import app.network.HostInterceptor;

/** The events the app records, packed by EventBatchSender on the analytics worker and posted to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventBatchSenderTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    private final SQLiteDatabase events = RuntimeEnvironment.getApplication().openOrCreateDatabase("app_log.db", Context.MODE_PRIVATE, null);

    private long count(String sql) {
        return DatabaseUtils.longForQuery(events, sql, null);
    }

    private static Bundle word(String word) {
        Bundle params = new Bundle();
        params.putString("word", word);
        return params;
    }

    @Test
    public void launchAndEventArePostedThenMarkedSent() throws Exception {
        AppLog.onEventV3("word_learned", word("高考"));
        AppLog.flush();

        StandInRule.awaitTrue(() -> standIn.server.events().size() == 1 && count("SELECT count(*) FROM pack") == 0);
        JSONObject body = new JSONObject(standIn.server.events().get(0));
        PlaySession session = SessionHolder.getCurrent();
        assertEquals(session.sessionId, body.getJSONArray("launch").getJSONObject(0).getString("session_id"));
        JSONObject event = body.getJSONArray("event_v3").getJSONObject(0);
        assertEquals("word_learned", event.getString("event"));
        assertEquals("高考", event.getJSONObject("params").getString("word"));
        assertTrue(session.getLaunchEvent().sent);
        assertEquals(0, count("SELECT count(*) FROM eventv3"));
    }

    @Test
    public void failedPostKeepsThePackAndCountsARetry() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(HostInterceptor.SERVER_PROPERTY, "127.0.0.1:" + closed.getLocalPort());
        }
        AppLog.onEventV3("word_learned", word("apple"));
        AppLog.flush();

        StandInRule.awaitTrue(() -> count("SELECT count(*) FROM pack WHERE _fail=1") == 1);
        try (Cursor pack = events.rawQuery("SELECT data FROM pack", null)) {
            assertTrue(pack.moveToFirst());
            assertTrue(pack.getString(0).contains("\"apple\""));
        }
        assertTrue(standIn.server.events().isEmpty());
    }

    @Test
    public void batchIntervalIsKeptWithin60s() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(context);
        EventBatchSender sender = new EventBatchSender(context, null, config, null);
        assertEquals(30000L, sender.getNextRunTime());

        config.prefs.edit().putLong("batch_event_interval", 90000L).commit();
        assertEquals(60000L, sender.getNextRunTime());
        assertEquals(60000L, sender.getIntervals()[0]);
    }
}
