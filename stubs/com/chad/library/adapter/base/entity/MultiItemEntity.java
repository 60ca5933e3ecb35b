/*
 * Stand-in for the quick-adapter library's MultiItemEntity: an item that names the row layout
 * (registered with BaseMultiItemQuickAdapter.addItemType) it is shown in.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
