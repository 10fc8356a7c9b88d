/*
 * Declares the group feed type, named "group_feed_type" with a disk-and-memory cache policy, and
 * binds it to the group feed fetch method through the shared feed-type base class.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.FeedType$CachePolicy;
import com.facebook.feed.data.AbstractFeedTypeDataItem;
import com.facebook.groups.feed.protocol.FetchGroupFeedMethod;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;
import com.facebook.api.feed.FeedType$Name;

public class GroupsFeedDataItem extends AbstractFeedTypeDataItem {
    public static final FeedType$Name FEED_TYPE_NAME = new FeedType$Name("group_feed_type", FeedType$CachePolicy.DISK_AND_MEMORY_CACHE);

    private static GroupsFeedDataItem createInstance(InjectorLike injectorLike) {
        return new GroupsFeedDataItem(FetchGroupFeedMethod.getLazy(injectorLike));
    }

    public static GroupsFeedDataItem getInstance(InjectorLike injectorLike) {
        // No instance is cached; each call builds a new item with its own Lazy fetch method.
        return createInstance(injectorLike);
    }

    @Inject
    public GroupsFeedDataItem(Lazy<FetchGroupFeedMethod> lazy) {
        // The fetch method is passed on still wrapped in Lazy, followed by four boolean base-class
        // flags all set to false.
        super(FEED_TYPE_NAME, lazy, false, false, false, false);
    }
}
