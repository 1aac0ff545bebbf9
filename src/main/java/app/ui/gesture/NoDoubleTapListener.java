/*
 * Gesture listener that reports every double tap as handled by returning true, and holds the
 * LineInputView it was given.
 */
package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.torveno.cn.common.widget.LineInputView;

/**
 * 手势监听器
 */
public class NoDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final LineInputView view;
    public NoDoubleTapListener(LineInputView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent dTapEvent) {
        return true;
    }
}
