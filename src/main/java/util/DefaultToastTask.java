package util;

import d.m.a.f_2;

public final class DefaultToastTask implements Runnable {
    public static final DefaultToastTask instance = new DefaultToastTask();

    @Override
    public final void run() {
        f_2.a("");
    }

    private DefaultToastTask() {
    }
}
