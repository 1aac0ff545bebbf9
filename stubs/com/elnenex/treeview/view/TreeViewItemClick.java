// Stand-in for the tree library's tap callback (served by no registry): reports the tapped node.
package com.elnenex.treeview.view;

import com.elnenex.treeview.model.NodeModel;

public interface TreeViewItemClick<T> {
    void onItemClick(NodeModel<T> node);
}
