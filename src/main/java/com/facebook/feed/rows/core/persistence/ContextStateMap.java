/*
 * Keeps lazily created state objects by string key, with one map per Android context. getInstance
 * finds the map stored in the current context's property bag, creating and storing it on first
 * use. It falls back to a single shared instance when the context has no property bag. getState
 * returns the stored value for a key, or creates, stores and returns the key's default.
 */
package com.facebook.feed.rows.core.persistence;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Inject;

@ContextScoped
public class ContextStateMap {
    private static ContextStateMap unscopedInstance;
    // Serves both as the lock and as the key under which the instance is stored in a context's property bag
    private static volatile Object scopeKey;
    private final Map<String, Object> states = Maps.newHashMap();

    private static ContextStateMap createInstance() {
        return new ContextStateMap();
    }

    @Inject
    public ContextStateMap() {
    }

    /**
     * Keys are compared by getKey, so two key objects with the same string share one value; a null
     * default reads back as null, so it is recreated on every call.
     */
    public final <T> T getState(ContextStateKey<T> contextStateKey) {
        Object obj = this.states.get(contextStateKey.getKey());
        if (obj == null) {
            obj = contextStateKey.createDefault();
            this.states.put(contextStateKey.getKey(), obj);
        }
        return (T) obj;
    }

    public static ContextStateMap getInstance(InjectorLike injectorLike) {
        // The lock object is created once, lazily, with double-checked locking on the class.
        if (scopeKey == null) {
            synchronized (ContextStateMap.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.getInstance();
        // The context scope is added for the lookup, and the previous scopes are restored in
        // finally, even when provisioning fails.
        byte savedScopes = scopeSet.addScope(ScopeSet.CONTEXT);
        ContextStateMap contextStateMap;
        try {
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under the same lock, so concurrent callers for one
            // context get the same map.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    contextStateMap = (ContextStateMap) propertyBag.getProperty(scopeKey);
                } else {
                    contextStateMap = unscopedInstance;
                }
                if (contextStateMap == null) {
                    contextStateMap = createInstance();
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, contextStateMap);
                    } else {
                        unscopedInstance = contextStateMap;
                    }
                }
            }
        } finally {
            scopeSet.restoreScopes(savedScopes);
        }
        return contextStateMap;
    }
}
