/*
 * Tracks the centroid of all touch pointers between the inherited previousEvent and a new event.
 * The movement is stored in panDelta for a PanListener, such as ImageMoveListener, to read.
 */
package app.pay;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.torveno.cn.utils.BaseGestureDetector;

/**
 * 双手移动大图
 */
public class MultiTouchPanDetector extends BaseGestureDetector {

    public PointF previousCenter;
    public PointF currentCenter;
    public PointF panDelta;
    public PanListener listener;

    public MultiTouchPanDetector(Context context, PanListener listener) {
        super(context);
        new PointF(); // result is not kept
        // panDelta is one reused object updated in place, so listeners should read it rather than
        // keep it.
        this.panDelta = new PointF();
        this.listener = listener;
    }

    /**
     * Averages every pointer's coordinates; fingers at (100,200) and (300,400) give (200,300).
     */
    public final PointF computeCentroid(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        return new PointF(x, y);
    }

    public void computePanDelta(MotionEvent event) {
        previousCenter = computeCentroid(previousEvent);
        currentCenter = computeCentroid(event);
        // A change in finger count forces a zero delta. With fingers at x 100 and 300 the centroid
        // is 200, and lifting one would jump it to 100, a false 100-pixel pan.
        boolean panFingerCountChanged = previousEvent.getPointerCount() != event.getPointerCount();
        panDelta.x = panFingerCountChanged ? 0 : currentCenter.x - previousCenter.x;
        panDelta.y = panFingerCountChanged ? 0 : currentCenter.y - previousCenter.y;
    }

    public interface PanListener {
        /**
         * Callback method that is called when a pan gesture was detected.
         *
         * @param detector the detector instance that detected the pan gesture. Can be queried for
         *                 information about the gesture.
         * @return true if the event was handled, false otherwise.
         */
        boolean onPan(MultiTouchPanDetector detector);
    }

    /**
     * A default listener that handles nothing; subclasses override onPan.
     */
    public static class SimpleGestureListener implements PanListener {
        @Override
        public boolean onPan(MultiTouchPanDetector detector) {
            return false;
        }
    }

}
