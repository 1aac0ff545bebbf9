/*
 * Shows the first loaded native ad in OverWordsActivity's banner container. It inflates the ad
 * layout, fills the title and description, loads the main image and icon with Glide, and registers
 * the views for clicks. The dislike icon opens the ad's dislike dialog, and picking a reason there
 * clears the banner through OverWordsDislikeListener. A load error leaves the container as it was.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.torveno.cn.activity.OverWordsActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OverWordsNativeAdLoader implements TTAdNative.NativeAdListener {
    public final OverWordsActivity activity;

    public OverWordsNativeAdLoader(OverWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // Only the first ad is shown; the list must hold at least one entry, as get(0) comes
        // before any size check.
        TTNativeAd ad = ads.get(0);
        if (ad == null) return;
        // Inflated with attachToRoot false, so the view is not yet in the container; it is added
        // explicitly below.
        View adView = LayoutInflater.from(activity.context).inflate(2131492998, activity.mBannerContainer, false);
        if (adView == null) return;

        // Clearing old children first leaves exactly one ad in the container if ads load more than
        // once.
        activity.mBannerContainer.removeAllViews();
        activity.mBannerContainer.addView(adView);
        TextView adTitle = (TextView) adView.findViewById(2131297037);
        adTitle.setText(ad.getTitle());
        TextView adDesc = (TextView) adView.findViewById(2131297036);
        adDesc.setText(ad.getDescription());
        ImageView dislike = (ImageView) adView.findViewById(2131296541);

        // The dialog may be null; OverWordsDislikeClickListener checks for that on each click.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(new OverWordsDislikeListener(activity));
        }
        // 设置穿山甲关闭listener
        dislike.setOnClickListener(new OverWordsDislikeClickListener(activity, dislikeDialog));

        // Only the first image is used, and only if the SDK reports it as valid; otherwise the
        // image view keeps its layout default.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                ImageView adImage = (ImageView) adView.findViewById(2131296554);
                Glide.with(activity).load(image.getImageUrl()).into(adImage);
            }
        }

        // The icon is handled the same way as the main image and is skipped when missing or
        // invalid.
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageView logoImage = (ImageView) adView.findViewById(2131296553);
            Glide.with(activity).load(icon.getImageUrl()).into(logoImage);
        }

        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(activity);
        }

        // The whole ad view is the click area and the banner container is the call-to-action area;
        // the dislike view is passed separately, and OverWordsAdInteractionListener receives the
        // click and show events.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        List<View> ctaViews = new ArrayList<>();
        ctaViews.add(activity.mBannerContainer);
        ad.registerViewForInteraction((ViewGroup) adView, clickViews, ctaViews, dislike, new OverWordsAdInteractionListener(activity));
    }
}
