/*
 * View factory for composer bar rows; the adapter finds it by its index in viewTypes when the list
 * needs a new row.
 */
package com.facebook.groups.treehouse.mall;

import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.composerbar.ComposerBarView;

/**
 * Builds the composer bar view in code.
 */
final class TreehouseMallHeaderAdapter$3 implements StaticAdapter$ViewType<ComposerBarView> {
    @Override
    public final ComposerBarView createView(ViewGroup parent) {
        // Returns a fresh bar on each call; reuse of rows is left to the list.
        return new ComposerBarView(parent.getContext());
    }
}
