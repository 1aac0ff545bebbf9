/*
 * Singleton Runnable that shows a toast through ToastUtil on run; it keeps no state, and its
 * constructor is private.
 */
package ui.listener;

import util.ToastUtil;

public final class ShareSuccessTask implements Runnable {
    public static final ShareSuccessTask instance = new ShareSuccessTask();

    @Override
    public final void run() {
        ToastUtil.show("");
    }

    private ShareSuccessTask() {
    }
}
