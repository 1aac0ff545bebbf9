// Stand-in for the tree library's layout manager (served by no registry): places the nodes of a
// downward tree, each parent centred over its children, rows and siblings spaced as given.
package com.elnenex.treeview.view;

import android.view.View;

import com.elnenex.treeview.model.NodeModel;

import java.util.Map;

public class TreeLayoutManager {
    public final int spaceHorizontal;
    public final int spaceVertical;
    public final int viewHeight;

    public TreeLayoutManager(int spaceHorizontal, int spaceVertical, int viewHeight) {
        this.spaceHorizontal = spaceHorizontal;
        this.spaceVertical = spaceVertical;
        this.viewHeight = viewHeight;
    }

    /** Lays the subtree out from (left, top); returns its width. */
    public int layout(NodeModel<?> node, Map<NodeModel<?>, View> views, int left, int top) {
        View view = views.get(node);
        int width = width(node, views);
        int childLeft = left + (width - childrenWidth(node, views)) / 2;
        int childTop = top + view.getMeasuredHeight() + spaceVertical;
        for (NodeModel<?> child : node.childNodes) {
            childLeft += layout(child, views, childLeft, childTop) + spaceHorizontal;
        }
        int viewLeft = left + (width - view.getMeasuredWidth()) / 2;
        view.layout(viewLeft, top, viewLeft + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        return width;
    }

    public int width(NodeModel<?> node, Map<NodeModel<?>, View> views) {
        return Math.max(views.get(node).getMeasuredWidth(), childrenWidth(node, views));
    }

    private int childrenWidth(NodeModel<?> node, Map<NodeModel<?>, View> views) {
        int width = 0;
        for (NodeModel<?> child : node.childNodes) {
            width += width(child, views) + (width > 0 ? spaceHorizontal : 0);
        }
        return width;
    }
}
