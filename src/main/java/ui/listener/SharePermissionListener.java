/*
 * Dialog click handler that asks the system for the ShareActivity's storagePermission, whichever
 * button was pressed; the answer reaches the activity's permission result callback with request
 * code 0.
 */
package ui.listener;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.torveno.cn.plan.ui.ShareActivity;

public class SharePermissionListener implements DialogInterface.OnClickListener {

    public final ShareActivity activity;

    public SharePermissionListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{activity.storagePermission}, 0);
    }

}
