/*
 * Singleton viewport listener that passes enter, exit and visibility events for feed items to
 * every injected FeedLoggingHandler, in the order of its copied handler list. getInstance builds
 * the one instance lazily inside the singleton injection scope. onVisibleItemChanged turns a
 * switch of the visible child in a scrollable unit into an exit followed by an entry, so handlers
 * see the old child leave and the new one appear.
 */
package com.facebook.feed.logging;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.viewport.BaseViewportEventListener;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedLoggingViewportEventListener extends BaseViewportEventListener {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile FeedLoggingViewportEventListener instance;
    private final ImmutableList<FeedLoggingHandler> handlers;
    private final FeedUnitImpressionLoggerController impressionLoggerController;

    private static FeedLoggingViewportEventListener createInstance(InjectorLike injectorLike) {
        return new FeedLoggingViewportEventListener(STATICDI_MULTIBIND_PROVIDER$FeedLoggingHandler.getSet(injectorLike), FeedUnitImpressionLoggerController.getInstance(injectorLike));
    }

    /**
     * Returns null when no instance exists yet and the injector is null; once built, the injector
     * argument is ignored.
     */
    public static FeedLoggingViewportEventListener getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedLoggingViewportEventListener.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    // Scopes are entered before creation and restored in reverse order in the
                    // finally blocks, so a failing constructor still leaves the thread's scope
                    // state as it was.
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public FeedLoggingViewportEventListener(Set<FeedLoggingHandler> set, FeedUnitImpressionLoggerController feedUnitImpressionLoggerController) {
        this.impressionLoggerController = feedUnitImpressionLoggerController;
        // Copied into an indexed list so the dispatch loops can iterate by index in a stable
        // order.
        this.handlers = ImmutableList.copyOf(set);
    }

    @Override
    public final void onViewportEntered(Object context) {
        int size = this.handlers.size();
        for (int i = 0; i < size; i++) {
            this.handlers.get(i).onEnter(context);
        }
    }

    @Override
    public final void onViewportExited(Object context) {
        int size = this.handlers.size();
        for (int i = 0; i < size; i++) {
            // Every exit is tagged with the native newsfeed module, whatever the item is.
            this.handlers.get(i).onExit(context, AnalyticsTag.MODULE_NATIVE_NEWSFEED);
        }
    }

    /**
     * Logs the previously visible item as hidden and the new one as fully visible.
     */
    public final void onVisibleItemChanged(ScrollableItemListFeedUnit scrollableItemListFeedUnit, int visibleItemIndex) {
        // Only a real change of index is logged; the same index twice does nothing. Example:
        // moving from child 2 to child 3 reports 0 percent and an exit while the unit still says
        // 2, then sets 3 and reports an entry and 100 percent, so each handler reads the right
        // child at each step.
        if (scrollableItemListFeedUnit.getVisibleItemIndex() != visibleItemIndex) {
            notifyVisibilityChanged((Object) scrollableItemListFeedUnit, 0);
            onViewportExited(scrollableItemListFeedUnit);
            scrollableItemListFeedUnit.setVisibleItemIndex(visibleItemIndex);
            onViewportEntered(scrollableItemListFeedUnit);
            notifyVisibilityChanged((Object) scrollableItemListFeedUnit, 100);
        }
    }

    @VisibleForTesting
    private void notifyVisibilityChanged(Object item, int visiblePercent) {
        // Handlers whose tracksVisibility returns false for this item get no visibility callbacks
        // but still receive enter and exit.
        int size = this.handlers.size();
        for (int i = 0; i < size; i++) {
            FeedLoggingHandler feedLoggingHandler = this.handlers.get(i);
            if (feedLoggingHandler.tracksVisibility(item)) {
                feedLoggingHandler.onVisibilityChanged(item, visiblePercent);
            }
        }
    }
}
