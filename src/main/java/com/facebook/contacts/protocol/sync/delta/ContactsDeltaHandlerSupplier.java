/*
 * Chooses the handler for a contact delta from the delta's type: 1 gets DeltaContactFetchHandler,
 * 2 gets DeltaContactHasMessengerHandler and 3 gets DeltaContactProfilePicHandler. The handlers
 * are held as Lazy wrappers and read through get on each getHandler call.
 * ContactsDeltaEnsuredDataFetcher uses the chosen handler to read a delta's contact id, and
 * ContactsSyncPayloadHandler passes this supplier to SyncPayloadHandler.processDeltas. Instances
 * are kept one per user scope by getInstance.
 */
package com.facebook.contacts.protocol.sync.delta;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.protocol.sync.delta.handler.DeltaContactFetchHandler;
import com.facebook.contacts.protocol.sync.delta.handler.DeltaContactHasMessengerHandler;
import com.facebook.contacts.protocol.sync.delta.handler.DeltaContactProfilePicHandler;
import com.facebook.contacts.protocol.sync.delta.handlerbase.ContactsDeltaHandler;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.messaging.contactsync.model.thrift.DeltaContactWrapper;
import com.facebook.sync.delta.DeltaHandlerSupplier;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

@UserScoped
public class ContactsDeltaHandlerSupplier implements DeltaHandlerSupplier<ImmutableMap<String, Contact>, DeltaContactWrapper> {
    /**
     * Key for this class's instance in each user scope's object map, created on the first
     * getInstance call.
     */
    private static volatile Object scopeKey;
    /**
     * The fields hold Lazy wrappers from each handler's getLazy, not handler objects, and each
     * getHandler call reads its handler through get.
     */
    private final Lazy<DeltaContactFetchHandler> fetchHandler;
    private final Lazy<DeltaContactHasMessengerHandler> hasMessengerHandler;
    private final Lazy<DeltaContactProfilePicHandler> profilePicHandler;

    @Inject
    public ContactsDeltaHandlerSupplier(Lazy<DeltaContactFetchHandler> lazy, Lazy<DeltaContactHasMessengerHandler> lazy2, Lazy<DeltaContactProfilePicHandler> lazy3) {
        this.fetchHandler = lazy;
        this.hasMessengerHandler = lazy2;
        this.profilePicHandler = lazy3;
    }

    @Override
    public final ContactsDeltaHandler getHandler(DeltaContactWrapper deltaContactWrapper) {
        // Any type other than 1, 2 or 3 throws a RuntimeException whose message names the type.
        // Neither caller in this package catches it.
        switch (deltaContactWrapper.getDeltaType()) {
            case 1:
                return (ContactsDeltaHandler) this.fetchHandler.get();
            case 2:
                return (ContactsDeltaHandler) this.hasMessengerHandler.get();
            case 3:
                return (ContactsDeltaHandler) this.profilePicHandler.get();
            default:
                throw new RuntimeException(StringLocaleUtil.format("Unsupported contact delta type: %s", Integer.valueOf(deltaContactWrapper.getDeltaType())));
        }
    }

    /**
     * Passes the wrappers returned by each handler's getLazy with the injector of the scope being
     * entered, instead of calling the handlers' getInstance.
     */
    private static ContactsDeltaHandlerSupplier createInstance(InjectorLike injectorLike) {
        return new ContactsDeltaHandlerSupplier(DeltaContactFetchHandler.getLazy(injectorLike), DeltaContactHasMessengerHandler.getLazy(injectorLike), DeltaContactProfilePicHandler.getLazy(injectorLike));
    }

    // Returns the instance bound to the current user scope, creating it on first use.
    public static ContactsDeltaHandlerSupplier getInstance(InjectorLike injectorLike) {
        // Same lookup as the other user-scoped classes: the key is created once under the class
        // lock, then the instance is looked up in the current user scope.
        if (scopeKey == null) {
            synchronized (ContactsDeltaHandlerSupplier.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = (UserScope) UserScopeMethodAutoProvider.getInstance();
        Context context = injectorLike.getScopeAwareInjector().getContextScope().getContext();
        // Without a context the user scope cannot be found, so the call fails with
        // ProvisioningException.
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
            Object obj = scopedObjects.get(scopeKey);
            // A stored NULL_INSTANCE sentinel makes the lookup return null.
            if (obj == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (obj == null) {
                // Marker 4 stays entered while the supplier is built, and the previous marker is
                // restored even if building throws.
                byte previousScope = scopeSet.enter((byte) 4);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    ContactsDeltaHandlerSupplier instance;
                    try {
                        instance = createInstance(threadStack.getCurrentInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // When two threads race, the first stored supplier wins, and every caller gets
                    // that one.
                    obj = scopedObjects.putIfAbsent(scopeKey, instance);
                    if (obj == null) {
                        obj = instance;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (ContactsDeltaHandlerSupplier) obj;
        } finally {
            // Released in finally, including on the null return and when an exception is thrown.
            scopeInfo.release();
        }
    }
}
