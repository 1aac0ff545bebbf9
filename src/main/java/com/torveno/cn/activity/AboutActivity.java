/*
 * Shows the about screen: a titled top bar, the installed version name, and four tappable rows.
 * Two rows open bundled HTML pages in a web view, one composes a feedback email through a chooser,
 * and one starts an update check against a remote endpoint.
 */
package com.torveno.cn.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import com.torveno.cn.R;
import android.widget.TextView;

import d.w.a.a.d.a_2;
import app.callbacks.UpdateChecker;
import app.pay.UpdateCheckCallback;

import com.torveno.cn.base.BaseActivity;
import com.torveno.cn.common.widget.TopBar;

public class AboutActivity extends BaseActivity {

    /**
     * Starts this screen with an explicit intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);
        ((TopBar) findViewById(2131296875)).setTitle(getTitle().toString());

        TextView tv = findViewById(2131297055);
        try {
            // Flag 0 asks for no optional package data, since only versionName is read.
            PackageInfo pack = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // For example, a versionName of "1.2" shows as "V 1.2".
            tv.setText(String.format("V %s", pack.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // the version label stays empty
        }

        findViewById(2131297051).setOnClickListener((v) -> {
            String title = getString(R.string.user_agreement);
            // The agreement page is read from the app's own assets folder, not from the network.
            String url = "file:///android_asset/protocol.html";
            WebViewActivity.start(this, title, url);
        });

        findViewById(2131296684).setOnClickListener((v) -> {
            String title = getString(2131820762);
            String url = "file:///android_asset/privacyAgreement.html";
            WebViewActivity.start(this, title, url);
        });

        findViewById(2131296429).setOnClickListener((v) -> {
            String title = getString(R.string.app_name);
            Uri uri = Uri.parse("mailto:feedback@mail.example");
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The subject is
            // the app name and the body is empty.
            final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // The chooser lets the user pick a mail app on every tap.
            startActivity(Intent.createChooser(intent, getString(2131820784)));
        });

        findViewById(2131296400).setOnClickListener((v) -> {
            UpdateChecker checker = new UpdateChecker(this);
            // The endpoint string goes into field a of a new a_2. The result of its a() is then
            // given an UpdateCheckCallback that pairs the checker with this activity.
            a_2 builder = new a_2();
            builder.a = "http://api.example:3000/update";
            builder.a().a(new UpdateCheckCallback(checker, this));
        });

    }
}
