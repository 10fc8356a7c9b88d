/*
 * Decides whether a story should be kept in the news feed, using the logged-in user and an offline
 * posting experiment; any other feed type is always rejected. The experiment config is read once
 * and cached. One instance is stored per user scope, created on first lookup within that scope.
 */
package com.facebook.feed.data;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.api.feed.FeedType;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.feed.util.composer.OptimisticPostStoryBuilder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.user.model.User;

import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment$Config;
import com.facebook.api.feed.FeedType$Name;

@UserScoped
public class FeedDataLoaderHelper {
    // Key under which the instance is stored in the user scope.
    private static final Object USER_SCOPE_KEY = new Object();
    private final OfflinePostingQuickExperiment offlinePostingQuickExperiment;
    private final Lazy<User> loggedInUserLazy;
    private final QuickExperimentController quickExperimentController;
    /**
     * Cached experiment config; null until the first news feed check.
     */
    private OfflinePostingQuickExperiment$Config offlinePostingConfig;

    @Inject
    public FeedDataLoaderHelper(@LoggedInUser Lazy<User> lazy, OfflinePostingQuickExperiment offlinePostingQuickExperiment, QuickExperimentController quickExperimentController) {
        this.loggedInUserLazy = lazy;
        this.offlinePostingQuickExperiment = offlinePostingQuickExperiment;
        this.quickExperimentController = quickExperimentController;
    }

    /**
     * Checks run in order: feed type, offline story, ownership, optimistic post. The first that
     * passes returns true, and false is returned only when none does.
     */
    public final boolean shouldIncludeStory(FeedType feedType, long ownerId, GraphQLStory graphQLStory) {
        if (!feedType.getName().equals(com.facebook.api.feed.FeedType$Name.NEWS_FEED)) {
            return false;
        }
        OfflinePostingQuickExperiment$Config config = getOfflinePostingConfig();
        // Offline stories pass only when both experiment flags are on, and this check comes before
        // the ownership check.
        if (config.offlinePostingEnabled && config.showOfflineStories && graphQLStory.isOfflineStory()) {
            return true;
        }
        boolean isOwnStory;
        // The user id string is parsed as a long, so a non-numeric id throws
        // NumberFormatException. For example, id "42" and ownerId 42 mark the story as the user's
        // own.
        if (Long.parseLong(this.loggedInUserLazy.get().getId()) == ownerId) {
            isOwnStory = true;
        } else {
            isOwnStory = false;
        }
        // Stories owned by someone else are still kept when they are optimistic posts.
        if (isOwnStory || OptimisticPostStoryBuilder.isOptimisticStory(graphQLStory)) {
            return true;
        }
        return false;
    }

    private OfflinePostingQuickExperiment$Config getOfflinePostingConfig() {
        // Fetched on the first call only, and no exposure is logged here.
        if (this.offlinePostingConfig == null) {
            this.offlinePostingConfig = this.quickExperimentController.getConfig(this.offlinePostingQuickExperiment);
        }
        return this.offlinePostingConfig;
    }

    private static FeedDataLoaderHelper createInstance(InjectorLike injectorLike) {
        // Dependencies are resolved from the injector that getInstance supplies from inside the
        // user scope.
        return new FeedDataLoaderHelper(User_LoggedInUserMethodAutoProvider.getLazy(injectorLike), OfflinePostingQuickExperiment.getInstance(injectorLike), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike));
    }

    // Returns the instance cached in the current user scope, creating it on first use.
    public static FeedDataLoaderHelper getInstance(InjectorLike injectorLike) {
        // Same user-scope lookup pattern as elsewhere: a missing context throws
        // ProvisioningException, and a stored sentinel yields null.
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
        Context context = injectorLike.getApplicationInjector().getScopeAwareInjector().getContext();
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
            Object instance = scopedObjects.get(USER_SCOPE_KEY);
            if (instance == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (instance == null) {
                // The dependencies of a new helper resolve inside the user scope, and the previous
                // scope is restored even if creation throws.
                byte previousScope = scopeSet.enter(ScopeSet.USER);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    FeedDataLoaderHelper feedDataLoaderHelper;
                    try {
                        feedDataLoaderHelper = createInstance(threadStack.getCurrentInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // If another thread stored a helper first, putIfAbsent returns it and that
                    // instance wins.
                    instance = scopedObjects.putIfAbsent(USER_SCOPE_KEY, feedDataLoaderHelper);
                    if (instance == null) {
                        instance = feedDataLoaderHelper;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (FeedDataLoaderHelper) instance;
        } finally {
            // Released on every exit path, including the null return and exceptions.
            scopeInfo.release();
        }
    }
}
