/*
 * Hands out feed data loaders for one user scope, caching at most one loader for the preferred
 * feed type and creating a fresh loader for any other type. For the preferred type, an experiment
 * config decides how that loader is held. It is either held in a strong field that lives as long
 * as this factory, or behind a weak reference that lets it be collected once no caller holds it.
 * The config is read and its exposure logged on first need. In both cases the cached loader is
 * replaced when the preferred type changes. The static getInstance stores one factory per user
 * scope.
 */
package com.facebook.feed.data;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.api.feed.FeedType;
import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.feed.data.qe.PersistentDataLoaderQuickExperiment;
import com.facebook.feed.data.qe.PersistentDataLoaderQuickExperiment$Config;
import com.facebook.feed.data.typemanager.PreferredFeedTypeManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import javax.inject.Provider;

@UserScoped
public class FeedDataLoaderFactory {
    // Key under which the instance is stored in the user scope.
    private static final Object USER_SCOPE_KEY = new Object();
    private final PreferredFeedTypeManager preferredFeedTypeManager;
    private final Provider<FeedDataLoader> feedDataLoaderProvider;
    /**
     * Cached experiment config; null until the first preferred-type lookup.
     */
    private PersistentDataLoaderQuickExperiment$Config persistentDataLoaderConfig;
    @VisibleForTesting
    WeakReference<FeedDataLoader> feedDataLoaderReference = new WeakReference<>(null);
    /**
     * Strong cache used when the loader is persisted; null until first needed.
     */
    private FeedDataLoader persistentFeedDataLoader = null;
    private final PersistentDataLoaderQuickExperiment persistentDataLoaderQuickExperiment;
    private final QuickExperimentController quickExperimentController;

    @Inject
    public FeedDataLoaderFactory(PreferredFeedTypeManager preferredFeedTypeManager, Provider<FeedDataLoader> provider, PersistentDataLoaderQuickExperiment persistentDataLoaderQuickExperiment, QuickExperimentController quickExperimentController) {
        this.feedDataLoaderProvider = provider;
        this.preferredFeedTypeManager = preferredFeedTypeManager;
        this.persistentDataLoaderQuickExperiment = persistentDataLoaderQuickExperiment;
        this.quickExperimentController = quickExperimentController;
    }

    /**
     * If news feed is preferred and another type is asked for, each call returns a new loader
     * flagged non-preferred that nothing here keeps. Asking for news feed returns the cached
     * loader, which is created and flagged preferred on the first request.
     */
    public final FeedDataLoader getFeedDataLoader(FeedType feedType) {
        if (!Objects.equal(feedType, this.preferredFeedTypeManager.getPreferredFeedType())) {
            return createFeedDataLoader(feedType, false);
        }
        if (getPersistentDataLoaderConfig().persistDataLoader) {
            return getPersistentFeedDataLoader(feedType);
        }
        return getWeaklyHeldFeedDataLoader(feedType);
    }

    /**
     * The config is fetched and the exposure logged only on the first call, so the choice between
     * strong and weak holding is fixed for this factory's life.
     */
    private PersistentDataLoaderQuickExperiment$Config getPersistentDataLoaderConfig() {
        if (this.persistentDataLoaderConfig == null) {
            this.persistentDataLoaderConfig = (PersistentDataLoaderQuickExperiment$Config) this.quickExperimentController.getConfig(this.persistentDataLoaderQuickExperiment);
            this.quickExperimentController.logExposure(this.persistentDataLoaderQuickExperiment);
        }
        return this.persistentDataLoaderConfig;
    }

    private FeedDataLoader getWeaklyHeldFeedDataLoader(FeedType feedType) {
        // The field can be replaced from outside the class, so a null field is treated the same as
        // a cleared referent.
        FeedDataLoader feedDataLoader = this.feedDataLoaderReference == null ? null : this.feedDataLoaderReference.get();
        if (feedDataLoader == null || !Objects.equal(feedType, feedDataLoader.getFeedType())) {
            feedDataLoader = createFeedDataLoader(feedType, true);
            this.feedDataLoaderReference = new WeakReference<>(feedDataLoader);
        }
        return feedDataLoader;
    }

    private FeedDataLoader getPersistentFeedDataLoader(FeedType feedType) {
        // A loader built for an earlier preferred type is dropped and replaced, so only one is
        // held at a time.
        if (this.persistentFeedDataLoader == null || !Objects.equal(feedType, this.persistentFeedDataLoader.getFeedType())) {
            this.persistentFeedDataLoader = createFeedDataLoader(feedType, true);
        }
        return this.persistentFeedDataLoader;
    }

    private FeedDataLoader createFeedDataLoader(FeedType feedType, boolean isPreferredFeed) {
        // Each call draws a new loader from the provider and sets its feed type and preference
        // flag before anyone can use it.
        FeedDataLoader feedDataLoader = this.feedDataLoaderProvider.get();
        feedDataLoader.setFeedType(feedType);
        feedDataLoader.setIsPreferredFeed(isPreferredFeed);
        return feedDataLoader;
    }

    private static FeedDataLoaderFactory createInstance(InjectorLike injectorLike) {
        // Dependencies come from the injector passed in, which getInstance supplies from inside
        // the user scope.
        return new FeedDataLoaderFactory((PreferredFeedTypeManager) PreferredFeedTypeManager.getInstance(injectorLike), FeedDataLoader.getProvider(injectorLike), (PersistentDataLoaderQuickExperiment) PersistentDataLoaderQuickExperiment.getInstance(injectorLike), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike));
    }

    // Returns the instance cached in the current user scope, creating it on first use.
    public static FeedDataLoaderFactory getInstance(InjectorLike injectorLike) {
        // Looks up the current user's scope through the application context; a missing context
        // throws ProvisioningException before any scope is touched.
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = (UserScope) UserScopeMethodAutoProvider.getUserScope();
        Context context = injectorLike.getApplicationInjector().getScopeAwareInjector().getContext();
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
            Object instance = scopedObjects.get(USER_SCOPE_KEY);
            // A stored sentinel means the scope holds no instance, and the caller gets null.
            if (instance == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (instance == null) {
                // Entering the user scope makes the new factory's dependencies resolve for this
                // user; the previous scope is restored in the finally block even if creation
                // throws.
                byte previousScope = scopeSet.enter(ScopeSet.USER);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    FeedDataLoaderFactory feedDataLoaderFactory;
                    try {
                        feedDataLoaderFactory = createInstance(threadStack.getCurrentInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // putIfAbsent settles a race between threads: if another thread stored a
                    // factory first, that one is returned and the one just built is discarded.
                    instance = scopedObjects.putIfAbsent(USER_SCOPE_KEY, feedDataLoaderFactory);
                    if (instance == null) {
                        instance = feedDataLoaderFactory;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (FeedDataLoaderFactory) instance;
        } finally {
            // The scope info is released on every exit path, including the sentinel return and
            // exceptions.
            scopeInfo.release();
        }
    }

    /**
     * Each call returns a new provider bound to the given injector.
     */
    public static Provider<FeedDataLoaderFactory> getProvider(InjectorLike injectorLike) {
        return new Provider_FeedDataLoaderFactory__com_facebook_feed_data_FeedDataLoaderFactory__INJECTED_BY_TemplateInjector(injectorLike);
    }
}
