/*
 * Maps one launch row between a database Cursor, ContentValues and upload JSON, extending what
 * BaseEvent handles with the app_version and version_code columns.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/** The start of a session (table "launch") with the app version it ran; sent = packed for upload. */
public class LaunchEvent extends BaseEvent {
    public String appVersion;
    public int versionCode;
    public boolean sent;

    @Override
    String table() {
        return "launch";
    }

    @Override
    String columns() {
        // Appended to the base definition, so any column added here needs the same key in load,
        // toValues and putJson.
        return super.columns() + ", app_version TEXT, version_code INTEGER";
    }

    @Override
    public void load(Cursor cursor) {
        super.load(cursor);
        appVersion = cursor.getString(cursor.getColumnIndexOrThrow("app_version"));
        versionCode = cursor.getInt(cursor.getColumnIndexOrThrow("version_code"));
    }

    @Override
    public ContentValues toValues(ContentValues values) {
        // The shared columns are filled through super first, then these two join the same object,
        // which is returned.
        super.toValues(values).put("app_version", appVersion);
        values.put("version_code", versionCode);
        return values;
    }

    @Override
    void putJson(JSONObject json) throws JSONException {
        json.put("app_version", appVersion);
        json.put("version_code", versionCode);
    }
}
