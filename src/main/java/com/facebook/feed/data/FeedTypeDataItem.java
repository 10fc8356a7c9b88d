/*
 * Describes a feed type: its name, fetch method, and whether prefetch is enabled.
 */
package com.facebook.feed.data;

import com.facebook.api.feed.FeedType$Name;
import com.facebook.feed.protocol.FetchFeedMethod;

public interface FeedTypeDataItem {
    FetchFeedMethod getFetchFeedMethod();

    FeedType$Name getName();

    boolean isPrefetchEnabled();
}
