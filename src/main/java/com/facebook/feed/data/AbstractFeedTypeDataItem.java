/*
 * Base feed type description that holds a name, a lazily resolved fetch method and four flags
 * fixed at construction. The two shorter constructors delegate to the full one with every flag
 * true, except that the byte overload sets persistent to false.
 */
package com.facebook.feed.data;

import com.facebook.api.feed.FeedType$Name;
import com.facebook.feed.protocol.FetchFeedMethod;
import com.facebook.inject.Lazy;

public abstract class AbstractFeedTypeDataItem implements FeedTypeDataItem {
    private final boolean cacheable;
    private final FeedType$Name feedTypeName;
    private final Lazy<? extends FetchFeedMethod> fetchFeedMethodLazy;
    private final boolean persistent;
    private final boolean supportsPagination;
    private final boolean supportsRefresh;

    public AbstractFeedTypeDataItem(FeedType$Name feedTypeName, Lazy<? extends FetchFeedMethod> fetchFeedMethodLazy) {
        // Flag order in the full constructor is persistent, paginated, cacheable, refreshable.
        this(feedTypeName, fetchFeedMethodLazy, true, true, true, true);
    }

    // The byte parameter only selects this overload, which creates a non-persistent item.
    public AbstractFeedTypeDataItem(FeedType$Name feedTypeName, Lazy<? extends FetchFeedMethod> fetchFeedMethodLazy, byte marker) {
        this(feedTypeName, fetchFeedMethodLazy, false, true, true, true);
    }

    public AbstractFeedTypeDataItem(FeedType$Name feedTypeName, Lazy<? extends FetchFeedMethod> fetchFeedMethodLazy, boolean persistent, boolean supportsPagination, boolean cacheable, boolean supportsRefresh) {
        this.feedTypeName = feedTypeName;
        this.fetchFeedMethodLazy = fetchFeedMethodLazy;
        this.persistent = persistent;
        this.supportsPagination = supportsPagination;
        this.cacheable = cacheable;
        this.supportsRefresh = supportsRefresh;
    }

    @Override
    public final FeedType$Name getName() {
        return this.feedTypeName;
    }

    @Override
    public final FetchFeedMethod getFetchFeedMethod() {
        // The fetch method comes from the Lazy when this is called, not in the constructor.
        return (FetchFeedMethod) this.fetchFeedMethodLazy.get();
    }

    @Override
    public final boolean isPrefetchEnabled() {
        // Prefetch reports the cacheable flag, which is true unless the six-argument constructor
        // was given false.
        return this.cacheable;
    }
}
