/*
 * Caches per-contact chat context data in memory, keyed by user key, with the same ten-minute
 * expiry and 100-entry bound as the contacts cache. Every instance method is synchronized on the
 * object. replaceContactData therefore swaps the whole content as one step with respect to
 * hasContacts and clearing. getInstance returns one instance per user scope by looking it up in
 * the current user's instance map, and builds it there on a miss. getProvider hands out a Provider
 * that defers to getInstance on each call.
 */
package com.facebook.contacts.cache;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.graphql.ChatContextsGraphQLInterfaces$ChatContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.user.model.UserKey;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * An in-memory cache of dynamic information about contacts.  This object is thread-safe.
 */
@UserScoped
@ThreadSafe
public class DynamicContactDataCache implements IHaveUserData {

    /**
     * Values are whole chat context objects. Callers supply them only through replaceContactData,
     * never entry by entry.
     */
    private final Cache<UserKey, ChatContextsGraphQLInterfaces$ChatContext> cache;

    @Inject
    public DynamicContactDataCache() {
        cache = CacheBuilder.newBuilder()
                        .expireAfterWrite(600L, TimeUnit.SECONDS) // 10 minutes
                        .maximumSize(100L)
                        .build();
    }

    @Override
    public final synchronized void clearUserData() {
        clear();
    }

    /**
     * Clear the entire cache.
     */
    private synchronized void clear() {
        cache.invalidateAll();
    }

    /**
     * Replace the contents of the cache with the given map of contact dynamic data.
     *
     * @param dynamicContactData contact dynamic data to put in the cache
     */
    public final synchronized void replaceContactData(
            ImmutableMap<UserKey, ? extends ChatContextsGraphQLInterfaces$ChatContext> dynamicContactData) {
        // Invalidating and then inserting under the object lock means the other synchronized
        // methods never observe the old and new data mixed. A map larger than the 100-entry bound
        // cannot be held whole, so some of its entries are evicted.
        cache.invalidateAll();
        cache.putAll(dynamicContactData);
    }

    /**
     * @return true if there are any contacts in the cache.
     */
    public final synchronized boolean hasContacts() {
        // Guava's size() can still count entries that have expired but not been cleaned up. A zero
        // size answers at once; otherwise the map view is checked for an actual entry before
        // reporting true.
        return cache.size() == 0 ? false : cache.asMap().entrySet().iterator().hasNext();
    }

    // Key under which the instance is stored in the user scope
    private static volatile Object USER_SCOPED;

    private static DynamicContactDataCache newInstance() {
        return new DynamicContactDataCache();
    }

    /**
     * @return An instance to {@link DynamicContactDataCache}.
     */
    public static DynamicContactDataCache getInstance(InjectorLike injector) {
        if (USER_SCOPED == null) {
            synchronized (DynamicContactDataCache.class) {
                if (USER_SCOPED == null) {
                    // Created once with double-checked locking; it serves only as an identity key
                    // in the user scope's map.
                    USER_SCOPED = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
        Context context = injector.getBaseInjector().getScopeAwareInjector().getContext();
        // Without a context the user scope cannot be resolved, so provisioning fails.
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap instances = scopeInfo.getInstances();
            Object instance = instances.get(USER_SCOPED);
            // The NULL_INSTANCE marker in the scope means this scope has no instance, and null is
            // returned.
            if (instance == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (instance == null) {
                byte previousScope = scopeSet.enterScope(ScopeSet.USER);
                try {
                    InjectorThreadStack injectorThreadStack = userScope.enterScope(scopeInfo);
                    DynamicContactDataCache created;
                    try {
                        // The injector is fetched but unused, because the constructor takes no
                        // dependencies.
                        injectorThreadStack.getInjector();
                        created = newInstance();
                    } finally {
                        UserScope.exitScope(injectorThreadStack);
                    }
                    // Under a race, the first instance stored wins and is returned to every
                    // caller.
                    instance = (DynamicContactDataCache) instances.putIfAbsent(USER_SCOPED, created);
                    if (instance == null) {
                        instance = created;
                    }
                } finally {
                    scopeSet.exitScope(previousScope);
                }
            }
            return (DynamicContactDataCache) instance;
        } finally {
            // The scope info is released on every path, including the early return.
            scopeInfo.release();
        }
    }

    /**
     * @return Provider for {@link DynamicContactDataCache} instances
     */
    public static Provider<DynamicContactDataCache> getProvider(InjectorLike injector) {
        // The provider resolves lazily, so each get() goes through getInstance with the current
        // scope.
        return new Provider_DynamicContactDataCache__com_facebook_contacts_cache_DynamicContactDataCache__INJECTED_BY_TemplateInjector(injector);
    }
}
