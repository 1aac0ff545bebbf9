package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.torveno.cn.activity.ShareActivity;

import d.f.a.q.h.g_2;
import d.f.a.q.i.d_2;

/**
 * Image-load target for ShareActivity; the loaded bitmap is stored on the activity before it is
 * shown.
 */
public class ShareImageTarget extends g_2 {
    public final ShareActivity activity;

    public ShareImageTarget(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object resource, d_2 transition) {
        // The cast assumes the load was requested as a Bitmap; any other resource type throws
        // ClassCastException.
        Bitmap src = (Bitmap)resource;
        activity.cachedBitmap = src;
        activity.image.setImageBitmap(src);
    }

    @Override
    public void a(Drawable errorDrawable) {
    }
}
