/*
 * Applies the has-messenger delta to a contact. When the delta's flag differs from the contact's,
 * processContact builds an updated copy, writes it to the database through DbInsertContactHandler
 * and returns it. An unchanged flag yields null. storeContact adds a non-null contact to
 * ContactsCache and skips null. One instance lives per user scope: getInstance finds or builds it,
 * create resolves both stores and the UpdatedContactsCache for that user, and getLazy defers the
 * lookup.
 */
package com.facebook.contacts.protocol.sync.delta.handler;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.cache.ContactsCache;
import com.facebook.contacts.data.DbInsertContactHandler;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactBuilder;
import com.facebook.contacts.protocol.sync.delta.UpdatedContactsCache;
import com.facebook.contacts.protocol.sync.delta.handlerbase.ContactsDeltaHandler;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.messaging.contactsync.model.thrift.DeltaContactWrapper;
import com.facebook.sync.delta.DeltaWithSequenceId;
import com.google.common.base.Objects;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

@UserScoped
public class DeltaContactHasMessengerHandler extends ContactsDeltaHandler {

  // Key of the instance in the user scope's object map.
  private static volatile Object scopeKey;

  /**
   * Writes changed contacts to the database, marked as fresh from the server.
   */
  private final DbInsertContactHandler dbInsertHandler;
  /**
   * In-memory contact cache that storeContact fills with changed contacts.
   */
  private final ContactsCache contactsCache;

  /**
   * Resolves all three dependencies from the injector of the entered user scope, so they belong to
   * the same user as the handler.
   */
  private static DeltaContactHasMessengerHandler create(InjectorLike injector) {
    return new DeltaContactHasMessengerHandler(ContactsCache.getInstance(injector),
                                               DbInsertContactHandler.getInstance(injector),
                                               UpdatedContactsCache.getInstance(injector));
  }

  /**
   * Works like the other user-scoped lookups. A null Context throws ProvisioningException and
   * NULL_VALUE yields null. A missing entry is built inside the user scope and stored with
   * putIfAbsent, so the first stored instance wins. scopeInfo is released on every path.
   */
  public static DeltaContactHasMessengerHandler getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (DeltaContactHasMessengerHandler.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
    Context context = injector.getApplicationInjector().getScopeAwareInjector().getContext();
    if (context == null) {
      throw new ProvisioningException("Called user scoped provider outside of context scope");
    }
    UserScopeInfo scopeInfo = userScope.acquireScopeInfo(context);
    try {
      ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
      Object instance = scopedObjects.get(scopeKey);
      if (instance == UserScope.NULL_VALUE) {
        return null;
      }
      if (instance == null) {
        byte oldScope = scopeSet.enterScope(ScopeSet.USER);
        try {
          InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
          DeltaContactHasMessengerHandler handler;
          try {
            handler = create(threadStack.getInjector());
          } finally {
            UserScope.exitScope(threadStack);
          }
          instance = (DeltaContactHasMessengerHandler) scopedObjects.putIfAbsent(scopeKey, handler);
          if (instance == null) {
            instance = handler;
          }
        } finally {
          scopeSet.exitScope(oldScope);
        }
      }
      return (DeltaContactHasMessengerHandler) instance;
    } finally {
      scopeInfo.release();
    }
  }

  @Inject
  public DeltaContactHasMessengerHandler(ContactsCache contactsCache,
                                         DbInsertContactHandler dbInsertHandler,
                                         UpdatedContactsCache updatedContactsCache) {
    super(updatedContactsCache);
    this.contactsCache = contactsCache;
    this.dbInsertHandler = dbInsertHandler;
  }

  @Override
  public final Long getActorId(DeltaContactWrapper deltaWrapper) {
    return deltaWrapper.getDeltaContactHasMessenger().actorFbId;
  }

  @Override
  @Nullable
  protected final Contact processContact(Contact contact, DeltaWithSequenceId<DeltaContactWrapper> deltaWithSeqId) {
    // Objects.equal treats two nulls as equal and a null against a value as different, so a delta
    // without a flag on a contact that has one still counts as a change. For example, delta true
    // with contact false gives a new contact with true, which is inserted and returned; delta true
    // with contact true gives null.
    Boolean hasMessenger = deltaWithSeqId.delta.getDeltaContactHasMessenger().hasMessenger;
    if (!Objects.equal(hasMessenger, contact.getHasMessenger())) {
      contact = new ContactBuilder(contact).setHasMessenger(hasMessenger).build();
      // The database write happens here, before the contact is returned, and marks it as server
      // data.
      dbInsertHandler.insertContact(contact, DataFreshnessResult.FROM_SERVER);
      return contact;
    }
    return null;
  }

  @Override
  protected final void storeContact(@Nullable Contact contact) {
    // A null from processContact means the flag did not change, so the cache is left as it is.
    if (contact != null) {
      contactsCache.addContact(contact);
    }
  }

  public static Lazy<DeltaContactHasMessengerHandler> getLazy(InjectorLike injector) {
    return new Lazy_DeltaContactHasMessengerHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactHasMessengerHandler__INJECTED_BY_TemplateInjector(injector);
  }
}
