// Replaces BaseRecyclerViewAdapterHelper 2.x listener.OnItemClickListener: the item click callback as a type of its own.
package com.chad.library.adapter.base.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
