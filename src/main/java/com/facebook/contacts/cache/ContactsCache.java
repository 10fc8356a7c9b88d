/*
 * Holds recently seen contacts in memory, indexed by each user key the contact maps to, so a
 * lookup by any of those keys returns the same Contact. Entries expire ten minutes after being
 * written, and the cache keeps roughly 100 entries. clearUserData empties it. getInstance gives
 * one instance per user scope: it reads the current user's instance map, builds a cache inside the
 * user scope on a miss, and publishes it with putIfAbsent so that racing callers end up sharing
 * one instance.
 */
package com.facebook.contacts.cache;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactUserKey;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.user.model.UserKey;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

/**
 * An in-memory cache of contacts.  This object is thread-safe.
 */
@UserScoped
@ThreadSafe
public class ContactsCache implements IHaveUserData {

    /**
     * Thread safety comes from the Guava Cache itself; no method here takes a lock.
     */
    private final Cache<UserKey, Contact> cache;

    @Inject
    public ContactsCache() {
        // Entries expire 600 seconds (10 minutes) after they are written, and at most 100 entries
        // are kept before eviction.
        cache = CacheBuilder.newBuilder()
                        .expireAfterWrite(600L, TimeUnit.SECONDS) // 10 minutes
                        .maximumSize(100L)
                        .build();
    }

    /**
     * Clear the entire cache.
     */
    public final void clear() {
        cache.invalidateAll();
    }

    public final Contact getContact(UserKey userKey) {
        // Guava caches reject null keys, so a null key yields null before the cache is touched.
        return (userKey == null) ? null : cache.getIfPresent(userKey);
    }

    public final void addContact(Contact contact) {
        // Each key takes its own slot in the 100-entry bound, so a contact with two keys uses two
        // entries, and either entry can be evicted independently.
        for (UserKey key : ContactUserKey.getUserKeys(contact)) {
            cache.put(key, contact);
        }
    }

    /**
     * Remove a contact from the cache.
     */
    public final void removeContact(UserKey userKey) {
        // Only this key is dropped; a contact stored under other keys stays reachable through
        // them.
        cache.invalidate(userKey);
    }

    public final void removeContacts(Iterable<UserKey> userKeys) {
        cache.invalidateAll(userKeys);
    }

    // Key under which the instance is stored in the user scope
    private static volatile Object USER_SCOPED;

    private static ContactsCache newInstance() {
        return new ContactsCache();
    }

    /**
     * @return An instance to {@link ContactsCache}.
     */
    public static ContactsCache getInstance(InjectorLike injector) {
        // The key object is created once with double-checked locking; only its identity matters as
        // the map key.
        if (USER_SCOPED == null) {
            synchronized (ContactsCache.class) {
                if (USER_SCOPED == null) {
                    USER_SCOPED = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
        Context context = injector.getBaseInjector().getScopeAwareInjector().getContext();
        // The user scope is resolved from the context, so calls made without one fail instead of
        // guessing a user.
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap instances = scopeInfo.getInstances();
            Object instance = instances.get(USER_SCOPED);
            // The scope's NULL_INSTANCE marker means the scope holds no instance, and the caller
            // gets null.
            if (instance == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (instance == null) {
                byte previousScope = scopeSet.enterScope(ScopeSet.USER);
                try {
                    InjectorThreadStack injectorThreadStack = userScope.enterScope(scopeInfo);
                    ContactsCache created;
                    try {
                        // The injector is fetched but not used, because newInstance needs no
                        // dependencies.
                        injectorThreadStack.getInjector();
                        created = newInstance();
                    } finally {
                        UserScope.exitScope(injectorThreadStack);
                    }
                    // If another thread stored an instance first, that one is returned and the one
                    // just built is dropped.
                    instance = (ContactsCache) instances.putIfAbsent(USER_SCOPED, created);
                    if (instance == null) {
                        instance = created;
                    }
                } finally {
                    scopeSet.exitScope(previousScope);
                }
            }
            return (ContactsCache) instance;
        } finally {
            // Runs on every exit, including the early null return and exceptions.
            scopeInfo.release();
        }
    }

    @Override
    public final void clearUserData() {
        clear();
    }
}
