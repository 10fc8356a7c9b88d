/*
 * Holds an in-memory list of favorite contacts along with the time it was last updated, one
 * instance per user scope. clear and clearUserData reset both fields together to the empty state.
 * getInstance finds or builds the instance in the current user's scope map. The clock dependency
 * is resolved from the injector that the user scope supplies during construction.
 */
package com.facebook.contacts.cache;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

/**
 * A memory cache for favorite contacts.
 */
@UserScoped
public class FavoriteContactsCache implements IHaveUserData {

    /**
     * Supplied by the system clock provider when the instance is built through getInstance.
     */
    private final Clock clock;
    /**
     * Null means nothing is cached. Neither field is synchronized or volatile, so sharing between
     * threads relies on the callers.
     */
    private ImmutableList<User> favoriteContacts;
    /**
     * Zero, together with a null list, marks the never-updated state that both the constructor and
     * clear establish.
     */
    private long lastUpdateMillis;

    @Inject
    public FavoriteContactsCache(Clock clock) {
        this.clock = clock;
        this.lastUpdateMillis = 0;
    }

    /**
     * Clear the entire cache.
     */
    public final void clear() {
        this.favoriteContacts = null;
        this.lastUpdateMillis = 0;
    }

    @Override
    public final void clearUserData() {
        clear();
    }

    // Key under which the instance is stored in the user scope
    private static volatile Object USER_SCOPED;

    private static FavoriteContactsCache newInstance(InjectorLike injector) {
        // Dependencies are pulled from the injector passed in, which getInstance takes from the
        // user scope's thread stack.
        return new FavoriteContactsCache(SystemClockMethodAutoProvider.getInstance(injector));
    }

    /**
     * @return An instance to {@link FavoriteContactsCache}.
     */
    public static FavoriteContactsCache getInstance(InjectorLike injector) {
        if (USER_SCOPED == null) {
            synchronized (FavoriteContactsCache.class) {
                // The key object is created once under the class lock; only its identity is used
                // for lookup.
                if (USER_SCOPED == null) {
                    USER_SCOPED = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
        Context context = injector.getBaseInjector().getScopeAwareInjector().getContext();
        // A context is required to pick the user scope, so a call made outside one throws.
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap instances = scopeInfo.getInstances();
            Object instance = instances.get(USER_SCOPED);
            // The scope's NULL_INSTANCE marker yields null instead of a new cache.
            if (instance == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (instance == null) {
                byte previousScope = scopeSet.enterScope(ScopeSet.USER);
                try {
                    InjectorThreadStack injectorThreadStack = userScope.enterScope(scopeInfo);
                    FavoriteContactsCache created;
                    try {
                        // Unlike the two Guava-backed caches, this construction uses the scope's
                        // injector, because the clock has to be resolved.
                        created = newInstance(injectorThreadStack.getInjector());
                    } finally {
                        UserScope.exitScope(injectorThreadStack);
                    }
                    // If another thread published an instance first, that instance is kept and
                    // returned.
                    instance = (FavoriteContactsCache) instances.putIfAbsent(USER_SCOPED, created);
                    if (instance == null) {
                        instance = created;
                    }
                } finally {
                    scopeSet.exitScope(previousScope);
                }
            }
            return (FavoriteContactsCache) instance;
        } finally {
            // Always releases the scope info, including on the null return.
            scopeInfo.release();
        }
    }
}
