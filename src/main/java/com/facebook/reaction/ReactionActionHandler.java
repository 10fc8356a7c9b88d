/*
 * Maps a reaction story attachment action to the intent that carries it out. A lazily built
 * process-wide instance holds the intent factory. createAttachmentIntent walks the action's style
 * list in order and hands the first style with a case to that factory, together with the relevant
 * profile, page, group or story data. That first handled style decides the result, even when the
 * result is null because required data is missing.
 */
package com.facebook.reaction;

import android.content.Context;

import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reaction.analytics.ReactionAnalytics$UnitInteractionType;
import com.facebook.reaction.attachment.ReactionAttachmentIntent;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

@Singleton
public class ReactionActionHandler {
    /**
     * Lazily created singleton; volatile so the unsynchronized null check in getInstance sees a
     * fully published instance.
     */
    private static volatile ReactionActionHandler instance;
    private final ReactionIntentFactory reactionIntentFactory;

    private static ReactionActionHandler createInstance(InjectorLike injectorLike) {
        return new ReactionActionHandler((ReactionIntentFactory) ReactionIntentFactory.getInstance(injectorLike));
    }

    @Inject
    public ReactionActionHandler(ReactionIntentFactory reactionIntentFactory) {
        this.reactionIntentFactory = reactionIntentFactory;
    }

    /**
     * Returns the shared instance, creating it on first use with double-checked locking on the
     * class. If no instance exists yet and the injector is null, it returns null instead of
     * building one.
     */
    public static ReactionActionHandler getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ReactionActionHandler.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    // Saves the current scope bits so the outer finally restores them whatever
                    // createInstance does or throws.
                    byte previousScopes = scopeSet.getScopes();
                    try {
                        // Builds the instance inside the singleton scope and from the application
                        // injector; exitScope runs even if construction throws.
                        InjectorThreadStack enterScope = ((SingletonScope) injectorLike.getInstance(SingletonScope.class)).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.setScopes(previousScopes);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns an intent for the first style in getStyles that has a case below; styles that fall
     * to default are skipped. For example, with styles [an unhandled style, VIEW_GROUP, SEE_APPS],
     * the result is the group intent if the group has an id and null otherwise, and SEE_APPS is
     * never reached.
     */
    @Nullable
    public final ReactionAttachmentIntent createAttachmentIntent(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment reactionStoryAttachmentActionFragment, @Nonnull Context context, @Nullable String sessionId, @Nonnull String storyTitle, @Nonnull ReactionTriggerInputTriggerData$Surface surface, @Nullable String unitId) {
        for (GraphQLReactionStoryActionStyle graphQLReactionStoryActionStyle : reactionStoryAttachmentActionFragment.getStyles()) {
            switch (graphQLReactionStoryActionStyle) {
                case SEE_ALL_FEED_STORIES:
                    return this.reactionIntentFactory.createSeeAllFeedStoriesIntent(unitId, sessionId);
                case SEE_ALL_PROFILES:
                    return this.reactionIntentFactory.createSeeAllProfilesIntent(storyTitle, surface, unitId, sessionId);
                case WRITE_REVIEW:
                    // Precondition: the fragment carries a profile, since getProfile is
                    // dereferenced directly here and for SEE_ALL_RATINGS.
                    return this.reactionIntentFactory.createWriteReviewIntent(reactionStoryAttachmentActionFragment.getProfile().getId(), reactionStoryAttachmentActionFragment.getProfile().getName(), ReactionAnalytics$UnitInteractionType.WRITE_REVIEW_TAP);
                case SEE_APPS:
                    return this.reactionIntentFactory.createSeeAppsIntent(context);
                case SEE_ALL_RATINGS:
                    return this.reactionIntentFactory.createSeeAllRatingsIntent(reactionStoryAttachmentActionFragment.getProfile().getId(), reactionStoryAttachmentActionFragment.getProfile().getName(), context);
                case CHECK_IN:
                    // Needs a page with an id; without one the method returns null at once rather
                    // than trying later styles.
                    if (!(reactionStoryAttachmentActionFragment.getPage() == null || reactionStoryAttachmentActionFragment.getPage().getId() == null)) {
                        return this.reactionIntentFactory.createCheckInIntent(reactionStoryAttachmentActionFragment.getPage().getId(), reactionStoryAttachmentActionFragment.getPage().getName(), reactionStoryAttachmentActionFragment.getRelatedUsers());
                    }
                    return null;
                case VIEW_GROUP:
                    if (!(reactionStoryAttachmentActionFragment.getGroup() == null || reactionStoryAttachmentActionFragment.getGroup().getId() == null)) {
                        return this.reactionIntentFactory.createViewGroupIntent(reactionStoryAttachmentActionFragment.getGroup().getId());
                    }
                    return null;
                case VIEW_PROFILE:
                    // Passes the whole profile object, not just its id, along with the
                    // view-profile interaction type.
                    if (!(reactionStoryAttachmentActionFragment.getProfile() == null || reactionStoryAttachmentActionFragment.getProfile().getId() == null)) {
                        return this.reactionIntentFactory.createViewProfileIntent(reactionStoryAttachmentActionFragment.getProfile(), ReactionAnalytics$UnitInteractionType.VIEW_PROFILE_TAP);
                    }
                    return null;
                case VIEW_STORY:
                    FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment story = reactionStoryAttachmentActionFragment.getStory();
                    // A story is usable only if it has a URL; its name is passed on without a
                    // check.
                    if (!(story == null || story.getUrl() == null)) {
                        return this.reactionIntentFactory.createViewStoryIntent(story.getUrl(), story.getName(), ReactionAnalytics$UnitInteractionType.VIEW_STORY_TAP);
                    }
                    return null;
                case VIEW_NEARBY_FRIENDS:
                    // These two styles use static factory methods that take the fragment itself;
                    // the NUX variant receives it as both arguments.
                    return ReactionIntentFactory.createViewNearbyFriendsIntent(reactionStoryAttachmentActionFragment);
                case VIEW_NEARBY_FRIENDS_NUX:
                    return ReactionIntentFactory.createViewNearbyFriendsNuxIntent(reactionStoryAttachmentActionFragment, reactionStoryAttachmentActionFragment);
                default:
                    break;
            }
        }
        // Reached when the style list is empty or holds only unhandled styles.
        return null;
    }
}
