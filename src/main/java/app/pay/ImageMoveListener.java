/*
 * Pans a LargeImageview by moving its visibleRect against the detector's pan delta, clamped to the
 * image bounds, and redraws the view after each axis moves.
 */
package app.pay;

import android.graphics.PointF;
import android.graphics.Rect;

import com.torveno.cn.utils.LargeImageview;

public class ImageMoveListener extends MultiTouchPanDetector.SimpleGestureListener {

    public final LargeImageview imageView;

    public ImageMoveListener(LargeImageview imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onPan(MultiTouchPanDetector detector) {
        PointF panDelta = detector.panDelta;
        // Casting to int drops the fraction, so sub-pixel moves are lost on each event.
        int deltaX = (int) panDelta.x;
        int deltaY = (int) panDelta.y;
        // 对左右进行移动
        if (this.imageView.imageWidth > this.imageView.getWidth()) {
            // The offset is negated so the content follows the finger. Example: an image 2000 wide
            // in a view 1000 wide, with the rect at 900..1900 and deltaX -200, gives 1100..2100;
            // right now exceeds 2000, so the rect is pinned to 1000..2000.
            this.imageView.visibleRect.offset(-deltaX, 0);
            final Rect visible = this.imageView.visibleRect;
            if (visible.right > this.imageView.imageWidth) {
                visible.right = this.imageView.imageWidth;
                visible.left = this.imageView.imageWidth - this.imageView.getWidth();
            }
            if (visible.left < 0) {
                visible.left = 0;
                visible.right = this.imageView.getWidth();
            }
            this.imageView.invalidate();
        }

        //对上下进行移动
        if (this.imageView.imageHeight > this.imageView.getHeight()) {
            imageView.visibleRect.offset(0, -deltaY);
            final Rect visible = this.imageView.visibleRect;
            if (visible.bottom > this.imageView.imageHeight) {
                visible.bottom = this.imageView.imageHeight;
                visible.top = this.imageView.imageHeight - this.imageView.getHeight();
            }
            if (visible.top < 0) {
                visible.top = 0;
                visible.bottom = this.imageView.getHeight();
            }
            this.imageView.invalidate();
        }
        return true;
    }
}
