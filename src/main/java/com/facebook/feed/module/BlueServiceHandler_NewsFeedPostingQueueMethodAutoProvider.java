/*
 * On each get(), looks up the ForNewsfeed-qualified BlueServiceHandler from this provider's
 * injector and returns what NewsFeedModule.providePostingQueueBlueServiceHandler makes of it.
 */
package com.facebook.feed.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.inject.AbstractProvider;

public final class BlueServiceHandler_NewsFeedPostingQueueMethodAutoProvider extends AbstractProvider<BlueServiceHandler> {
    @Override
    public final BlueServiceHandler get() {
        return providePostingQueueHandler();
    }

    private BlueServiceHandler providePostingQueueHandler() {
        return NewsFeedModule.providePostingQueueBlueServiceHandler(getInstance(BlueServiceHandler.class, ForNewsfeed.class));
    }
}
