/*
 * Fetches contacts for a set of profile ids from the server and stores them both in the database
 * and in memory. fetchContactsByIds runs FetchContactsByProfileIdsMethod through the
 * SingleMethodRunner and writes the returned contacts to the database with the result's fetch
 * time. It then adds each contact to ContactsCache and returns them keyed by profile id.
 * getInstance gives out one instance per user scope and builds it with createInstance the first
 * time a scope asks for it.
 */
package com.facebook.contacts.protocol.sync.connection;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.contacts.cache.ContactsCache;
import com.facebook.contacts.data.DbInsertContactHandler;
import com.facebook.contacts.data.DbInsertContactHandler$InsertionType;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.protocol.methods.FetchContactsByProfileIdsMethod;
import com.facebook.contacts.server.FetchContactsByProfileIdsParams;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

@UserScoped
public class ContactsSyncWebFetcher {
    /**
     * Key under which this class's instance is stored in each user scope's object map. It is
     * created once, on the first getInstance call, and is volatile so the unlocked null check sees
     * the value assigned inside the lock.
     */
    private static volatile Object scopeKey;
    private static final Class<?> TAG = ContactsSyncWebFetcher.class;
    /**
     * One caller context, tagged with this class, is shared by every request this fetcher sends.
     */
    private static final CallerContext CALLER_CONTEXT = new CallerContext(TAG);
    private final ContactsCache contactsCache;
    private final DbInsertContactHandler dbInsertContactHandler;
    private final FetchContactsByProfileIdsMethod fetchContactsByProfileIdsMethod;
    private final SingleMethodRunner singleMethodRunner;

    @Inject
    public ContactsSyncWebFetcher(ContactsCache contactsCache, DbInsertContactHandler dbInsertContactHandler, FetchContactsByProfileIdsMethod fetchContactsByProfileIdsMethod, SingleMethodRunner singleMethodRunner) {
        this.contactsCache = contactsCache;
        this.dbInsertContactHandler = dbInsertContactHandler;
        this.fetchContactsByProfileIdsMethod = fetchContactsByProfileIdsMethod;
        this.singleMethodRunner = singleMethodRunner;
    }

    public final ImmutableMap<String, Contact> fetchContactsByIds(ImmutableSet<String> immutableSet) {
        // run hands back the result directly, and it is cast to FetchContactsResult. An empty id
        // set is still sent as a request.
        FetchContactsResult fetchContactsResult = (FetchContactsResult) this.singleMethodRunner.run(this.fetchContactsByProfileIdsMethod, new FetchContactsByProfileIdsParams(immutableSet), CALLER_CONTEXT);
        // The database insert comes before the cache and map are filled, so if it throws,
        // ContactsCache gets none of this batch.
        this.dbInsertContactHandler.insertContacts(fetchContactsResult.getContacts(), DbInsertContactHandler$InsertionType.INSERT, fetchContactsResult.getFetchTime());
        ImmutableMap.Builder builder = ImmutableMap.builder();
        Iterator it = fetchContactsResult.getContacts().iterator();
        while (it.hasNext()) {
            Contact contact = (Contact) it.next();
            this.contactsCache.addContact(contact);
            // Keys come from each returned contact's profile id, not from the requested ids, so an
            // id the server does not return is simply absent. Two contacts with the same profile
            // id make build throw IllegalArgumentException.
            builder.put(contact.getProfileFbId(), contact);
        }
        return builder.build();
    }

    /**
     * Each dependency is resolved from the injector of the user scope that getInstance has
     * entered, so user-scoped dependencies belong to the same user.
     */
    private static ContactsSyncWebFetcher createInstance(InjectorLike injectorLike) {
        return new ContactsSyncWebFetcher(ContactsCache.getInstance(injectorLike), DbInsertContactHandler.getInstance(injectorLike), FetchContactsByProfileIdsMethod.getInstance(injectorLike), SingleMethodRunnerImpl.getInstance(injectorLike));
    }

    // Returns the instance bound to the current user scope, creating it on first use.
    public static ContactsSyncWebFetcher getInstance(InjectorLike injectorLike) {
        // Double-checked locking: only the first caller creates the key, and callers that find it
        // already set skip the lock.
        if (scopeKey == null) {
            synchronized (ContactsSyncWebFetcher.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = (UserScope) UserScopeMethodAutoProvider.getInstance();
        Context context = injectorLike.getScopeAwareInjector().getContextScope().getContext();
        // The user scope is found through the current context, so a call made outside a context
        // scope fails here.
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
            Object obj = scopedObjects.get(scopeKey);
            // A map entry holding the UserScope.NULL_INSTANCE sentinel makes this return null
            // instead of building an instance.
            if (obj == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (obj == null) {
                // Scope marker 4 stays entered while the instance is built, and the previous
                // marker is restored in finally even if construction throws.
                byte previousScope = scopeSet.enter((byte) 4);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    ContactsSyncWebFetcher instance;
                    try {
                        instance = createInstance(threadStack.getCurrentInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // If two threads build at once, putIfAbsent keeps whichever instance was
                    // stored first. The other thread gets that stored instance back, and its own
                    // is dropped.
                    obj = scopedObjects.putIfAbsent(scopeKey, instance);
                    if (obj == null) {
                        obj = instance;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (ContactsSyncWebFetcher) obj;
        } finally {
            // The scope info is released on the early null return, on a normal return and when an
            // exception is thrown.
            scopeInfo.release();
        }
    }
}
