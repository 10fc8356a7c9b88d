/*
 * Declares the pinned group feed type, giving the shared data item base its name and a lazily
 * resolved FetchGroupFeedMethod.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.FeedType$CachePolicy;
import com.facebook.feed.data.AbstractFeedTypeDataItem;
import com.facebook.groups.feed.protocol.FetchGroupFeedMethod;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;
import com.facebook.api.feed.FeedType$Name;

public class GroupsFeedPinnedDataItem extends AbstractFeedTypeDataItem {
    public static final FeedType$Name FEED_TYPE_NAME = new FeedType$Name("group_feed_pinned_type", FeedType$CachePolicy.DISK_AND_MEMORY_CACHE);

    private static GroupsFeedPinnedDataItem createInstance(InjectorLike injectorLike) {
        // getLazy supplies the fetch method as a Lazy wrapper rather than an instance.
        return new GroupsFeedPinnedDataItem(FetchGroupFeedMethod.getLazy(injectorLike));
    }

    public static GroupsFeedPinnedDataItem getInstance(InjectorLike injectorLike) {
        // Returns a fresh item per call.
        return createInstance(injectorLike);
    }

    @Inject
    public GroupsFeedPinnedDataItem(Lazy<FetchGroupFeedMethod> lazy) {
        // Every flag passed to the base is false.
        super(FEED_TYPE_NAME, lazy, false, false, false, false);
    }
}
