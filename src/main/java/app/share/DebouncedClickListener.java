/*
 * Drops any click that arrives within intervalMillis of the last accepted one and passes the rest
 * to onDebouncedClick.
 */
package app.share;

import android.view.View;

/**
 * 防止AnswerView重复点击：间隔内的点击被忽略
 */

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;
    public long intervalMillis = 1000;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict: with 1000 ms and a click accepted at 5000, clicks at 5800 or
        // 6000 are dropped and one at 6001 passes; lastClickTime starts at 0, so the first click
        // passes.
        if ((currentTime - lastClickTime) > intervalMillis){
            // 满足点击条件，进行相应处理
            onDebouncedClick(v);
            // 更新上一次点击事件
            lastClickTime = currentTime;
        }
    }

    public abstract void onDebouncedClick(View v);
}
