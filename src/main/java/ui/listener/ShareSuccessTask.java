package ui.listener;

import d.m.a.f_2;

public final class ShareSuccessTask implements Runnable {
    public static final ShareSuccessTask instance = new ShareSuccessTask();

    @Override
    public final void run() {
        f_2.a("");
    }

    private ShareSuccessTask() {
    }
}
