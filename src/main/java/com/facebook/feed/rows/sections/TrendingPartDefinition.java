/*
 * Supplies the trending topic row for a story. matches defers to
 * TrendingStoryUtil.shouldShowTrending, getRowType gives a row that builds a TrendingView, and
 * getBinder creates a new TrendingBinder for each story. The intent builder, activity starter,
 * analytics event builder and logger are package-visible because the binder's click handler reads
 * them through this instance. getInstance keeps one instance per context, or one fallback shared
 * by contexts without a property bag.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.views.TrendingView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;

import javax.inject.Inject;

@ContextScoped
public class TrendingPartDefinition implements SinglePartDefinition<GraphQLStory, TrendingView> {
    /**
     * Shared by every instance; the row type carries no state.
     */
    public static final FeedRowType ROW_TYPE = new TrendingPartDefinition$1();
    /**
     * Used only when the context has no property bag; shared by all such contexts and guarded by
     * the scopeKey lock.
     */
    private static TrendingPartDefinition fallbackInstance;
    /**
     * Lazily made key into each context's property bag, and also the lock for the lookup; volatile
     * for the unlocked null check.
     */
    private static volatile Object scopeKey;
    /**
     * The fields without private access are read by the trending row's click handler through the
     * binder's definition.
     */
    final NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
    final AnalyticsLogger analyticsLogger;
    final IFeedIntentBuilder feedIntentBuilder;
    final SecureContextHelper secureContextHelper;
    private final TrendingStoryUtil trendingStoryUtil;

    private static TrendingPartDefinition createInstance(InjectorLike injectorLike) {
        // Each dependency comes from its own getInstance with the same injector, using the default
        // intent builder, activity starter and analytics logger.
        return new TrendingPartDefinition(TrendingStoryUtil.getInstance(injectorLike), DefaultFeedIntentBuilder.getInstance(injectorLike), DefaultSecureContextHelper.getInstance(injectorLike), NewsFeedAnalyticsEventBuilder.getInstance(injectorLike), DefaultAnalyticsLogger.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createStoryBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isNeededForStory(obj);
    }

    public static TrendingPartDefinition getInstance(InjectorLike injectorLike) {
        // The key is created once under the class lock; later calls skip the lock entirely.
        if (scopeKey == null) {
            synchronized (TrendingPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters the context scope for the length of this lookup. The finally block always restores the
        // previous scope, even when an exception is thrown.
        byte previousScope = scopeSet.push(ScopeSet.CONTEXT);
        TrendingPartDefinition trendingPartDefinition;
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            // Outside a context the lookup fails with ProvisioningException; the finally block
            // still restores the scope.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when there is one
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and store happen under one lock, so two threads in one context end up with
            // the same instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    trendingPartDefinition = (TrendingPartDefinition) propertyBag.getProperty(scopeKey);
                } else {
                    trendingPartDefinition = fallbackInstance;
                }
                // The first request for this context creates the part and caches it in the bag, or
                // in the fallback when there is no bag.
                if (trendingPartDefinition == null) {
                    trendingPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, trendingPartDefinition);
                    } else {
                        fallbackInstance = trendingPartDefinition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return trendingPartDefinition;
    }

    @Inject
    public TrendingPartDefinition(TrendingStoryUtil trendingStoryUtil, IFeedIntentBuilder iFeedIntentBuilder, SecureContextHelper secureContextHelper, NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder, AnalyticsLogger analyticsLogger) {
        this.trendingStoryUtil = trendingStoryUtil;
        this.feedIntentBuilder = iFeedIntentBuilder;
        this.secureContextHelper = secureContextHelper;
        this.analyticsEventBuilder = newsFeedAnalyticsEventBuilder;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    private Binder<TrendingView> createStoryBinder(GraphQLStory graphQLStory) {
        // A new binder on each call, because it keeps per-story topic and visibility state between
        // attachContext and bind.
        return new TrendingPartDefinition$TrendingBinder(this, graphQLStory);
    }

    private boolean isNeededForStory(GraphQLStory graphQLStory) {
        return this.trendingStoryUtil.shouldShowTrending(graphQLStory);
    }
}
