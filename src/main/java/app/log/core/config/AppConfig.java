/*
 * Opens the logger's SharedPreferences file "app_log" once per instance. It returns the log server
 * list as a new one-element array on each call, so callers never share or change one list.
 */
package app.log.core.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The logger's settings: its preferences (batch_event_interval, ms) and the log server. */
public class AppConfig {
    public final SharedPreferences prefs;

    public AppConfig(Context context) {
        prefs = context.getSharedPreferences("app_log", Context.MODE_PRIVATE);
    }

    /** The log servers an upload is posted to, in order. */
    public String[] getSendHeadersUris() {
        return new String[]{"http://log.example:80"};
    }
}
