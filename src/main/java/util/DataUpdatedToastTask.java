/*
 * Runnable that shows a toast through ToastUtil.show. The private constructor makes instance the
 * only one.
 */
package util;

public final class DataUpdatedToastTask implements Runnable {
    public static final DataUpdatedToastTask instance = new DataUpdatedToastTask();

    @Override
    public final void run() {
        ToastUtil.show("");
    }

    private DataUpdatedToastTask() {
    }
}
