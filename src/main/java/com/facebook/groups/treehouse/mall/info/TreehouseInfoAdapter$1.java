/*
 * Adapter section for the info page's loading row; it shows or hides a view according to a flag
 * fixed when the section is built.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;

/**
 * Loading row: the progress bar shows while page data is still arriving.
 */
class TreehouseInfoAdapter$1 extends StaticAdapter$AbstractSection<View> {
    final TreehouseInfoAdapter adapter;
    final boolean isLoading;

    TreehouseInfoAdapter$1(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type, boolean isLoading) {
        super(type);
        this.adapter = adapter;
        this.isLoading = isLoading;
    }

    @Override
    public final void bind(View view) {
        // GONE is used rather than INVISIBLE, so a loaded page leaves no empty gap where the
        // progress bar was.
        view.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
