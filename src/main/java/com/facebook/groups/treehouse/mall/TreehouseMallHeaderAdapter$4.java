/*
 * View factory for the join bar row, which bindHeaders adds when TreehouseJoinBar.shouldShow
 * accepts the join state.
 */
package com.facebook.groups.treehouse.mall;

import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;

/**
 * Builds the join bar view.
 */
final class TreehouseMallHeaderAdapter$4 implements StaticAdapter$ViewType<TreehouseJoinBar> {
    @Override
    public final TreehouseJoinBar createView(ViewGroup parent) {
        return new TreehouseJoinBar(parent.getContext());
    }
}
