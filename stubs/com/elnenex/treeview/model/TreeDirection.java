// Stand-in for the tree library's direction setting (served by no registry): the app draws its
// tree growing downwards, the one direction the stand-in lays out.
package com.elnenex.treeview.model;

public enum TreeDirection {
    BOTTOM
}
