package app.callbacks;

import com.torveno.cn.R;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.activity.WebViewActivity;

/**
 * Clickable span in the login and register texts that opens the bundled user agreement page in WebViewActivity.
 */
public class LoginAgreementSpan extends ClickableSpan {
    public final BaseActivity activity;

    public LoginAgreementSpan(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.start(activity, "用户使用协议", "file:///android_asset/protocol.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the click behaviour but swaps the default link look for a resource colour without
        // underline.
        ds.setColor(activity.getResources().getColor(R.color.mtrl_tabs_legacy_text_color_selector));
        ds.setUnderlineText(false);
    }
}
