/*
 * A shared Runnable that shows a toast through ToastUtil; the private constructor leaves INSTANCE
 * as its only instance.
 */
package app.net.media;

import util.ToastUtil;

public final class NoopRunnable implements Runnable {
    public static final NoopRunnable INSTANCE = new NoopRunnable();
    @Override
    public final void run() {
        ToastUtil.show("");
    }

    private NoopRunnable() {
    }
}
