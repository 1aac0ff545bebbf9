/*
 * Turns the first ad of a native ad load into a hand-built banner on the data upload screen. It
 * inflates a layout into mBannerContainer, fills in the title, description, main image and icon,
 * and wires the dislike control. It then registers the views with the SDK so that clicks are
 * reported. Load errors are ignored.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.torveno.cn.activity.DataUploadActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the banner on the data upload screen from the first loaded native ad; with no ad the
 * banner stays empty.
 */
public class AdLoadListener implements TTAdNative.NativeAdListener {
    public final DataUploadActivity activity;

    public AdLoadListener(DataUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // Only the first ad of the batch is used, and a null entry leaves the banner as it was.
        TTNativeAd ad = ads.get(0);
        if (ad == null) return;
        // The layout is inflated with the container as parent but not attached, so its layout
        // parameters match the container; it is added by hand after the old banner is removed.
        View adView = LayoutInflater.from(activity.context).inflate(2131492998, activity.mBannerContainer, false);
        if (adView == null) return;

        activity.mBannerContainer.removeAllViews();
        activity.mBannerContainer.addView(adView);
        TextView adTitle = (TextView) adView.findViewById(2131297037);
        adTitle.setText(ad.getTitle());
        TextView adDesc = (TextView) adView.findViewById(2131297036);
        adDesc.setText(ad.getDescription());
        ImageView dislike = (ImageView) adView.findViewById(2131296541);

        // The dislike dialog may be null. The click listener still receives it, but the callback
        // is only set when the dialog exists.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(new DataUploadDislikeListener(activity));
        }
        dislike.setOnClickListener(new DataUploadDislikeClickListener(activity, dislikeDialog));

        // The image and icon are loaded through Glide only when the SDK reports them valid;
        // otherwise those views keep what the layout gives them.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                ImageView adImage = (ImageView) adView.findViewById(2131296554);
                Glide.with(activity).load(image.getImageUrl()).into(adImage);
            }
        }

        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageView logoImage = (ImageView) adView.findViewById(2131296553);
            Glide.with(activity).load(icon.getImageUrl()).into(logoImage);
        }

        // For interaction type 4 the SDK is given this activity for app downloads.
        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(activity);
        }

        // The whole banner is the click area and the container is the call-to-action area. The
        // dislike view is passed as the SDK's dislike control, and DataUploadAdListener receives
        // the interaction events.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        List<View> ctaViews = new ArrayList<>();
        ctaViews.add(activity.mBannerContainer);
        ad.registerViewForInteraction((ViewGroup) adView, clickViews, ctaViews, dislike, new DataUploadAdListener(activity));
    }
}
