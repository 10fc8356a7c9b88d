/*
 * Supplies the Contact that each delta in a batch of contact deltas needs, keyed by contact id.
 * ensureContacts asks ContactsDeltaHandlerSupplier for each delta's handler to read its contact
 * id. For delta types other than 1 and 3 it tries memory and then the database, and it marks every
 * other id as missing. Missing ids are fetched through ContactsSyncWebFetcher in one request, and
 * the fetched contacts are merged into the result and also recorded in UpdatedContactsCache.
 * fetchEnsuredData is the DeltaEnsuredDataFetcher entry point and only forwards to ensureContacts.
 */
package com.facebook.contacts.protocol.sync.delta;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.cache.ContactsCache;
import com.facebook.contacts.data.DbFetchContactHandler;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.protocol.sync.connection.ContactsSyncWebFetcher;
import com.facebook.contacts.server.FetchContactResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.messaging.contactsync.model.thrift.DeltaContactWrapper;
import com.facebook.sync.analytics.SyncAnalyticsLogger;
import com.facebook.sync.delta.DeltaEnsuredDataFetcher;
import com.facebook.sync.delta.DeltaWithSequenceId;
import com.facebook.sync.model.IrisQueueTypes;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

@UserScoped
public class ContactsDeltaEnsuredDataFetcher implements DeltaEnsuredDataFetcher {
    /**
     * Key for this class's instance in each user scope's object map, set lazily by getInstance.
     */
    private static volatile Object scopeKey;
    private final ContactsCache contactsCache;
    private final ContactsDeltaHandlerSupplier handlerSupplier;
    private final ContactsSyncWebFetcher syncWebFetcher;
    private final DbFetchContactHandler dbFetchContactHandler;
    private final SyncAnalyticsLogger syncAnalyticsLogger;
    private final UpdatedContactsCache updatedContactsCache;

    @Inject
    public ContactsDeltaEnsuredDataFetcher(ContactsCache contactsCache, ContactsDeltaHandlerSupplier contactsDeltaHandlerSupplier, ContactsSyncWebFetcher contactsSyncWebFetcher, DbFetchContactHandler dbFetchContactHandler, SyncAnalyticsLogger syncAnalyticsLogger, UpdatedContactsCache updatedContactsCache) {
        this.contactsCache = contactsCache;
        this.handlerSupplier = contactsDeltaHandlerSupplier;
        this.syncWebFetcher = contactsSyncWebFetcher;
        this.dbFetchContactHandler = dbFetchContactHandler;
        this.syncAnalyticsLogger = syncAnalyticsLogger;
        this.updatedContactsCache = updatedContactsCache;
    }

    // Looks the contact up in memory first, then in the local database.
    @Nullable
    private Contact getLocalContact(UserKey userKey) {
        Contact contact = this.contactsCache.getContact(userKey);
        if (contact == null) {
            FetchContactResult result = this.dbFetchContactHandler.fetchContact(userKey);
            // The result is compared by identity with FetchContactResult.EMPTY. A database hit is
            // copied into ContactsCache so the next lookup for the same key is answered from
            // memory, and a miss returns null, which ensureContacts treats as missing.
            if (result != FetchContactResult.EMPTY) {
                contact = result.getContact();
                this.contactsCache.addContact(contact);
            }
        }
        return contact;
    }

    @Override
    public final Object fetchEnsuredData(List list) {
        return ensureContacts(list);
    }

    private ImmutableMap<String, Contact> ensureContacts(List<DeltaWithSequenceId<DeltaContactWrapper>> list) {
        // contacts gathers local hits, and missingIds gathers the ids to fetch from the server.
        // Because missingIds is a set, each id is requested once however many deltas name it.
        Map contacts = Maps.newHashMap();
        Set missingIds = Sets.newHashSet();
        for (DeltaWithSequenceId deltaWithSequenceId : list) {
            DeltaContactWrapper deltaContactWrapper = (DeltaContactWrapper) deltaWithSequenceId.delta;
            int deltaType = deltaContactWrapper.getDeltaType();
            // getHandler throws for a delta type it does not support, and nothing here catches it,
            // so one such delta aborts the whole batch.
            String contactId = this.handlerSupplier.getHandler(deltaContactWrapper).getContactId((DeltaContactWrapper) deltaWithSequenceId.delta).toString();
            // Types 1 and 3, and ids already marked missing, skip the local lookup. Example:
            // deltas (type 2, id A) then (type 1, id A), with A in the database, first put A into
            // contacts and then add A to missingIds, so the server copy later replaces the local
            // one.
            Contact contact = (deltaType == 1 || deltaType == 3 || missingIds.contains(contactId)) ? null : getLocalContact(UserKey.fromFbId(contactId));
            if (contact == null) {
                missingIds.add(contactId);
                // Only lookups that were expected to find a contact are logged. Two type-2 deltas
                // for the same missing id log twice, because the second one skips the lookup but
                // still reaches this branch.
                if (!(deltaType == 1 || deltaType == 3)) {
                    this.syncAnalyticsLogger.logEnsuredDataMissing(IrisQueueTypes.CONTACTS_QUEUE_TYPE, ((DeltaContactWrapper) deltaWithSequenceId.delta).getDeltaType(), deltaWithSequenceId.sequenceId);
                }
            } else {
                contacts.put(contactId, contact);
            }
        }
        // No request is sent when every contact was found locally.
        if (!missingIds.isEmpty()) {
            ImmutableMap fetchedContacts = this.syncWebFetcher.fetchContactsByIds(ImmutableSet.copyOf(missingIds));
            // putAll lets server results overwrite local entries with the same id. Missing ids the
            // server does not return stay out of the result.
            contacts.putAll(fetchedContacts);
            // Only contacts fetched from the server are recorded as updated, not those read from
            // memory or the database.
            this.updatedContactsCache.putContacts(fetchedContacts);
        }
        return ImmutableMap.copyOf(contacts);
    }

    private static ContactsDeltaEnsuredDataFetcher createInstance(InjectorLike injectorLike) {
        // Each dependency comes from its own getInstance with the injector of the scope being
        // entered, so the user-scoped ones belong to the same user.
        return new ContactsDeltaEnsuredDataFetcher(ContactsCache.getInstance(injectorLike), ContactsDeltaHandlerSupplier.getInstance(injectorLike), ContactsSyncWebFetcher.getInstance(injectorLike), DbFetchContactHandler.getInstance(injectorLike), SyncAnalyticsLogger.getInstance(injectorLike), UpdatedContactsCache.getInstance(injectorLike));
    }

    // Returns the instance bound to the current user scope, creating it on first use.
    public static ContactsDeltaEnsuredDataFetcher getInstance(InjectorLike injectorLike) {
        // Same per-user-scope lookup as ContactsSyncWebFetcher.getInstance: the key is created
        // once under the class lock, then the instance is read from the current scope's map or
        // added to it.
        if (scopeKey == null) {
            synchronized (ContactsDeltaEnsuredDataFetcher.class) {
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
            // The NULL_INSTANCE sentinel stored for this key makes the lookup return null.
            if (obj == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (obj == null) {
                byte previousScope = scopeSet.enter((byte) 4);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    ContactsDeltaEnsuredDataFetcher instance;
                    try {
                        instance = createInstance(threadStack.getCurrentInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // putIfAbsent settles a race between threads building at the same time, and
                    // the first stored instance is the one returned.
                    obj = scopedObjects.putIfAbsent(scopeKey, instance);
                    if (obj == null) {
                        obj = instance;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (ContactsDeltaEnsuredDataFetcher) obj;
        } finally {
            // Released in finally on every path once the scope info has been obtained.
            scopeInfo.release();
        }
    }
}
