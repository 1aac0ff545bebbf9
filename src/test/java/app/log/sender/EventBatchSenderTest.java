/*
 * Robolectric tests of event upload. An event recorded through AppLog has to be posted in one body
 * with the session's launch, and then the pack and the event rows are removed. A failed post has
 * to keep its pack, marked failed. Ended sessions' launches have to be packed, each with its own
 * app version. The batch interval has to be capped. The tests read app_log.db directly and use
 * StandInRule.awaitTrue to wait for work done on other threads.
 */
package app.log.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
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
import app.log.core.config.HeaderBuilder;
import app.log.core.store.EventRegistry;
import app.log.core.store.LaunchEvent;
import app.network.HostInterceptor;

/**
 * The events the app records, packed by EventBatchSender on the analytics worker and posted to the
 * stand-in; the launches of ended sessions, packed by PlaySessionUploader.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBatchSenderTest {
    /**
     * Its server's events() lists the bodies posted to it.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Opens the same database file that the logging code writes, so the tests can inspect its
     * pack, eventv3 and launch tables.
     */
    private final SQLiteDatabase events = RuntimeEnvironment.getApplication().openOrCreateDatabase("app_log.db", Context.MODE_PRIVATE, null);

    /**
     * Runs a single-number query, such as a count, on that database.
     */
    private long count(String sql) {
        return DatabaseUtils.longForQuery(events, sql, null);
    }

    /**
     * Event params with one "word" entry.
     */
    private static Bundle word(String word) {
        Bundle params = new Bundle();
        params.putString("word", word);
        return params;
    }

    @Test
    public void launchAndEventArePostedThenMarkedSent() throws Exception {
        AppLog.onEventV3("word_learned", word("高考"));
        // flush asks for the pending events to be sent now.
        AppLog.flush();

        // Waits until one body has arrived and no pack is left, which shows the pack is removed
        // once the post succeeds.
        StandInRule.awaitTrue(() -> standIn.server.events().size() == 1 && count("SELECT count(*) FROM pack") == 0);
        JSONObject body = new JSONObject(standIn.server.events().get(0));
        PlaySession session = SessionHolder.getCurrent();
        // The launch in the posted body has to belong to the current session.
        assertEquals(session.sessionId, body.getJSONArray("launch").getJSONObject(0).getString("session_id"));
        JSONObject event = body.getJSONArray("event_v3").getJSONObject(0);
        assertEquals("word_learned", event.getString("event"));
        assertEquals("高考", event.getJSONObject("params").getString("word"));
        // After success the launch is marked sent and the event rows are gone.
        assertTrue(session.getLaunchEvent().sent);
        assertEquals(0, count("SELECT count(*) FROM eventv3"));
    }

    @Test
    public void failedPostKeepsThePackAndCountsARetry() throws Exception {
        // Binds a free port and closes it again, so nothing listens at that address and the post
        // fails to connect. The property named by HostInterceptor.SERVER_PROPERTY sends uploads
        // there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(HostInterceptor.SERVER_PROPERTY, "127.0.0.1:" + closed.getLocalPort());
        }
        AppLog.onEventV3("word_learned", word("apple"));
        AppLog.flush();

        // Waits for the pack to be marked _fail=1, which is one failed attempt. Its data must
        // still hold the event.
        StandInRule.awaitTrue(() -> count("SELECT count(*) FROM pack WHERE _fail=1") == 1);
        try (Cursor pack = events.rawQuery("SELECT data FROM pack", null)) {
            assertTrue(pack.moveToFirst());
            assertTrue(pack.getString(0).contains("\"apple\""));
        }
        // Nothing reached the rule's server.
        assertTrue(standIn.server.events().isEmpty());
    }

    /** Stores the launch of an ended session, run by the given app version. */
    private void launch(String sessionId, long time, String appVersion, int versionCode) {
        // Writes a launch row straight into the launch table, the way an earlier run would leave
        // it.
        LaunchEvent launch = new LaunchEvent();
        launch.sessionId = sessionId;
        launch.localTimeMs = time;
        launch.appVersion = appVersion;
        launch.versionCode = versionCode;
        events.insert("launch", null, launch.toValues(new ContentValues()));
    }

    /** The header of the pack that carries the session's launch. */
    private JSONObject packHeader(String sessionId) throws Exception {
        // Looks through every pack for the one whose first launch has this session id, and fails
        // the test if there is none.
        try (Cursor pack = events.rawQuery("SELECT data FROM pack", null)) {
            while (pack.moveToNext()) {
                JSONObject body = new JSONObject(pack.getString(0));
                if (sessionId.equals(body.getJSONArray("launch").getJSONObject(0).getString("session_id"))) {
                    return body.getJSONObject("header");
                }
            }
        }
        throw new AssertionError("no pack of " + sessionId);
    }

    /** An uploader over the app's event database, with its tables made. */
    private static PlaySessionUploader uploader(HeaderBuilder headers) {
        Context context = RuntimeEnvironment.getApplication();
        EventRegistry registry = new EventRegistry(context, headers);
        // getWritableDatabase makes the helper create the tables before the tests insert rows.
        registry.dbHelper.getWritableDatabase();
        return new PlaySessionUploader(context, headers, registry);
    }

    @Test
    public void endedSessionsArePackedBeforeASessionIsOpened() throws Exception {
        HeaderBuilder headers = new HeaderBuilder(RuntimeEnvironment.getApplication());
        PlaySessionUploader uploader = uploader(headers);
        launch("ended", 1000L, headers.getAppVersion(), headers.getVersionCode());
        // No session is open, and flush must still pack the stored launch with the current
        // version's header and empty the launch table.
        SessionHolder.setCurrent(null);

        assertTrue(uploader.flush());
        assertEquals(headers.getAppVersion(), packHeader("ended").getString("app_version"));
        assertEquals(0, count("SELECT count(*) FROM launch"));
    }

    @Test
    public void eachEndedSessionIsPackedWithItsOwnAppVersion() throws Exception {
        HeaderBuilder headers = new HeaderBuilder(RuntimeEnvironment.getApplication());
        PlaySessionUploader uploader = uploader(headers);
        // Read newest first: the older app version's launch comes before the current one's.
        launch("older-app", 2000L, "0.9", 0);
        launch("this-app", 1000L, headers.getAppVersion(), headers.getVersionCode());

        // Each pack header must carry the version stored with its launch rather than the running
        // app's. That is 0.9 for older-app, and the current version name and code for this-app.
        assertTrue(uploader.flush());
        assertEquals("0.9", packHeader("older-app").getString("app_version"));
        JSONObject header = packHeader("this-app");
        assertEquals(headers.getAppVersion(), header.getString("app_version"));
        assertEquals(headers.getVersionCode(), header.getInt("version_code"));
    }

    @Test
    public void batchIntervalIsKeptWithin60s() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(context);
        // The null collaborators are not needed, because only the interval logic runs.
        EventBatchSender sender = new EventBatchSender(context, null, config, null);
        // With no setting stored the interval is 30000 ms. A stored 90000 is cut to 60000, both in
        // getNextRunTime and in the first entry of getIntervals.
        assertEquals(30000L, sender.getNextRunTime());

        config.prefs.edit().putLong("batch_event_interval", 90000L).commit();
        assertEquals(60000L, sender.getNextRunTime());
        assertEquals(60000L, sender.getIntervals()[0]);
    }
}
