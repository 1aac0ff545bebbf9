package ui.listener;

import d.m.a.f_2;

public final class ShareErrorTask implements Runnable {
    public static final ShareErrorTask instance = new ShareErrorTask();

    @Override
    public final void run() {
        f_2.a("");
    }

    private ShareErrorTask() {
    }
}
