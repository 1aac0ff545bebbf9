/*
 * Reads the app's version name and code once, in the constructor, and serves them as a JSON
 * header. build() and getStatus() both depend on whether a version name was found. Each call makes
 * a new JSONObject, so callers may change what they get.
 */
package app.log.core.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The header of an upload: the app and its version. */
public class HeaderBuilder {
    private final Context context;
    private String appVersion;
    private int versionCode;

    public HeaderBuilder(Context context) {
        this.context = context;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
            // A failed lookup leaves appVersion null and versionCode 0. A package without a
            // version name also leaves appVersion null, with the same effect.
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // no version: build() stays null
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** The header of event packs; null while the app's version is unknown. */
    public JSONObject build() {
        return appVersion == null ? null : buildCommon();
    }

    /** 0 while there is no header for event packs. */
    public int getStatus() {
        // Builds a full header just to test it, so each call creates a new JSONObject.
        return build() == null ? 0 : 1;
    }

    /** The app's fields, also added to the upload URL. */
    public JSONObject buildCommon() {
        JSONObject header = new JSONObject();
        try {
            header.put("package", context.getPackageName());
            header.put("app_version", appVersion);
            header.put("version_code", versionCode);
        } catch (JSONException e) {
            // put fails only for a null name or a non-finite number, and neither occurs with these
            // fields.
            throw new IllegalStateException(e);
        }
        return header;
    }
}
