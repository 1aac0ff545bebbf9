// Stand-in for the tree library's node (served by no registry): a value with its parent and
// children, plus the fields the app sets on it (root flag, level and deepest level of its branch).
package com.elnenex.treeview.model;

import java.util.ArrayList;
import java.util.List;

public class NodeModel<T> {
    public T value;
    public NodeModel<T> parentNode;
    public List<NodeModel<T>> childNodes = new ArrayList<>();
    public boolean isRootNode;
    public int heightPosition;
    public int maxHeight;

    public NodeModel(T value) {
        this.value = value;
    }
}
