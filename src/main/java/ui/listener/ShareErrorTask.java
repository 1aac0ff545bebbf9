/*
 * Stateless singleton Runnable whose run shows a toast through ToastUtil; the private constructor
 * leaves instance as the only object.
 */
package ui.listener;

import util.ToastUtil;

public final class ShareErrorTask implements Runnable {
    public static final ShareErrorTask instance = new ShareErrorTask();

    @Override
    public final void run() {
        ToastUtil.show("");
    }

    private ShareErrorTask() {
    }
}
