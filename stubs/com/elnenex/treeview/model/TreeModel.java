// Stand-in for the tree library's model (served by no registry): the root node and the adding of
// child nodes.
package com.elnenex.treeview.model;

public class TreeModel<T> {
    public NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
    }

    public void addNode(NodeModel<T> parent, NodeModel<T> child) {
        child.parentNode = parent;
        parent.childNodes.add(child);
    }
}
