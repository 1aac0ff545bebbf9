/*
 * Shows a single web page whose address and toolbar title arrive as intent extras. Callers go
 * through start, which packs the url and title. onCreate then binds the views, turns off zooming,
 * fits the page to the screen width and loads the url. It hides the progress bar once loading
 * reports completion.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torveno.cn.R;
import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.widget.LollipopFixedWebView;
import com.torveno.cn.common.widget.TopBar;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.function_web)
    public LollipopFixedWebView function_web;
    @BindView(R.id.top_bar)
    public TopBar top_bar;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Builds the launch intent under the keys url and title, the same keys onCreate reads back,
     * and starts it from the given context.
     */
    public static void start(Context context, String title, String urlWeb) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url",urlWeb);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // Pinch and on-screen zoom are both off, while the wide viewport together with overview
        // mode lets a page wider than the screen be scaled down to fit its width.
        function_web.getSettings().setSupportZoom(false);
        function_web.getSettings().setBuiltInZoomControls(false);
                function_web.getSettings().setDisplayZoomControls(false);
        function_web.getSettings().setUseWideViewPort(true);                        //将图片调整到适合webview的大小
        function_web.getSettings().setLoadWithOverviewMode(true);
                //设置Web视图
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        top_bar.setTitle(title);

        function_web.loadUrl(url);
        //进度条
        function_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Intermediate progress values leave the bar as it is; only 100 hides it, and
                // nothing here shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
