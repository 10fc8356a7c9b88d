/*
 * Declares the two callbacks a feed unit's popover menu relies on: whether the menu is shown at
 * all, and which items it holds.
 */
package com.facebook.feed.ui.api;

import android.view.View;

import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.graphql.model.FeedUnit;

public interface FeedMenuHelper$IFeedUnitMenuOptions {
    void addMenuItems(PopoverMenu popoverMenu, FeedUnit feedUnit, View view);

    boolean shouldShowMenu(FeedUnit feedUnit);
}
