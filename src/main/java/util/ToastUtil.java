/*
 * Every user and flag method goes through the static sharedPreferences, so init must run first.
 * getUser parses the JSON stored under "user". saveUser writes that JSON, "user_id" and "login".
 * setLoggedIn(false) removes the user entries again.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torveno.cn.common.bean.UserBean;

/**
 * Toasts, the current user and the app's preferences. The user is kept as JSON in the same
 * "share_date" preferences that {@link WordDatabase#getPreference} reads.
 */
public class ToastUtil {

    /** Set by {@link #init(Context)} when the app starts. */
    public static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    }

    public static void show(String message) {
        WordDatabase.showToast(message);
    }

    /** @return the logged-in user, null when logged out */
    public static UserBean.AppUserBean getUser() {
        // getString gives null when no user is saved, and Gson's fromJson returns null for null
        // input. That is how the logged-out state comes back as null.
        return new Gson().fromJson(sharedPreferences.getString("user", null), UserBean.AppUserBean.class);
    }

    public static void saveUser(UserBean.AppUserBean user) {
        // One editor and one apply write the user JSON, its id (which the feedback screen reads)
        // and login=true together. user must not be null, since getId is called on it.
        sharedPreferences.edit()
                .putString("user", new Gson().toJson(user))
                .putString("user_id", user.getId())
                .putBoolean("login", true)
                .apply();
    }

    /** Logging out forgets the saved user. */
    public static void setLoggedIn(boolean loggedIn) {
        // Setting true leaves the saved user as it is. Setting false also removes "user" and
        // "user_id" in the same apply.
        SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("login", loggedIn);
        if (!loggedIn) {
            editor.remove("user").remove("user_id");
        }
        editor.apply();
    }

    /**
     * Only writes the "visitor" flag and leaves login and the user alone.
     */
    public static void setVisitorMode(boolean visitor) {
        sharedPreferences.edit().putBoolean("visitor", visitor).apply();
    }
}
