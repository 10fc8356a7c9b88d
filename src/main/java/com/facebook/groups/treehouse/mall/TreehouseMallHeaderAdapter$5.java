/*
 * View factory for the pinned post bar row, which bindHeaders adds after an item gap when the
 * group has at least one pinned post.
 */
package com.facebook.groups.treehouse.mall;

import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;

/**
 * Builds the pinned post bar view.
 */
final class TreehouseMallHeaderAdapter$5 implements StaticAdapter$ViewType<TreehousePinnedPostBar> {
    @Override
    public final TreehousePinnedPostBar createView(ViewGroup parent) {
        return new TreehousePinnedPostBar(parent.getContext());
    }
}
