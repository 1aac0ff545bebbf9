/*
 * Follows SplashActivity to the activity it starts and builds that one from the same intent. It
 * then lays out and draws the decor view onto a 1080 by 1920 bitmap, writes it as PNG and prints
 * the visible texts. StandInRule serves the network calls the splash makes, and native graphics
 * mode makes the drawing produce real pixels.
 */
package com.torveno.cn.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command of README (not one of the tests): launches the app as a user does, from its
 * launcher activity with the server stand-in running, follows it to the first screen it opens,
 * saves that screen as target/start.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash to choose. The intent's class name is what decides which screen is
        // built next.
        Intent next = StandInRule.await(() -> shadowOf(splash).getNextStartedActivity());
        // Built from the class name so any screen the splash picks can be shown; asSubclass throws
        // if the class is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        View root = screen.getWindow().getDecorView();
        // Measured exactly at the bitmap's size, so the layout fills the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Two seconds of looper time let posted and delayed work finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Shows the screen as the enter animations leave it (Robolectric's canvas would start them
        // now and draw their first frame).
        endAnimations(root);
        root.draw(new Canvas(bitmap));
        // A relative path: the target directory must exist under the working directory, or opening
        // the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + ", saved as target/start.png");
        printTexts(root);
    }

    private static void endAnimations(View view) {
        // Removes any view animation on this view, then recurses so nested views are covered too.
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(View view) {
        // isShown needs the view and every ancestor to be visible, so texts inside hidden parents
        // are skipped, and so are empty texts.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in the order the view tree holds them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
