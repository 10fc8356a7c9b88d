/*
 * Menu provider for the main news feed: it applies only to lists named FEED and returns the helper
 * it was built with.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class NewsFeedMenuProvider implements MenuProvider {

    private final BaseFeedStoryMenuHelper menuHelper;

    private static NewsFeedMenuProvider createInstance(InjectorLike injector) {
        // Built with the empty story menu helper as the news feed's helper.
        return new NewsFeedMenuProvider((BaseFeedStoryMenuHelper) EmptyFeedStoryMenuHelper.getInstance(injector));
    }

    @Inject
    public NewsFeedMenuProvider(@ForNewsfeed BaseFeedStoryMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    /**
     * Creates a new provider on every call; no instance is cached.
     */
    public static NewsFeedMenuProvider getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Override
    public final BaseFeedStoryMenuHelper getMenuHelper() {
        return this.menuHelper;
    }

    @Override
    public final boolean appliesTo(FeedListType feedListType) {
        // Compares the list name by identity, so only the FEED constant matches.
        return feedListType.getFeedListName() == FeedListName.FEED;
    }

}
