/*
 * Shows today's study summary card and shares an image of it to WeChat, QQ, QQ Zone, local storage
 * or a share dialog. onCreate checks that every required view exists, then fills the card from the
 * local word database: how many distinct root variants were studied today, today's studied-word
 * count, and one random word with its meaning. Each share button first calls captureCard, which
 * draws the card once into the shared screenshot bitmap; later shares reuse that bitmap, and
 * onDestroy recycles it. A background thread fetches the poster address and uses mainHandler to
 * run the Glide load on the main thread. QQ results come back through onActivityResult, which
 * passes them to the SDK's registered listener or to shareListener.
 */
package com.torveno.cn.plan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.app.cn.plan.R;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import util.WordDatabase;
import app.vocab.main.plan.binding.PlanShareLayout;
import ui.listener.CardOutlineProvider;
import ui.listener.ShareErrorTask;
import ui.listener.ShareImageListener;
import ui.listener.SharePermissionListener;
import ui.listener.QQFriendShareListener;
import ui.listener.SaveImageListener;
import app.share.ShareDialogFragment;
import util.ToastUtil;
import app.helper.AppHelper;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.SystemUtils;
import com.tencent.open.utils.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Only the two WeChat buttons (quan and pengyou) reach onClick; every other button gets its own
 * lambda in onCreate.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built in onCreate only after all thirteen required views are found; it stays null if
     * onCreate throws.
     */
    public PlanShareLayout layoutBinding;

    /**
     * Set in onCreate; while it is null, onActivityResult skips all SDK routing and only calls
     * super.
     */
    public Tencent tencentApi;
    /**
     * The fallback receiver for QQ results, used by shareToQQ and by onActivityResult when the SDK
     * has no listener registered for the action.
     */
    public ShareCallback shareListener;
    /**
     * Checked with ContextCompat before each save or QQ share, and requested with request code 0,
     * the only code onRequestPermissionsResult handles.
     */
    public String storagePermission =  "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * The card image drawn by captureCard. Once it is set it is never redrawn, so every share in
     * this activity sends the first capture.
     */
    public Bitmap screenshot;
    /**
     * Assigned in onCreate before the fetch thread starts, so the load posted later from that
     * thread finds it set.
     */
    public ImageView posterView;
    /**
     * Starts as the bundled asset. A successful fetch replaces it, and a failed fetch loads
     * whatever value it holds then.
     */
    public String posterUrl = "file:///android_asset/haibao.png";
    /**
     * Bound to the main looper so the network callbacks, which may run off the UI thread, can hand
     * view updates back to it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Bitmap cachedBitmap = null;
    /**
     * A set, so repeated roots count once: studied words with roots "a", "a" and "b" give "2个".
     * Words with a null root variant together add one null entry.
     */
    public Set<String> rootVariants = new HashSet<>();

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置只能竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout extends under a transparent status bar from Lollipop on.
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions use
        // FLAG_TRANSLUCENT_STATUS instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //内容延伸到状态栏下方，状态栏使用深色图标
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else {
                //内容延伸到状态栏下方
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                //设置状态栏透明
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏的颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The view is inflated with no parent. Each required child is then looked up in turn, and
        // the first one missing stops the chain.
        View view = getLayoutInflater().inflate(R.layout.plan_activity_share, null, false);
        // Holds the name of the first missing view, checked in the order btbox, cardbg, done,
        // image, more, pengyou, qqFriend, qqZone, quan, save, share, text1.
        String missingId;
        LinearLayout btbox = view.findViewById(R.id.btbox);
        if (btbox != null) {
            LinearLayout cardbg = view.findViewById(R.id.cardbg);
            if (cardbg != null) {
                Button done = view.findViewById(R.id.done);
                if (done != null) {
                    ImageView image = view.findViewById(R.id.image);
                    if (image != null) {
                        ImageView more = view.findViewById(R.id.more);
                        if (more != null) {
                            ImageView pengyou = view.findViewById(R.id.pengyou);
                            if (pengyou != null) {
                                ImageView qqFriend = view.findViewById(R.id.qq_friend);
                                if (qqFriend != null) {
                                    ImageView qqZone = view.findViewById(R.id.qq_zone);
                                    if (qqZone != null) {
                                        ImageView quan = view.findViewById(R.id.quan);
                                        if (quan != null) {
                                            ImageView save = view.findViewById(R.id.save);
                                            if (save != null) {
                                                RelativeLayout share = view.findViewById(R.id.share);
                                                if (share != null) {
                                                    TextView text1 = view.findViewById(R.id.text1);
                                                    if (text1 != null) {
                                                        layoutBinding = new PlanShareLayout((RelativeLayout) view, btbox, cardbg, done, image, more, pengyou, qqFriend, qqZone, quan, save, share, text1);
                                                        // The root becomes the content view, so the
                                                        // activity-level findViewById calls below
                                                        // (imageView, qrcode, cigenTV and others) search
                                                        // this tree. Their results are not null-checked.
                                                        setContentView(layoutBinding.root);

                                                        posterView = findViewById(R.id.imageView);
                                                        // 在后台线程获取海报 URL
                                                        new Thread(this::fetchPosterUrl).start();
                                                        // The authority string passed here must match the
                                                        // FileProvider authority used in shareToQQ.
                                                        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.torveno.cn.TTFileProvider");
                                                        // 初始化 QQ 分享回调
                                                        shareListener = new ShareCallback();
                                                        // 找到二维码的 ImageView
                                                        ImageView qrCodeImageView = findViewById(R.id.qrcode);

                                                        // 加载二维码
                                                        com.bumptech.glide.Glide.with(this)
                                                                .load("file:///android_asset/qrcode.png")
                                                                .placeholder(R.drawable.qrcode)
                                                                .error(R.drawable.qrcode)
                                                                .into(qrCodeImageView);
                                                        //根词
                                                        rootVariants.clear();
                                                        // Picks the root variant of every word whose
                                                        // studydate equals SQLite's local date for today and
                                                        // whose isstudy flag is 1.
                                                        List<WordTable> wordsToStudy = LitePal.select("rootVariant")
                                                                .where("studydate == date('now','localtime') and isstudy = 1")
                                                                .find(WordTable.class);

                                                        for (WordTable word : wordsToStudy) {
                                                            rootVariants.add(word.getRootVariant());
                                                        }
                                                        wordsToStudy.clear();


                                                        // Picks one random word from today's studied words
                                                        // that has a meaning; order by random() with
                                                        // findFirst returns a single row, or null when none
                                                        // match.
                                                        WordTable wordTable = LitePal.select("studydate", "meaning", "structure", "rootvariant", "word", "isstudy")
                                                                .where("studydate == date('now','localtime') and isstudy = 1 and meaning not null")
                                                                .order("random()")
                                                                .findFirst(WordTable.class);

                                                        // With no row with a non-null meaning, as before
                                                        // any word is imported, wordTable stays null and
                                                        // the card shows no word.
                                                        if (wordTable == null) {
                                                            // The fallback ignores the date and study flag and
                                                            // loads only the meaning column of a random word
                                                            // that has one.
                                                            wordTable = LitePal.select("meaning")
                                                                    .where("meaning not null")
                                                                    .order("random()")
                                                                    .findFirst(WordTable.class);
                                                        }

                                                        TextView cigenTV = findViewById(R.id.cigenTV);
                                                        TextView wordTV = findViewById(R.id.wordTV);
                                                        TextView exp = findViewById(R.id.explanation);
                                                        TextView word = findViewById(R.id.textView3);

                                                        if (wordTable != null) {
                                                            // A null meaning falls back to the structure, and a
                                                            // null root variant falls back to the word itself.
                                                            String meaning = wordTable.getMeaning() == null ? wordTable.getStructure() : wordTable.getMeaning();
                                                            String root = wordTable.getRootVariant() == null ? wordTable.getWord() : wordTable.getRootVariant();
                                                            exp.setText(meaning);
                                                            word.setText(root);
                                                        }

                                                        // Shows the distinct-root count from the set,
                                                        // formatted with the default locale, for example 5
                                                        // roots as "5个".
                                                        cigenTV.setText(String.format(Locale.getDefault(), "%d个", rootVariants.size()));
                                                        // The word count comes from WordDatabase, separately
                                                        // from the root set, so the two figures can differ.
                                                        int wordCount = WordDatabase.getTodayStudiedCount();
                                                        wordTV.setText(String.format(Locale.getDefault(), "%d个", wordCount));

                                                        // The dialog is not cancelable, so it can only be
                                                        // closed through its confirm button, which
                                                        // SharePermissionListener handles.
                                                        if (ContextCompat.checkSelfPermission(this, storagePermission)
                                                                != PackageManager.PERMISSION_GRANTED) {
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                            builder.setTitle("权限请求提示").setMessage("需要应用读取、写入外部存储权限来存储图片")
                                                                    .setPositiveButton("确认", new SharePermissionListener(this))
                                                                    .setCancelable(false).show();
                                                        }

                                                        layoutBinding.quan.setOnClickListener(this);
                                                        layoutBinding.pengyou.setOnClickListener(this);
                                                        layoutBinding.done.setOnClickListener(v -> finish());

                                                        // The card is always captured first. Without
                                                        // permission the tap only starts a request, so the
                                                        // user must tap again after granting it. With
                                                        // permission the bitmap is saved and
                                                        // QQFriendShareListener gets the result.
                                                        layoutBinding.qqFriend.setOnClickListener(v -> {
                                                            captureCard();
                                                            if (!(ContextCompat.checkSelfPermission(ShareActivity.this, storagePermission) == PackageManager.PERMISSION_GRANTED)) {
                                                                requestStoragePermission();
                                                            } else {
                                                                AppHelper.saveBitmap(ShareActivity.this, screenshot, new QQFriendShareListener(ShareActivity.this));
                                                            }
                                                        });

                                                        // Same flow as the QQ friend button, but the saved
                                                        // image goes to ShareImageListener.
                                                        layoutBinding.qqZone.setOnClickListener(v -> {
                                                            captureCard();
                                                            if (!(ContextCompat.checkSelfPermission(ShareActivity.this, storagePermission) == PackageManager.PERMISSION_GRANTED)) {
                                                                requestStoragePermission();
                                                            } else {
                                                                AppHelper.saveBitmap(ShareActivity.this, screenshot, new ShareImageListener(ShareActivity.this));
                                                            }
                                                        });

                                                        // Same permission gate, but unlike the QQ buttons,
                                                        // saveBitmap runs here on a new thread rather than
                                                        // on the main thread.
                                                        layoutBinding.save.setOnClickListener(v -> {
                                                            captureCard();
                                                            if (!(ContextCompat.checkSelfPermission(ShareActivity.this, storagePermission) == PackageManager.PERMISSION_GRANTED)) {
                                                                requestStoragePermission();
                                                            } else {
                                                                new Thread(() -> AppHelper.saveBitmap(ShareActivity.this, screenshot, new SaveImageListener(ShareActivity.this))).start();
                                                            }
                                                        });

                                                        // 保存截图后弹出分享面板
                                                        layoutBinding.more.setOnClickListener(v -> {
                                                            // Writes the capture as a PNG into the app-specific
                                                            // external "img" folder, with no permission check,
                                                            // named by the current time in milliseconds, then
                                                            // opens ShareDialogFragment with that path. PNG is
                                                            // lossless, so the quality value 100 has no effect.
                                                            captureCard();
                                                            File f = new File(getExternalFilesDir("img"), System.currentTimeMillis() + ".png");
                                                            try (FileOutputStream out = new FileOutputStream(f)) {
                                                                screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
                                                                out.flush();
                                                                out.close();
                                                                ShareDialogFragment shareDialog = ShareDialogFragment.newInstance(f.getPath());
                                                                shareDialog.show(getSupportFragmentManager(), "share");
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                                // On a write failure no dialog is shown;
                                                                // ShareErrorTask.instance runs instead.
                                                                ShareErrorTask.instance.run();
                                                            }

                                                        });

                                                        // setOutlineProvider exists only from API 21, hence
                                                        // the version check.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                            layoutBinding.image.setOutlineProvider(new CardOutlineProvider(this));
                                                        }
                                                        // Returning here is the only way onCreate avoids the
                                                        // throw below.
                                                        return;
                                                    }
                                                    missingId = "text1";
                                                } else {
                                                    missingId = "share";
                                                }
                                            } else {
                                                missingId = "save";
                                            }
                                        } else {
                                            missingId = "quan";
                                        }
                                    } else {
                                        missingId = "qqZone";
                                    }
                                } else {
                                    missingId = "qqFriend";
                                }
                            } else {
                                missingId = "pengyou";
                            }
                        } else {
                            missingId = "more";
                        }
                    } else {
                        missingId = "image";
                    }
                } else {
                    missingId = "done";
                }
            } else {
                missingId = "cardbg";
            }
        } else {
            missingId = "btbox";
        }
        // The message names the first missing view, for example "Missing required view with ID:
        // save" when every view before save was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onClick(View view) {
        // quan passes 1, which shareToWeChat sends to the timeline; pengyou passes 2, and any
        // value other than 1 goes to a chat session.
        int id = view.getId();
        if (id == R.id.quan) {
            shareToWeChat(1);
        } else if (id == R.id.pengyou) {
            shareToWeChat(2);
        }
    }

    /**
     * Static, so it holds no reference to the activity; each outcome only shows a toast.
     */
    public static class ShareCallback implements IUiListener {
        @Override
        public void onComplete(Object obj) {
            ToastUtil.show("分享成功");
        }

        @Override
        public void onCancel() {
            ToastUtil.show("取消分享");
        }

        @Override
        public void onError(UiError error) {
            ToastUtil.show("分享失败");
        }
    }

    /**
     * Starts the activity from any Context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, com.torveno.cn.plan.ui.ShareActivity.class));
    }


    /**
     * Only request code 0, from requestStoragePermission, is handled. An empty grantResults array,
     * as when the request is interrupted, counts as a denial. The denial dialog's button finishes
     * the activity, but the dialog is cancelable, so Back only dismisses it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 判断申请码，进行权限允许结果的判断
        if (requestCode == 0) {
            //如果用户不允许使用权限
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("告警！！").setMessage("本应用正常运行需要存储读写权限，请前往授权中心给予权限")
                        .setNegativeButton("确认", (dialog, which) -> finish())
                        .show();
            }
        }
    }

    /**
     * A toast is shown first. Both branches make the same request with code 0, so the rationale
     * check does not change what happens.
     */
    public final void requestStoragePermission() {
        ToastUtil.show("请给予存储权限");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
            ActivityCompat.requestPermissions(this, new String[]{storagePermission}, 0);
        } else {
            // 申请WRITE_EXTERNAL_STORAGE权限
            // 权限名以及请求码的设置
            ActivityCompat.requestPermissions(this, new String[]{storagePermission}, 0);
        }
    }

    // 通过 QQ 分享本地图片
    public static void shareToQQ(ShareActivity activity, String imagePath) {
        // The bundle carries the plain file path as imageLocalUrl, with the app name and fixed
        // request values. The outcome reaches activity.shareListener directly or through
        // onActivityResult.
        Bundle bundle = new Bundle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, "com.torveno.cn.TTFileProvider", new File(imagePath));
        } else {
            Uri.fromFile(new File(imagePath));
        }
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", "词根英语学习");
        bundle.putInt("req_type", 5);
        bundle.putInt("cflag", 2);
        activity.tencentApi.shareToQQ(activity, bundle, activity.shareListener);
    }

    /**
     * Runs only when tencentApi is set. The listener registered with UIListenerManager for the
     * action of this request code takes priority over shareListener; with neither, only super
     * runs. A non-OK result becomes onCancel. With an OK result, null data becomes error -6, login
     * and most other actions read key_error_code and key_response, and share and avatar actions
     * read the result and response extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencentApi != null) {
            IUiListener listener = shareListener;
            StringBuilder append = new StringBuilder("onActivityResultData() reqcode = ").append(requestCode).append(", resultcode = ").append(resultCode).append(", data = null ? ").append(data == null).append(", listener = null ? ");
            append.append(listener == null);
            String string = append.toString();
            SLog.i("openSDK_LOG.Tencent", string);
            UIListenerManager listenerManager = UIListenerManager.getInstance();
            IUiListener shareCallback = null;
            SLog.i("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
            String act = SystemUtils.getActionFromRequestcode(requestCode);
            if (act == null) {
                SLog.e("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
            } else {
                shareCallback = listenerManager.getListnerWithAction(act);
            }
            // When the SDK has no listener and shareListener is set, the request codes checked
            // below only add a log line, and shareListener is still used.
            if (shareCallback != null) {
                listener = shareCallback;
            } else if (listener == null) {
                SLog.e("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else if (requestCode == 11101) {
                SLog.e("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11105) {
                SLog.e("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11106) {
                SLog.e("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    // An OK result with no intent gives the listener an error with code -6 rather
                    // than a completion.
                    listener.onError(new UiError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null."));
                } else {
                    String action = data.getStringExtra("key_action");
                    // An error code of 0, the default when the extra is missing, means success.
                    // The response is parsed with Util.parseJson; a parse failure becomes error
                    // -4, and a missing response completes with an empty JSONObject.
                    if ("action_login".equals(action)) {
                        int intExtra = data.getIntExtra("key_error_code", 0);
                        if (intExtra == 0) {
                            String stringExtra = data.getStringExtra("key_response");
                            if (stringExtra != null) {
                                try {
                                    listener.onComplete(Util.parseJson(stringExtra));
                                } catch (JSONException e) {
                                    listener.onError(new UiError(-4, "服务器返回数据格式有误!", stringExtra));
                                    SLog.e("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                                }
                            } else {
                                SLog.d("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                                listener.onComplete(new JSONObject());
                            }
                        } else {
                            SLog.e("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + intExtra);
                            listener.onError(new UiError(intExtra, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
                        }
                    } else if (!"action_share".equals(action) && !"action_request_avatar".equals(action) && !"action_request_dynamic_avatar".equals(action) && !"action_request_set_emotion".equals(action)) {
                        int intExtra2 = data.getIntExtra("key_error_code", 0);
                        if (intExtra2 == 0) {
                            String stringExtra2 = data.getStringExtra("key_response");
                            if (stringExtra2 != null) {
                                try {
                                    listener.onComplete(Util.parseJson(stringExtra2));
                                } catch (JSONException e) {
                                    listener.onError(new UiError(-4, "服务器返回数据格式有误!", stringExtra2));
                                }
                            } else {
                                JSONObject jsonObject = new JSONObject();
                                listener.onComplete(jsonObject);
                            }
                        } else {
                            String errorMsg = data.getStringExtra("key_error_msg");
                            String errorDetail = data.getStringExtra("key_error_detail");
                            listener.onError(new UiError(intExtra2, errorMsg, errorDetail));
                        }
                    } else {
                        // For share and avatar actions the result string decides the callback:
                        // "cancel" cancels, "error" reports -6, and "complete" parses the
                        // response. Any other result value, including null, calls nothing.
                        String result = data.getStringExtra("result");
                        String response = data.getStringExtra("response");
                        if ("cancel".equals(result)) {
                            listener.onCancel();
                        } else if ("error".equals(result)) {
                            listener.onError(new UiError(-6, "unknown error", response + ""));
                        } else if ("complete".equals(result)) {
                            try {
                                // A complete result with no response is reported as the JSON
                                // {"ret": 0}; a response that is not JSON becomes error -4.
                                listener.onComplete(new JSONObject(response == null ? "{\"ret\": 0}" : response));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onError(new UiError(-4, "json error", response + ""));
                            }
                        }
                    }
                }
            } else {
                // Any result code other than RESULT_OK is reported as a cancel, even with data
                // present.
                listener.onCancel();
            }
        }
        // super runs after the routing on every path that reaches the end, so fragments still
        // receive the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * type 1 sends to the WeChat timeline and any other value to a chat session. The card is
     * captured first, and sharing stops with a toast if no bitmap exists.
     */
    public final void shareToWeChat(int type) {
        captureCard();
        if (screenshot == null) {
            Toast.makeText(this, "位图获取失败，无法分享", Toast.LENGTH_SHORT).show();
            return;
        }

        // 初始化微信 API
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // 分享图片
        WXImageObject imageObject = new WXImageObject(screenshot);

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds labels the request, so requests sent at different times
        // carry different labels.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;

        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 会话（好友）
        }

        req.userOpenId = "YOUR_WECHAT_APP_ID"; // 微信开放平台 AppID

        // The boolean returned by sendReq is not checked, so a request that cannot be sent shows
        // no message.
        api.sendReq(req);
    }

    /**
     * Runs on the thread started in onCreate. The success override casts the response to a String,
     * parses it as JSON and stores its "url" field in posterUrl before posting loadPoster. If the
     * body is not JSON or has no "url", the exception is only printed and no poster load is
     * posted. The failure override posts loadPoster with posterUrl as it stands, normally the
     * bundled asset.
     */
    public final void fetchPosterUrl() {
        d.w.a.a.d.a_2 requestBuilder = new d.w.a.a.d.a_2();
        requestBuilder.a = "http://poster.example:3000/haibao";
        requestBuilder.a()
                .a(new d.w.a.a.e.b_2() {
                    @Override
                    public void a(Object response, int id) {
                        String body = (String) response;
                        try {
                            JSONObject obj = new JSONObject(body);
                            posterUrl = obj.getString("url");
                            // 切回主线程更新 UI
                            mainHandler.post(() -> loadPoster(ShareActivity.this, posterUrl));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void a(Call call, Exception e, int id) {
                        // 请求失败时，也切回主线程用默认地址加载
                        mainHandler.post(() -> loadPoster(ShareActivity.this, posterUrl));
                    }
                });
    }

    // 封装 UI 更新方法
    public static void loadPoster(ShareActivity self, String url) {
        com.bumptech.glide.Glide.with(self)
                .load(url)
                .error(R.drawable.haibao)
                .into(self.posterView);
    }

    /**
     * Draws cardView only while screenshot is null; after that it returns at once. It uses the
     * measured size, so the card must already have been measured and laid out.
     */
    public final void captureCard() {
        if (screenshot == null) {
            View v = findViewById(R.id.cardView);
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();

            // ARGB_8888 uses 4 bytes per pixel, so a 600x400 card takes 600 × 400 × 4 = 960,000
            // bytes.
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);

            // White is painted first, so transparent parts of the card come out white in the
            // shared image.
            c.drawColor(Color.WHITE); // 设置背景色（此处为白色，可按需修改）
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Re-lays the card at its own margins before drawing, so a card 600x400 with margins
            // 16 on the left and 24 on top is laid out from (16,24) to (616,424).
            v.layout(params.leftMargin, params.topMargin, params.leftMargin + w, params.topMargin + h);

            v.draw(c);

            screenshot = bmp;
        }
    }

    /**
     * Both bitmaps are recycled after super; a recycled bitmap cannot be drawn or compressed
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenshot != null)
            screenshot.recycle();
        if (cachedBitmap != null)
            cachedBitmap.recycle();
    }

}
