/*
 * Assembles the newsfeed BlueServiceHandler by handing eleven Lazy handles to
 * NewsFeedModule.provideNewsfeedBlueServiceHandler. They cover the update-collection, news feed,
 * UFI, composer publish, privacy cache, filter, feed cache, pre-render and data-loader handlers.
 * Each get() builds a new handler through that call.
 */
package com.facebook.feed.module;

import com.facebook.api.feedcache.db.FeedDbCacheServiceHandler;
import com.facebook.api.feedcache.memory.FeedMemoryCacheServiceHandler;
import com.facebook.api.ufiservices.UFIServicesHandler;
import com.facebook.composer.publish.ComposerPublishDbCacheServiceHandler;
import com.facebook.composer.publish.ComposerPublishServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.feed.data.FeedDataLoaderHandler;
import com.facebook.feed.server.FeedUnitPreRenderProcessFilter;
import com.facebook.feed.server.NewsFeedFilterHandler;
import com.facebook.feed.server.NewsFeedServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.privacy.service.PrivacyCacheServiceHandler;

public final class BlueServiceHandler_ForNewsfeedMethodAutoProvider extends AbstractProvider<BlueServiceHandler> {
    @Override
    public final BlueServiceHandler get() {
        return provideNewsfeedHandler();
    }

    private BlueServiceHandler provideNewsfeedHandler() {
        // Arguments are matched by position, so their order must follow the module method's
        // parameter list. Most come from each class's static getLazy; update-collection uses
        // lazyOf, and NewsFeedServiceHandler uses the provider's own getLazy.
        return NewsFeedModule.provideNewsfeedBlueServiceHandler(UpdateCollectionServiceHandler_ForNewsfeedMethodAutoProvider.lazyOf(this), getLazy(NewsFeedServiceHandler.class), UFIServicesHandler.getLazy(this), ComposerPublishServiceHandler.getLazy(this), PrivacyCacheServiceHandler.getLazy(this), ComposerPublishDbCacheServiceHandler.getLazy(this), NewsFeedFilterHandler.getLazy(this), FeedDbCacheServiceHandler.getLazy(this), FeedUnitPreRenderProcessFilter.getLazy(this), FeedMemoryCacheServiceHandler.getLazy(this), FeedDataLoaderHandler.getLazy(this));
    }
}
