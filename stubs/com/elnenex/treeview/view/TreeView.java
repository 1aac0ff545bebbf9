// Stand-in for the tree library's view (served by no registry): shows each node of the model as a
// framed label, draws a line from every parent to its children, adds child nodes under the focused
// (last tapped) node, reports taps, and pans when dragged.
package com.elnenex.treeview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenex.treeview.model.NodeModel;
import com.elnenex.treeview.model.TreeDirection;
import com.elnenex.treeview.model.TreeModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeView extends ViewGroup {
    private final Map<NodeModel<?>, View> nodeViews = new LinkedHashMap<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TreeModel treeModel;
    private NodeModel focusNode;
    private TreeLayoutManager layoutManager = new TreeLayoutManager(20, 40, 0);
    private TreeViewItemClick itemClick;
    private TreeDirection mode = TreeDirection.BOTTOM;
    private float downX, downY, lastX, lastY;

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(3);
    }

    public void setTreeModel(TreeModel treeModel) {
        this.treeModel = treeModel;
        removeAllViews();
        nodeViews.clear();
        focusNode = treeModel.rootNode;
        addNodeView(treeModel.rootNode);
    }

    public void setMode(TreeDirection mode) {
        this.mode = mode;
    }

    public void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setTreeViewItemClick(TreeViewItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /** Adds the node as the last child of the focused node. */
    public void addSubNode(NodeModel node) {
        treeModel.addNode(focusNode, node);
        addNodeView(node);
    }

    private void addNodeView(NodeModel node) {
        TextView view = new TextView(getContext());
        view.setText(String.valueOf(node.value));
        view.setTextColor(Color.BLACK);
        view.setPadding(24, 12, 24, 12);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(3, Color.GRAY);
        frame.setCornerRadius(12);
        view.setBackground(frame);
        view.setOnClickListener(v -> {
            focusNode = node;
            if (itemClick != null) {
                itemClick.onItemClick(node);
            }
        });
        nodeViews.put(node, view);
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(Math.max(getSuggestedMinimumHeight(), layoutManager.viewHeight), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (treeModel == null) {
            return;
        }
        int width = layoutManager.width(treeModel.rootNode, nodeViews);
        layoutManager.layout(treeModel.rootNode, nodeViews, Math.max(0, (r - l - width) / 2),
                layoutManager.spaceVertical);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Map.Entry<NodeModel<?>, View> entry : nodeViews.entrySet()) {
            NodeModel<?> parent = entry.getKey().parentNode;
            if (parent != null) {
                View from = nodeViews.get(parent);
                View to = entry.getValue();
                canvas.drawLine((from.getLeft() + from.getRight()) / 2f, from.getBottom(),
                        (to.getLeft() + to.getRight()) / 2f, to.getTop(), linePaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
