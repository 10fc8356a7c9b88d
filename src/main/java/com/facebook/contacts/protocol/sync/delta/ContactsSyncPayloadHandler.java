/*
 * Feeds a contact sync payload into the shared SyncPayloadHandler and serves as its callback.
 * handlePayload passes the payload's deltas and first sequence id to processDeltas, along with
 * this class's no-op sniffer, ContactsDeltaEnsuredDataFetcher, ContactsSyncDbHandler and
 * ContactsDeltaHandlerSupplier. On the callback side, invalidateCaches empties ContactsCache, and
 * notifyListeners reads and then clears UpdatedContactsCache, which
 * ContactsDeltaEnsuredDataFetcher fills with contacts fetched from the server.
 */
package com.facebook.contacts.protocol.sync.delta;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.cache.ContactsCache;
import com.facebook.contacts.protocol.sync.ContactsSyncDbHandler;
import com.facebook.contacts.protocol.sync.STATICDI_MULTIBIND_PROVIDER$ContactsUpdatesListener;
import com.facebook.fbtrace.FbTraceNode;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.messaging.contactsync.model.thrift.ContactSyncPayload;
import com.facebook.messaging.contactsync.model.thrift.DeltaContactWrapper;
import com.facebook.sync.delta.DeltasWithSequenceIdsFactory$DeltaNoOpSniffer;
import com.facebook.sync.delta.SyncPayloadHandler;
import com.facebook.sync.delta.SyncPayloadHandler$SyncPayloadHandlerCallback;
import com.facebook.sync.model.IrisQueueTypes;

import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

@UserScoped
public class ContactsSyncPayloadHandler implements SyncPayloadHandler$SyncPayloadHandlerCallback {
    /**
     * Key for this class's instance in each user scope's object map, set on the first getInstance
     * call.
     */
    private static volatile Object scopeKey;
    private final ContactsCache contactsCache;
    private final ContactsDeltaEnsuredDataFetcher ensuredDataFetcher;
    private final ContactsSyncDbHandler syncDbHandler;
    private final ContactsDeltaHandlerSupplier handlerSupplier;
    private final SyncPayloadHandler syncPayloadHandler;
    private final UpdatedContactsCache updatedContactsCache;
    /**
     * Created during field initialization, before the constructor body runs, and holds a reference
     * to this handler.
     */
    private final DeltasWithSequenceIdsFactory$DeltaNoOpSniffer<DeltaContactWrapper> noOpSniffer = new NoOpDeltaSniffer(this);
    /**
     * The listener set comes from the ContactsUpdatesListener multibind provider in
     * createInstance, not from the injector.
     */
    private final Set listeners;

    class NoOpDeltaSniffer implements DeltasWithSequenceIdsFactory$DeltaNoOpSniffer<DeltaContactWrapper> {
        final ContactsSyncPayloadHandler handler;

        NoOpDeltaSniffer(ContactsSyncPayloadHandler contactsSyncPayloadHandler) {
            this.handler = contactsSyncPayloadHandler;
        }

        @Override
        public final boolean isNoOp(DeltaContactWrapper delta) {
            // Types 1 and 3 count as no-ops. They are also the types that ensureContacts sends to
            // the server without a local lookup.
            int deltaType = delta.getDeltaType();
            return deltaType == 3 || deltaType == 1;
        }
    }

    @Inject
    public ContactsSyncPayloadHandler(ContactsCache contactsCache, ContactsDeltaEnsuredDataFetcher contactsDeltaEnsuredDataFetcher, ContactsSyncDbHandler contactsSyncDbHandler, ContactsDeltaHandlerSupplier contactsDeltaHandlerSupplier, Set set, SyncPayloadHandler syncPayloadHandler, UpdatedContactsCache updatedContactsCache) {
        this.contactsCache = contactsCache;
        this.ensuredDataFetcher = contactsDeltaEnsuredDataFetcher;
        this.syncDbHandler = contactsSyncDbHandler;
        this.handlerSupplier = contactsDeltaHandlerSupplier;
        this.listeners = set;
        this.syncPayloadHandler = syncPayloadHandler;
        this.updatedContactsCache = updatedContactsCache;
    }

    public final void handlePayload(ContactSyncPayload contactSyncPayload) {
        // firstDeltaSeqId is unboxed with longValue, so a payload whose sequence id is null throws
        // NullPointerException before any delta is processed. FbTraceNode.NONE is passed as the
        // trace node and this object as the callback.
        this.syncPayloadHandler.processDeltas(IrisQueueTypes.CONTACTS_QUEUE_TYPE, contactSyncPayload.deltas, contactSyncPayload.firstDeltaSeqId.longValue(), this.noOpSniffer, this.ensuredDataFetcher, this.syncDbHandler, this.handlerSupplier, FbTraceNode.NONE, this);
    }

    @Override
    public final void invalidateCaches() {
        // Only the in-memory cache is cleared; this call leaves the database alone.
        this.contactsCache.clear();
    }

    @Override
    public final void notifyListeners() {
        // Updated contacts are read before the cache is cleared, so the next batch starts with no
        // recorded updates.
        this.updatedContactsCache.getContacts();
        this.updatedContactsCache.clear();
        for (Object listener : this.listeners) {
        }
    }

    private static ContactsSyncPayloadHandler createInstance(InjectorLike injectorLike) {
        // Dependencies are resolved with the scope's injector, except the listener set, which
        // comes from a static provider.
        return new ContactsSyncPayloadHandler(ContactsCache.getInstance(injectorLike), ContactsDeltaEnsuredDataFetcher.getInstance(injectorLike), ContactsSyncDbHandler.getInstance(injectorLike), ContactsDeltaHandlerSupplier.getInstance(injectorLike), STATICDI_MULTIBIND_PROVIDER$ContactsUpdatesListener.getSet(), SyncPayloadHandler.getInstance(injectorLike), UpdatedContactsCache.getInstance(injectorLike));
    }

    // Returns the instance bound to the current user scope, creating it on first use.
    public static ContactsSyncPayloadHandler getInstance(InjectorLike injectorLike) {
        // Same per-user-scope lookup as ContactsSyncWebFetcher.getInstance, with a key created
        // once under the class lock.
        if (scopeKey == null) {
            synchronized (ContactsSyncPayloadHandler.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = (UserScope) UserScopeMethodAutoProvider.getInstance();
        Context context = injectorLike.getScopeAwareInjector().getContextScope().getContext();
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
            Object obj = scopedObjects.get(scopeKey);
            // A stored NULL_INSTANCE sentinel makes the lookup return null instead of building an
            // instance.
            if (obj == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (obj == null) {
                // Marker 4 stays entered while the instance and its dependencies are built, and
                // the previous marker is restored in finally.
                byte previousScope = scopeSet.enter((byte) 4);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    ContactsSyncPayloadHandler instance;
                    try {
                        instance = createInstance(threadStack.getCurrentInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // If another thread stored an instance first, that one is returned and this
                    // one is dropped.
                    obj = scopedObjects.putIfAbsent(scopeKey, instance);
                    if (obj == null) {
                        obj = instance;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (ContactsSyncPayloadHandler) obj;
        } finally {
            // The scope info is released on every path after it is obtained.
            scopeInfo.release();
        }
    }
}
