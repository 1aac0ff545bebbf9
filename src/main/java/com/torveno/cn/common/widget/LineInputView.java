/*
 * Shows a code-entry row of separate boxes with underlines, driven by one invisible EditText laid
 * over them. Each text change copies character i of the hidden field into box i and, once the
 * length reaches itemCount, passes the whole text to the complete listener. setupViews rebuilds
 * every child from the current fields, so changes to itemCount or inputType take effect only when
 * it runs again; setInputType alone just stores the value. Touches on the field go through a
 * GestureDetector built with NoDoubleTapListener.
 */
package com.torveno.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torveno.cn.common.R;

import app.helper.AppHelper;

import app.ui.gesture.NoDoubleTapListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入效果
 */
public class LineInputView extends RelativeLayout {

    public EditText editText;
    /**
     * Also sets the EditText length filter and the number of boxes built; change it through
     * setTextLength so the views are rebuilt.
     */
    public int itemCount = 6;//输入数量/子View数量
    public int itemSpacing;//子View间距
    public int textSize;//字体大小
    public int textColor;//文字颜色
    public int inputType = InputType.TYPE_CLASS_TEXT;//文字类型
    public int itemHeight;//子View高度
    public int itemWidth;//子View宽度
    /**
     * The capacity comes from itemCount at field initialisation (6); the list grows if more boxes
     * are added later.
     */
    public List<TextView> itemViews = new ArrayList<>(itemCount);
    public OnCompleteListener completeListener;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the full current text on every change, so deletions and pastes redraw all
            // boxes. Example: "12" with 6 boxes shows "1" and "2" in boxes 0 and 1 and clears
            // boxes 2 to 5.
            String editContent = editText.getText().toString();
            int editLength = editContent.length();
            int childCount = itemViews.size();
            for (int i = 0; i < childCount; i++) {
                TextView itemView = itemViews.get(i);
                if (i < editLength) {
                    itemView.setText(String.valueOf(editContent.charAt(i)));
                } else {
                    itemView.setText("");
                }
            }
            // The length filter caps the text at itemCount, so this fires whenever the text is
            // exactly full, including again after a delete and retype or a setText with a full
            // code.
            if (completeListener != null && editLength >= itemCount) {
                completeListener.onComplete(editContent);
            }
        }
    };

    public LineInputView(Context context) {
        this(context, null);
    }

    public LineInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    /**
     * Being final, it cannot be overridden, so the constructor always runs this body; it is also
     * rerun by setTextLength.
     */
    public final void setupViews() {
        // Spacing, colour and size are reset on every rebuild, overwriting any values assigned to
        // the public fields beforehand; 24 is passed to setTextSize(float), which reads it as sp.
        itemSpacing = AppHelper.dp2px(5);
        textColor = Color.parseColor("#333333");
        textSize = 24;
        //初始化itemView
        //一个layout放文字，一个layout放横线
        removeAllViews();
        setGravity(CENTER_HORIZONTAL);
        // Integer division happens before the subtraction. Example: widthPixels 1080, itemCount 6
        // and an itemSpacing of 15 px give 180 - 15 = 165.
        itemHeight = itemWidth = (getResources().getDisplayMetrics().widthPixels / itemCount - itemSpacing);
        LinearLayout itemLayout = new LinearLayout(getContext());
        LinearLayout lineLayout = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        itemLayout.setLayoutParams(layoutParams);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        lineLayout.setLayoutParams(layoutParams);
        lineLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The line row is added first, so it is child 0 (onMeasure relies on this) and the text
        // row draws above it.
        addView(lineLayout);
        addView(itemLayout);
        lineLayout.setGravity(Gravity.CENTER);
        itemLayout.setGravity(Gravity.CENTER);
        itemViews.clear();
        for (int i = 0; i < itemCount; i++) {
            TextView itemView = new TextView(getContext());
            LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            LinearLayout.LayoutParams lineLP = new LinearLayout.LayoutParams(itemWidth, AppHelper.dp2px(2));
            // Only the last box has no right margin, so n boxes span n * itemWidth + (n - 1) *
            // itemSpacing.
            if (i != itemCount - 1) {
                lineLP.rightMargin = itemLP.rightMargin = itemSpacing;
            }
            itemLP.gravity = Gravity.CENTER;
            lineLP.gravity = Gravity.BOTTOM;
            itemView.setLayoutParams(itemLP);
            itemView.setTextColor(textColor);
            itemView.setTextSize(textSize);
            itemView.setGravity(Gravity.CENTER);
            itemView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            itemView.setInputType(inputType);
            // Ids run 0 to itemCount - 1 and match the list index.
            itemView.setId(i);
            itemLayout.addView(itemView);
            //底线
            View line = new View(getContext());
            line.setLayoutParams(lineLP);
            line.setBackgroundResource(R.drawable.vbg);
            lineLayout.addView(line);
            itemViews.add(itemView);
        }
        //透明期文字
        editText = new EditText(getContext());
        LayoutParams editLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editText.setLayoutParams(editLP);
        // Tiny text, transparent colour, no cursor and no background keep the field invisible; it
        // is added last and fills the view, so it sits on top and receives taps and keyboard
        // input.
        editText.setTextSize(0.1f);
        editText.setCursorVisible(false);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        editText.setLongClickable(false);
        editText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        editText.setBackground(null);
        editText.addTextChangedListener(textWatcher);
        editText.setInputType(inputType);
        addView(editText);
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new NoDoubleTapListener(this));
        // The detector's result is returned, so when it reports a handled event the EditText's own
        // touch handling is skipped.
        editText.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        invalidate();
    }


    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    /**
     * Rebuilds all children immediately, discarding any typed text and applying the current
     * inputType.
     */
    public void setTextLength(int length) {
        itemCount = length;
        setupViews();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    /**
     * when set, item sizes are recalculated from the measured width
     */
    public boolean pendingResize = false;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //init child views
        final int width = getMeasuredWidth();
        // A zero width means the view has not been measured yet, so the resize waits and the flag
        // stays set.
        if (pendingResize && width != 0) {
            pendingResize = false;
            // Example: width 1000, itemSpacing 15 and 6 boxes give (1000 - 75) / 6 = 154,
            // truncated.
            itemWidth = itemHeight = (width - itemSpacing * (itemCount - 1)) / itemCount;
            for (int i = 0, size = itemViews.size(); i < size; i++) {
                View itemView = itemViews.get(i);
                itemView.getLayoutParams().height = itemHeight;
                itemView.getLayoutParams().width = itemWidth;
                // The underline of box i, in the line row (the first child), takes the same width.
                ((LinearLayout) getChildAt(0)).getChildAt(i).getLayoutParams().width = itemWidth;
            }
            // The EditText is kept as tall as a box so its touch area matches the row.
            editText.getLayoutParams().height = itemHeight;
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String string) {
        if (editText == null) {
            return;
        }
        // Setting text runs the watcher, so the boxes update and the complete listener can fire.
        editText.setText(string);
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }
}
