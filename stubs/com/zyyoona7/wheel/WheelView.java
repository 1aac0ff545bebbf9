// Stand-in for the zyyoona7 WheelPicker library's WheelView, which no registry serves: a vertical
// scrolling picker that draws its items, snaps to one, reports item changes and plays a tick sound.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;
    /**
     * Five rows is fixed here, whereas the library's visible item count can be set.
     */
    private static final int VISIBLE_ITEMS = 5;

    private List<T> dataList = new ArrayList<>();
    private int selectedItemPosition;
    private int scrollOffsetY;
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private OnWheelChangedListener onWheelChangedListener;
    private boolean soundEffect;
    private SoundPool soundPool;
    private int soundId;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The row height is a fixed 36 dp here, while the library derives it from the text size
        // and line spacing.
        itemHeight = (int) (36 * density);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(density);
        scroller = new Scroller(context);
    }

    public void setData(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        if (selectedItemPosition >= this.dataList.size()) {
            selectedItemPosition = Math.max(0, this.dataList.size() - 1);
        }
        scroller.forceFinished(true);
        scrollOffsetY = selectedItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Jumps to the position without animation; a position outside the data is ignored. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        scroller.forceFinished(true);
        selectedItemPosition = position;
        scrollOffsetY = position * itemHeight;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(position);
        }
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public void setSoundEffect(boolean soundEffect) {
        this.soundEffect = soundEffect;
    }

    public void setSoundEffectResource(int rawResId) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()).build();
        }
        soundId = soundPool.load(getContext(), rawResId, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (T item : dataList) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        int centerX = getWidth() / 2;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < dataList.size(); i++) {
            float itemCenter = centerY + i * itemHeight - scrollOffsetY;
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            // Off-centre rows only fade, up to 70% at two and a half rows out, and the library's
            // curved drawing is not imitated.
            float distance = Math.min(1f, Math.abs(itemCenter - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            textPaint.setColor(i == selectedItemPosition ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(String.valueOf(dataList.get(i)), centerX, itemCenter + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyScrollState(SCROLL_STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(scrollOffsetY + (int) (lastTouchY - event.getY()));
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling(0, scrollOffsetY, 0, velocity, 0, 0, 0, maxOffset());
                int target = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                scroller.setFinalY(Math.max(0, Math.min(maxOffset(), target)));
                notifyScrollState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished() && onWheelChangedListener != null) {
                notifyScrollState(SCROLL_STATE_IDLE);
                onWheelChangedListener.onWheelSelected(selectedItemPosition);
            }
        }
    }

    private void notifyScrollState(int state) {
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(state);
        }
    }

    private int maxOffset() {
        return Math.max(0, (dataList.size() - 1) * itemHeight);
    }

    /** Moves the wheel and reports each item that passes the centre. */
    private void scrollTo(int offset) {
        // The offset is clamped to the first and last items, so the wheel never wraps round as the
        // library's cyclic mode does.
        scrollOffsetY = Math.max(0, Math.min(maxOffset(), offset));
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScroll(scrollOffsetY);
        }
        int position = Math.round(scrollOffsetY / (float) itemHeight);
        if (position != selectedItemPosition) {
            int oldPosition = selectedItemPosition;
            selectedItemPosition = position;
            if (soundEffect && soundPool != null) {
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
            }
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelItemChanged(oldPosition, position);
            }
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
