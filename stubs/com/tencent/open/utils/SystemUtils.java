// Stand-in for the QQ open SDK's request-code table (the SDK can't be had here): which action a
// result from QQ answers.
package com.tencent.open.utils;

public class SystemUtils {
    public static final String ACTION_LOGIN = "action_login";
    public static final String ACTION_SHARE = "action_share";

    /** @return the action of a QQ request code (login, share to QQ, share to QZone), null for others */
    public static String getActionFromRequestcode(int requestCode) {
        switch (requestCode) {
            case 11101:
                return ACTION_LOGIN;
            case 10103:
            case 10104:
                return ACTION_SHARE;
            default:
                return null;
        }
    }
}
