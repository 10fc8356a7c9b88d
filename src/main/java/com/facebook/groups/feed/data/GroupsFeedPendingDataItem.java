/*
 * Declares the pending group feed type, handing its name and a lazily resolved
 * FetchGroupFeedMethod to the shared data item base.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.FeedType$CachePolicy;
import com.facebook.feed.data.AbstractFeedTypeDataItem;
import com.facebook.groups.feed.protocol.FetchGroupFeedMethod;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;
import com.facebook.api.feed.FeedType$Name;

public class GroupsFeedPendingDataItem extends AbstractFeedTypeDataItem {
    /**
     * The name string identifies this type; its cache policy keeps it on disk and in memory.
     */
    public static final FeedType$Name FEED_TYPE_NAME = new FeedType$Name("group_feed_pending_type", FeedType$CachePolicy.DISK_AND_MEMORY_CACHE);

    private static GroupsFeedPendingDataItem createInstance(InjectorLike injectorLike) {
        return new GroupsFeedPendingDataItem(FetchGroupFeedMethod.getLazy(injectorLike));
    }

    public static GroupsFeedPendingDataItem getInstance(InjectorLike injectorLike) {
        // Nothing is cached here, so each call returns a new item.
        return createInstance(injectorLike);
    }

    @Inject
    public GroupsFeedPendingDataItem(Lazy<FetchGroupFeedMethod> lazy) {
        super(FEED_TYPE_NAME, lazy, false, false, false, false);
    }
}
