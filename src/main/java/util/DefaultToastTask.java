package util;

public final class DefaultToastTask implements Runnable {
    public static final DefaultToastTask instance = new DefaultToastTask();

    @Override
    public final void run() {
        ToastUtil.show("");
    }

    private DefaultToastTask() {
    }
}
