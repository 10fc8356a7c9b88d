/*
 * Defines the feed row for a friendable header, a header with a friending button, shown for
 * stories that carry an add-friend action link while a gatekeeper flag is on. getBinder combines
 * the friendship binder with header data, header style and text link binders, all for the same
 * story. The friendship binder and its click listener use the analytics logger, friending button
 * controller and friendship status cache held here. getInstance gives one definition per context
 * scope.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.abtest.Boolean_IsFriendableHeaderEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.gk.IsFriendableHeaderEnabled;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.ui.FriendableHeaderView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.friends.cache.FriendshipStatusCache;
import com.facebook.friends.controllers.FriendingButtonController;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class FriendableHeaderPartDefinition implements SinglePartDefinition<GraphQLStory, FriendableHeaderView> {
    /**
     * Shared row type; its views are FriendableHeaderView instances.
     */
    public static final FeedRowType ROW_TYPE = new FriendableHeaderPartDefinition$1();
    /**
     * Fallback definition for contexts without a property bag.
     */
    private static FriendableHeaderPartDefinition instance;
    /**
     * Created lazily; it guards creation and keys the per-context definition in the property bag.
     */
    private static volatile Object instanceLock;
    final AnalyticsLogger analyticsLogger;
    private final FeedStoryUtil feedStoryUtil;
    final FriendingButtonController friendingButtonController;
    final FriendshipStatusCache friendshipStatusCache;
    private final HeaderPartDataProcessor headerPartDataProcessor;
    final NewsFeedAnalyticsEventBuilder eventBuilder;
    private final TextLinkHelper textLinkHelper;
    private final HeaderStylerResolver headerStylerResolver;
    /**
     * Read from the gatekeeper provider once in the constructor, so a context-scoped definition
     * keeps that value for its lifetime.
     */
    private final boolean isEnabled;

    private static FriendableHeaderPartDefinition createInstance(InjectorLike injectorLike) {
        // The gatekeeper value arrives as a Provider and is resolved by the constructor, not here.
        return new FriendableHeaderPartDefinition(DefaultAnalyticsLogger.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike), FriendingButtonController.getInstance(injectorLike), FriendshipStatusCache.getInstance(injectorLike), HeaderPartDataProcessor.getInstance(injectorLike), NewsFeedAnalyticsEventBuilder.getInstance(injectorLike), TextLinkHelper.getInstance(injectorLike), HeaderStylerResolver.getInstance(injectorLike), Boolean_IsFriendableHeaderEnabledGatekeeperAutoProvider.getProvider(injectorLike));
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // A row is produced only when the flag was on at construction and the story has an
        // add-friend action link.
        return isEnabledFor(obj);
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return buildBinder(obj);
    }

    // One instance per context scope; falls back to a shared instance when the context has no property bag.
    public static FriendableHeaderPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the lock; the volatile field lets the outer check see a lock
        // created by another thread.
        if (instanceLock == null) {
            synchronized (FriendableHeaderPartDefinition.class) {
                if (instanceLock == null) {
                    instanceLock = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope byte is restored in the finally block, including when the
        // missing-context exception is thrown.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // With a property bag each context gets its own definition; without one, a single
            // static definition is shared.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            FriendableHeaderPartDefinition friendableHeaderPartDefinition;
            synchronized (instanceLock) {
                if (propertyBag != null) {
                    friendableHeaderPartDefinition = (FriendableHeaderPartDefinition) propertyBag.getProperty(instanceLock);
                } else {
                    friendableHeaderPartDefinition = instance;
                }
                // Creation and storing happen under the lock, so two callers in one context cannot
                // each create a definition.
                if (friendableHeaderPartDefinition == null) {
                    friendableHeaderPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceLock, friendableHeaderPartDefinition);
                    } else {
                        instance = friendableHeaderPartDefinition;
                    }
                }
            }
            return friendableHeaderPartDefinition;
        } finally {
            scopeSet.exit(previousScope);
        }
    }

    @Inject
    public FriendableHeaderPartDefinition(AnalyticsLogger analyticsLogger, FeedStoryUtil feedStoryUtil, FriendingButtonController friendingButtonController, FriendshipStatusCache friendshipStatusCache, HeaderPartDataProcessor headerPartDataProcessor, NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder, TextLinkHelper textLinkHelper, HeaderStylerResolver headerStylerResolver, @IsFriendableHeaderEnabled Provider<Boolean> provider) {
        this.analyticsLogger = analyticsLogger;
        this.feedStoryUtil = feedStoryUtil;
        this.friendingButtonController = friendingButtonController;
        this.friendshipStatusCache = friendshipStatusCache;
        this.headerPartDataProcessor = headerPartDataProcessor;
        this.eventBuilder = newsFeedAnalyticsEventBuilder;
        this.textLinkHelper = textLinkHelper;
        this.headerStylerResolver = headerStylerResolver;
        // Unboxing the provider's value throws NullPointerException if it returns null.
        this.isEnabled = provider.get().booleanValue();
    }

    private Binder<FriendableHeaderView> buildBinder(GraphQLStory graphQLStory) {
        // The friendship binder goes first, followed by the header data, header style and text
        // link binders.
        return Binders.combine(new FriendableHeaderPartDefinition$FriendableHeaderBinder(this, graphQLStory), this.headerPartDataProcessor.createBinder(graphQLStory), this.headerStylerResolver.createBinder(graphQLStory), this.textLinkHelper.createBinder(graphQLStory));
    }

    private boolean isEnabledFor(GraphQLStory graphQLStory) {
        // Example: with the flag on and no add-friend link the result is false; with the flag off
        // it is false without checking the story.
        return this.isEnabled && FeedStoryUtil.hasAddFriendActionLink(graphQLStory);
    }
}
