/*
 * Glide target for the share image. When the bitmap is ready, it is kept in the activity's
 * cachedBitmap and shown in the layout's image view; a failed load leaves both unchanged.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.torveno.cn.plan.ui.ShareActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ShareImageTarget extends SimpleTarget<Bitmap> {
    public final ShareActivity activity;

    public ShareImageTarget(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Storing the bitmap lets the activity reuse the same image later without reloading it.
        activity.cachedBitmap = resource;
        activity.layoutBinding.image.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
