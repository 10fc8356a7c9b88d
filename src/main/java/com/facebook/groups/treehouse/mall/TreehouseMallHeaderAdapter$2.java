/*
 * Supplies the view factory for title bar rows; the adapter also calls it once to build its sticky
 * title bar.
 */
package com.facebook.groups.treehouse.mall;

import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.header.TreehouseHeaderTitleBar;

final class TreehouseMallHeaderAdapter$2 implements StaticAdapter$ViewType<TreehouseHeaderTitleBar> {
    @Override
    public final TreehouseHeaderTitleBar createView(ViewGroup parent) {
        return new TreehouseHeaderTitleBar(parent.getContext());
    }
}
