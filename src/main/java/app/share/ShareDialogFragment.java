/*
 * Shows a bottom sheet grid of apps that accept an image share and passes the chosen one to
 * ShareItemClickListener. onActivityCreated sets up the adapter over shareTargets, then a
 * background thread queries the package manager and signals the handler, which rebuilds that list
 * from the results. The adapter and the fragment share shareTargets by reference, so the list is
 * cleared and refilled in place rather than replaced. The image path travels from newInstance
 * through the arguments bundle into the adapter.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torveno.cn.common.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends BottomSheetDialogFragment {

    public RecyclerView recyclerView;

    public ProgressBar progressBar;
    public List<ResolveInfo> resolveInfos = new ArrayList<>();
    public List<ShareTarget> shareTargets = new ArrayList<>();
    public ShareAdapter shareAdapter;

    /**
     * The handler runs on the looper of the thread that constructs the fragment. Message 0 is the
     * only one it handles, and it means the query has finished.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                //查询完成
                progressBar.setVisibility(View.GONE);

                //更新数据
                shareTargets.clear();
                // Builds a fresh list, then appends it, copying the package, class, label and icon
                // of each resolved activity.
                List<ShareTarget> targets = new ArrayList<>();
                PackageManager packageManager = getActivity().getPackageManager();
                if (resolveInfos != null){
                    for (ResolveInfo info : resolveInfos) {
                        ShareTarget target = new ShareTarget();
                        ActivityInfo activityInfo = info.activityInfo;
                        target.packageName = activityInfo.packageName;
                        target.className = activityInfo.name;
                        target.label = info.loadLabel(packageManager).toString();
                        target.icon = info.loadIcon(packageManager);
                        targets.add(target);
                    }
                }
                shareTargets.addAll(targets);

                // A single full refresh is used because the whole list changes at once.
                shareAdapter.notifyDataSetChanged();
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });


    /**
     * Stores the path under the "path" key, and onActivityCreated reads it back with the same key.
     */
    public static ShareDialogFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);

        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shareAdapter = new ShareAdapter(shareTargets);
        // Reads back the path stored by newInstance. The recyclerView assigned in onCreateView
        // already exists at this point.
        shareAdapter.path = getArguments().getString("path");
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(shareAdapter);

        //查询可接收图片分享的应用
        Context context = getActivity();
        // The activity context is captured before the thread starts, so the thread does not call
        // fragment methods itself.
        new Thread(() -> {
            Intent i = new Intent(Intent.ACTION_SEND, null);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setType("image/*");
            PackageManager packageManager = context.getPackageManager();
            // Matches activities that accept ACTION_SEND with the default category and any image
            // type.
            List<ResolveInfo> apps = packageManager.queryIntentActivities(i, PackageManager.GET_RESOLVED_FILTER);
            resolveInfos.addAll(apps);
            // The empty message moves the result handling onto the handler's thread before any
            // view is touched.
            handler.sendEmptyMessage(0);
        }).start();

    }

    /**
     * 适配器
     */
    public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // 外部Fragment，供点击监听使用
        public final ShareDialogFragment fragment = ShareDialogFragment.this;

        /**
         * The constructor replaces this initial list, so targets ends up as the fragment's
         * shareTargets.
         */
        public List<ShareTarget> targets = new ArrayList<>();

        public String path;

        public ShareAdapter(List<ShareTarget> targets) {
            this.targets = targets;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = ShareDialogFragment.this.getLayoutInflater();
            return new ShareViewHolder(inflater.inflate(R.layout.share_re_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ShareViewHolder viewHolder = (ShareViewHolder) holder;
            viewHolder.titleText.setText(targets.get(position).label);
            viewHolder.iconView.setImageDrawable(targets.get(position).icon);
            // A new listener is created on each bind and carries this adapter (for its path,
            // targets and fragment) plus the bound position.
            holder.itemView.setOnClickListener(new ShareItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return targets == null ? 0 : targets.size();
        }

        public class ShareViewHolder extends RecyclerView.ViewHolder {

            public TextView titleText;
            public ImageView iconView;

            public ShareViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.title);
                iconView = itemView.findViewById(R.id.icon);
            }
        }
    }

    /**
     * 分享对象
     */
    public static class ShareTarget {
        public String packageName;
        public String className;
        public String label;
        public Drawable icon;
    }
}
