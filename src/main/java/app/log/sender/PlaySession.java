/*
 * Tracks one app run from its launch event: events are stamped with its session id, and
 * buildBundle reports played time in slices no shorter than a minimum.
 */
package app.log.sender;

import android.os.Bundle;

import app.log.core.store.EventV3;
import app.log.core.store.LaunchEvent;

/** One run of the app, opened with its launch event; foreground while the app is in front. */
public class PlaySession {
    public final String sessionId;
    public boolean foreground = true;
    private final LaunchEvent launch;
    /**
     * Where the last reported slice ended; starts at the launch time.
     */
    private long reportedTime;

    public PlaySession(LaunchEvent launch) {
        this.launch = launch;
        sessionId = launch.sessionId;
        reportedTime = launch.localTimeMs;
    }

    public LaunchEvent getLaunchEvent() {
        return launch;
    }

    /** Stamps the event as happening now in this session. */
    public void addEvent(EventV3 event) {
        event.sessionId = sessionId;
        event.localTimeMs = System.currentTimeMillis();
    }

    /**
     * The play_session params (session_id, duration = ms played since the last report) once at
     * least minDuration ms were played in the foreground; null before.
     */
    public Bundle buildBundle(long now, long minDuration) {
        long duration = now - reportedTime;
        if (!foreground || duration < minDuration) {
            return null;
        }
        // reportedTime moves only when a bundle is built, so unreported time adds up: with
        // minDuration 60000, calls 30000 and 70000 ms after the last report give null, then a
        // duration of 70000.
        reportedTime = now;
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId);
        bundle.putLong("duration", duration);
        return bundle;
    }
}
