/*
 * Decides whether a feed unit counts as seen, and finds the cache id of the top-most unit a story
 * is nested in. Both lookups walk up story parent links recursively. The seen-state walk also
 * checks the partial feed cache at each level, so a cached unit or a cached ancestor reads as
 * seen. The edge variants unwrap a FeedEdge and use the same null handling.
 */
package com.facebook.feed.viewstate;

import com.facebook.api.feedcache.db.FeedUnitPartialCache;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SeenStateUtil {
    private static volatile SeenStateUtil instance;
    private final FeedUnitPartialCache feedUnitPartialCache;

    private static SeenStateUtil createInstance(InjectorLike injectorLike) {
        return new SeenStateUtil(FeedUnitPartialCache.getInstance(injectorLike));
    }

    @Inject
    public SeenStateUtil(FeedUnitPartialCache feedUnitPartialCache) {
        this.feedUnitPartialCache = feedUnitPartialCache;
    }

    // Lazily creates the singleton inside the singleton scope, restoring the scope state afterwards.
    public static SeenStateUtil getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (SeenStateUtil.class) {
                // If there is no injector and no instance yet, nothing is built and null is
                // returned; a later call that passes an injector can still create the instance.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getScopedInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    public final GraphQLStorySeenState getSeenState(@Nullable FeedUnit feedUnit) {
        if (feedUnit == null) {
            return GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        GraphQLStorySeenState seenState;
        // Any entry in the partial cache under this unit's cache id overrides the story's own
        // flag, and this check runs for every unit type, not only for stories.
        if (this.feedUnitPartialCache.get(feedUnit.getCacheId()) != null) {
            return GraphQLStorySeenState.SEEN_AND_READ;
        }
        if (!(feedUnit instanceof GraphQLStory)) {
            return GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
        FeedUnit parentFeedUnit = graphQLStory.getParentFeedUnit();
        // Only a parent that is itself a story is followed, so a story whose parent is some other
        // unit type reports its own state. Example: child story C under story P with no parent
        // gives P's state, or SEEN_AND_READ if C's or P's cache id is cached.
        if (parentFeedUnit instanceof GraphQLStory) {
            seenState = getSeenState(parentFeedUnit);
        } else {
            seenState = graphQLStory.getSeenState();
        }
        return seenState;
    }

    public final GraphQLStorySeenState getSeenStateForEdge(@Nullable FeedEdge feedEdge) {
        return feedEdge != null ? getSeenState(feedEdge.getFeedUnit()) : GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    public final String getRootCacheIdForEdge(@Nullable FeedEdge feedEdge) {
        return feedEdge != null ? getRootCacheId(feedEdge.getFeedUnit()) : "";
    }

    // Returns the cache id of the outermost parent unit.
    public final String getRootCacheId(@Nullable FeedUnit feedUnit) {
        if (feedUnit == null) {
            return "";
        }
        if (!(feedUnit instanceof GraphQLStory)) {
            return feedUnit.getCacheId();
        }
        GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
        FeedUnit parentFeedUnit = graphQLStory.getParentFeedUnit();
        // Unlike getSeenState, this follows any non-null parent, so a story under a non-story unit
        // returns that unit's cache id. For C under P with no parent, the result is P's cache id.
        return parentFeedUnit != null ? getRootCacheId(parentFeedUnit) : graphQLStory.getCacheId();
    }
}
