// Replaces BaseRecyclerViewAdapterHelper 2.x IExpandable: an item that BaseQuickAdapter.expand/collapse opens.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
