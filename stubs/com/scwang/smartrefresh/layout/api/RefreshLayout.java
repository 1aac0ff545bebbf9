// Stand-in for SmartRefreshLayout's refresh layout interface (served by no registry): what a
// listener calls back when its refresh or load is done.
package com.scwang.smartrefresh.layout.api;

/**
 * The library's interface declares many more methods than these two.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
