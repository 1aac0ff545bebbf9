/*
 * Sends the adapter's image file to the tapped app through an explicit ACTION_SEND intent, then
 * closes the share dialog. When the path is null or empty, the tap does nothing and the dialog
 * stays open.
 */
package app.share;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareItemClickListener implements View.OnClickListener {
    public final ShareDialogFragment.ShareAdapter adapter;
    public final int position;

    public ShareItemClickListener(ShareDialogFragment.ShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //shareImage
        if (adapter.path != null && !adapter.path.isEmpty()) {
            Intent i = new Intent(Intent.ACTION_SEND);
            // The position was fixed at bind time and indexes the same list the adapter displays.
            ShareDialogFragment.ShareTarget target = adapter.targets.get(position);
            i.setComponent(new ComponentName(target.packageName, target.className));
            i.setType("image/*");
            Uri imageUri;
            // From API 24 (N) onward, the file is exposed as a content URI under the FileProvider
            // authority; older versions get a plain file URI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File sharedFile = new File(adapter.path);
                imageUri = FileProvider.getUriForFile(adapter.fragment.getActivity(), "com.torveno.cn.TTFileProvider", sharedFile);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                imageUri = Uri.fromFile(new File(adapter.path));
            }
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.fragment.startActivity(i);

            //关闭dialog
            adapter.fragment.dismiss();
        }
    }
}
