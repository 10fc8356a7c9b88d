/*
 * Declares the owner-authored group feed type and passes its name and a lazily resolved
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

public class GroupsFeedOwnerAuthoredDataItem extends AbstractFeedTypeDataItem {
    /**
     * Keyed by this name string, with both disk and memory caching.
     */
    public static final FeedType$Name FEED_TYPE_NAME = new FeedType$Name("group_feed_owner_authored_type", FeedType$CachePolicy.DISK_AND_MEMORY_CACHE);

    private static GroupsFeedOwnerAuthoredDataItem createInstance(InjectorLike injectorLike) {
        return new GroupsFeedOwnerAuthoredDataItem(FetchGroupFeedMethod.getLazy(injectorLike));
    }

    public static GroupsFeedOwnerAuthoredDataItem getInstance(InjectorLike injectorLike) {
        // Builds a new instance on every call.
        return createInstance(injectorLike);
    }

    @Inject
    public GroupsFeedOwnerAuthoredDataItem(Lazy<FetchGroupFeedMethod> lazy) {
        // All four boolean flags given to the base are false.
        super(FEED_TYPE_NAME, lazy, false, false, false, false);
    }
}
