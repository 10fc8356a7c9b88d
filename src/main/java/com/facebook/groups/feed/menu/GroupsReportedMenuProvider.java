/*
 * Supplies the story menu for the reported-posts list of a group. appliesTo accepts only lists
 * named GROUPS_REPORTED, and getMenuHelper returns the EmptyFeedStoryMenuHelper that was injected
 * into this provider.
 */
package com.facebook.groups.feed.menu;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.sections.header.MenuProvider;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class GroupsReportedMenuProvider implements MenuProvider {
    /**
     * Declared as the base helper type, so getMenuHelper can return it directly.
     */
    private final BaseFeedStoryMenuHelper menuHelper;

    private static GroupsReportedMenuProvider createInstance(InjectorLike injector) {
        return new GroupsReportedMenuProvider(EmptyFeedStoryMenuHelper.getInstance(injector));
    }

    @Inject
    public GroupsReportedMenuProvider(EmptyFeedStoryMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    /**
     * Creates a new provider on each call; no instance is shared between callers.
     */
    public static GroupsReportedMenuProvider getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Override
    public final boolean appliesTo(FeedListType feedListType) {
        // Every other list name gets false, including other group feeds.
        return feedListType.getFeedListName() == FeedListName.GROUPS_REPORTED;
    }

    @Override
    public final BaseFeedStoryMenuHelper getMenuHelper() {
        return this.menuHelper;
    }
}
