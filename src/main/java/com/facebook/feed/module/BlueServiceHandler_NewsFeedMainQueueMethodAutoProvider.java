/*
 * On each get(), looks up the ForNewsfeed-qualified BlueServiceHandler from this provider's
 * injector and returns what NewsFeedModule.provideMainQueueBlueServiceHandler makes of it.
 */
package com.facebook.feed.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.inject.AbstractProvider;

public final class BlueServiceHandler_NewsFeedMainQueueMethodAutoProvider extends AbstractProvider<BlueServiceHandler> {
    @Override
    public final BlueServiceHandler get() {
        return provideMainQueueHandler();
    }

    private BlueServiceHandler provideMainQueueHandler() {
        return NewsFeedModule.provideMainQueueBlueServiceHandler(getInstance(BlueServiceHandler.class, ForNewsfeed.class));
    }
}
