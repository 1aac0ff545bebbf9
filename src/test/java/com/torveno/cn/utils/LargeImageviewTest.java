/*
 * Under Robolectric, a blank 2000×1500 PNG is encoded with ImageIO and handed to LargeImageview
 * through setInputStream, and the view is laid out at 400×300. The first test checks visibleRect,
 * the image region shown, before and after synthetic drags. The second test draws a view that has
 * no image and checks that the canvas stays untouched.
 */
package com.torveno.cn.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class LargeImageviewTest {

    @Test
    public void dragPansTheVisibleRegionWithinTheImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB), "png", png);
        LargeImageview view = new LargeImageview(RuntimeEnvironment.getApplication(), null);
        view.setInputStream(new ByteArrayInputStream(png.toByteArray()));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        // The 400×300 window starts centred on the image: left = (2000−400)/2 = 800 and top =
        // (1500−300)/2 = 600.
        assertEquals(new Rect(800, 600, 1200, 900), view.visibleRect);

        drag(view, 100, 100, 60, 70);
        // The finger moves from (100,100) to (60,70), which is −40 and −30, and the region moves
        // the opposite way by +40 and +30 to (840,630).
        assertEquals(new Rect(840, 630, 1240, 930), view.visibleRect);

        drag(view, 100, 100, 3000, 3000);
        // Moving the finger +2900 both ways would push the region past the image's top-left
        // corner, so it is clamped at 0,0 and keeps its 400×300 size.
        assertEquals(new Rect(0, 0, 400, 300), view.visibleRect);
    }

    @Test
    public void drawingBeforeAnImageIsSetDrawsNothing() {
        LargeImageview view = new LargeImageview(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        Bitmap screen = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // 0 is a fully transparent pixel, the value a new ARGB_8888 bitmap starts with, so nothing
        // was painted at the centre.
        assertEquals(0, screen.getPixel(200, 150));
    }

    /**
     * Sends a down, two moves and an up through dispatchTouchEvent at times 0, 10, 20 and 30 ms,
     * and recycles each obtained event.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // The first move only starts the pan; the next one moves by its distance from the press.
        float[][] points = {{fromX, fromY}, {fromX, fromY}, {toX, toY}, {toX, toY}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(0, i * 10, actions[i], points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
