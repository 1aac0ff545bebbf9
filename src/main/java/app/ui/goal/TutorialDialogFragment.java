/*
 * Shows a dialog that cannot be cancelled and walks through numbered pages, each an image or GIF
 * asset paired with a caption. The integer type passed to newInstance picks which page set is
 * used. onCreateView inflates the layout and binds the views. onActivityCreated then sizes the
 * window, picks the page set, builds one numbered dot per page, attaches the pager adapter, and
 * wires the page callback and the button. Swiping is off, so the button is the only way forward.
 * On the last page the button dismisses the dialog, stores false in ToastUtil.sharedPreferences
 * and calls finishListener if one is set.
 */
package app.ui.goal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.torveno.cn.R;

import util.ToastUtil;
import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class TutorialDialogFragment extends DialogFragment {

    public View rootView;
    public ViewPager2 viewPager;
    public TextView nextButton;
    public LinearLayout indicatorLayout;
    public TextView titleText;     //刷词汇：“如何刷词汇？”

    public TextView descriptionText;

    /**
     * Optional callback that runs after the dialog is dismissed from its last page and receives
     * the clicked button view. When it is null it is skipped.
     */
    public View.OnClickListener finishListener;

    public TutorialDialogFragment() {
        // With cancel off, back presses and outside taps cannot close the dialog, so it closes
        // itself only through the last-page button.
        setCancelable(false);   //禁止取消
    }

    /**
     * The type goes into the arguments bundle, which the framework keeps across recreation, and
     * onActivityCreated reads it back: 0 picks the five-page PNG set and 1 the four-page GIF set.
     */
    public static TutorialDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TutorialDialogFragment fragment = new TutorialDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the active page set, assigned in onActivityCreated from one of the array pairs below.
     * The adapter count, the dots and the last-page test use pageImages.length, while pageTexts is
     * indexed by the same position, so both arrays of a pair must have the same length.
     */
    public String[] pageImages;
    public String[] pageTexts;

    /**
     * Type 0 pages are asset URLs loaded by Glide and matched index by index with
     * pageTextContents, so the last index is 4.
     */
    public String[] pageImageUrls = new String[]{
            "file:///android_asset/jc1.png",
            "file:///android_asset/jc2.png",
            "file:///android_asset/jc3.png",
            "file:///android_asset/jc4.png",
            "file:///android_asset/jc5.png"
    };
    public String[] pageTextContents = new String[]{
            "单词在变，词根不变\n利用词根，可以让学习效率飙升",
            "为了更好地利用词根\n我们会带您学习前缀、后缀",
            "对于没有词根的单词\n我们采用辅音丛、谐音帮助记忆",
            "点击主页开始今日计划\n即可开始学习每日单词",
            "在学习过程中\n会自动进行巩固复习，避免遗忘"
    };

    /**
     * Type 1 pages are animated GIF assets matched index by index with gifTexts, so the last index
     * is 3.
     */
    public String[] gifUrls = new String[]{
            "file:///android_asset/cigenTree/1.gif",
            "file:///android_asset/cigenTree/2.gif",
            "file:///android_asset/cigenTree/3.gif",
            "file:///android_asset/cigenTree/4.gif"
    };
    public String[] gifTexts = new String[]{
            "点击节点，可展开下一层级",
            "点击词根，可查看对应单词",
            "双击虚线内部，可缩放视图",
            "拖动虚线框，可移动位置"
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so every view field used below is already bound.
        super.onActivityCreated(savedInstanceState);

        // Without an activity the screen width cannot be measured, so setup stops here.
        if (getActivity() == null) {
            return;
        }

        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 80% of the screen, so a 1080 px screen gives 864 px, and the height follows
        // the content.
        getDialog().getWindow()
                .setLayout((int) (AppHelper.getScreenWidth(getActivity()) * 0.8) , ViewGroup.LayoutParams.WRAP_CONTENT);

        int type = getArguments().getInt("type");
        if (type == 0) {
            pageImages = pageImageUrls;
            pageTexts = pageTextContents;
        } else if (type == 1) {
            pageImages = gifUrls;
            pageTexts = gifTexts;
        }

        // 添加页面指示器
        int indicatorSize = AppHelper.dp2px(15);
        int indicatorMargin = AppHelper.dp2px(5);
        // Old dots are removed first so the row holds one dot per page.
        indicatorLayout.removeAllViews();
        // Each page gets a 15 dp square dot with 5 dp on each side, numbered from 1, so page index
        // 0 shows "1".
        for (int i = 0; i < pageImages.length; i++) {
            TextView pointView = new TextView(getContext());
            pointView.setText(String.valueOf(i + 1));   //指示器提示圆点上的数字
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            layoutParams.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            pointView.setLayoutParams(layoutParams);
            pointView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            pointView.setGravity(Gravity.CENTER);
            pointView.setTextColor(Color.WHITE);
            pointView.setBackgroundResource(2131230880);
            // indicatorViews keeps the dots in page order so onPageSelected can reach a dot by
            // position.
            indicatorViews.add(pointView);
            indicatorLayout.addView(pointView);
        }
        TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter();
        // The title is the same for both page types.
        titleText.setText("如何刷词汇？");
        viewPager.setAdapter(pagerAdapter);
        // 增加页面切换监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot at the new position is selected, and dots that are already
                // unselected are left untouched.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    TextView pointView = indicatorViews.get(i);
                    if (i == position) {
                        // select为true，展示大小圆点
                        pointView.setSelected(true);
                    } else if (pointView.isSelected()) {
                        // select为false，展示小圆点
                        pointView.setSelected(false);
                    }
                }
                // 文字描述改变
                descriptionText.setText(pageTexts[position]);
                // 继续/完成按钮改变
                if (position == pageImages.length - 1) {
                    nextButton.setText("完成");
                } else {
                    nextButton.setText("继续");
                }
            }
        });
        // On the last page the click closes the dialog. It writes false under "TUTORIAL" for type
        // 0, or "ROOT_VIEWS" for any other type, which is the key WordTreeFragment checks. On any
        // other page the click moves one page forward.
        nextButton.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == pageImages.length - 1) {
                dismiss();
                // apply writes the flag in the background, and the listener below runs right after
                // without waiting for it.
                ToastUtil.sharedPreferences.edit().putBoolean(type == 0 ? "TUTORIAL" : "ROOT_VIEWS", false).apply();
                if (finishListener != null) {
                    finishListener.onClick(v);
                }
            } else {
                int nextItem = viewPager.getCurrentItem() + 1;
                // Advancing is refused with an exception during a fake drag; otherwise the pager
                // jumps to the next page with no scroll animation.
                if (viewPager.isFakeDragging()) {
                    throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                }
                viewPager.setCurrentItem(nextItem, false);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so the title bar is removed
        // before inflating.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        rootView = inflater.inflate(2131492942, container, false);
        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setUserInputEnabled(false);   //不允许滑动
        nextButton = rootView.findViewById(R.id.next_button);
        indicatorLayout = rootView.findViewById(R.id.indicator_layout);
        descriptionText = rootView.findViewById(R.id.description_text);
        titleText = rootView.findViewById(R.id.title);
        return rootView;
    }

    public List<TextView> indicatorViews = new ArrayList<>();

    /**
     * The adapter reads pageImages whenever it binds or counts, so the page set must be chosen
     * before setAdapter, as onActivityCreated does.
     */
    public class TutorialPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {    //Viewpager适配器

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493091, parent, false);
            return new PageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PageViewHolder holder = (PageViewHolder) viewHolder;
            // Each bind loads the page's asset URL into the holder's image with a 500 ms
            // cross-fade, which fades the old image out while the new one fades in.
            DrawableCrossFadeFactory drawableCrossFadeFactory =
                    new DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build();
            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.imageView.getContext())
                    .load(pageImages[position]);
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(drawableCrossFadeFactory);
            requestBuilder.transition(transitionOptions);
            requestBuilder.into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return pageImages.length;
        }

        /**
         * Holds the page's image view, looked up once when the item view is created.
         */
        public class PageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public PageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
            }
        }
    }
}
