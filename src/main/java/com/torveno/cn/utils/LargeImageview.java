/*
 * Shows a very large image by decoding only the rectangle currently on screen. setInputStream
 * opens a BitmapRegionDecoder and requests a layout, onMeasure centres visibleRect on the image at
 * the view's size, and onDraw decodes that rectangle on each frame. Touch events drive a
 * MultiTouchPanDetector whose ImageMoveListener receives this view, so pans reach the view through
 * that listener.
 */
package com.torveno.cn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.pay.ImageMoveListener;
import app.pay.MultiTouchPanDetector;

import java.io.IOException;
import java.io.InputStream;

/**
 * 加载局部大图的图片控件
 */

public class LargeImageview extends View {
    public BitmapRegionDecoder regionDecoder;
    /**
     * Shared by every instance; RGB_565 stores two bytes per pixel instead of four, halving the
     * memory of each decoded region.
     */
    public static final BitmapFactory.Options DECODE_OPTIONS = new BitmapFactory.Options();

    static {
        DECODE_OPTIONS.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    public int imageWidth, imageHeight;
    public volatile Rect visibleRect = new Rect();
    public MultiTouchPanDetector gestureDetector = new MultiTouchPanDetector(getContext(), new ImageMoveListener(this));

    public LargeImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until an image has been decoded.
        if (regionDecoder == null) return;
        // A fresh bitmap is decoded for the current visibleRect on every draw and placed at the
        // view's top-left corner.
        canvas.drawBitmap(regionDecoder.decodeRegion(visibleRect, DECODE_OPTIONS), 0, 0, null);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        int allWidth = imageWidth, allheight = imageHeight;
        // Centres a view-sized window on the image: a 4000x3000 image in a 1080x1920 view gives
        // left = 2000 - 540 = 1460, top = 1500 - 960 = 540, right = 2540, bottom = 2460.
        visibleRect.left = allWidth / 2 - width / 2;
        visibleRect.top = allheight / 2 - height / 2;
        visibleRect.right = visibleRect.left + width;
        visibleRect.bottom = visibleRect.top + height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MultiTouchPanDetector detector = gestureDetector;
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // 按下时记录起始事件，移动时交给监听器处理，抬起或取消时重置
        if (!detector.inProgress) {
            if (action == MotionEvent.ACTION_DOWN) {
                detector.reset();
                // obtain makes a copy, because the framework reuses the event passed in once this
                // call returns.
                detector.previousEvent = MotionEvent.obtain(event);
                detector.computePanDelta(event);
            } else if (action == MotionEvent.ACTION_MOVE) {
                // The first MOVE only marks the gesture as started; panning begins with the next
                // MOVE.
                detector.inProgress = true;
            }
        } else {
            if (action == MotionEvent.ACTION_MOVE) {
                detector.computePanDelta(event);
                if (detector.listener.onPan(detector)) {
                    // The stored copy is replaced only when the listener accepts the pan, so after
                    // a false return the next delta is measured from the older event. The old copy
                    // is recycled first.
                    detector.previousEvent.recycle();
                    detector.previousEvent = MotionEvent.obtain(event);
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                detector.reset();
            }
        }
        // Returning true claims the whole gesture, so the following MOVE and UP events keep
        // arriving here.
        return true;
    }

    /**
     * 设置显示输入流的图片
     */
    public void setInputStream(InputStream is) {
        try {
            try {
                regionDecoder = BitmapRegionDecoder.newInstance(is, false);
                imageWidth = regionDecoder.getWidth();
                imageHeight = regionDecoder.getHeight();
                //Make sure a new layout pass is done.
                requestLayout();
                invalidate();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            // The stream is closed whether decoding succeeded or failed; on IOException the
            // previous decoder and image size stay in place.
            if (is != null) try {
                is.close();
            } catch (Exception ignored) {
            }
        }
    }
}
