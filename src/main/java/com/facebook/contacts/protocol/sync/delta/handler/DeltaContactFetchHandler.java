/*
 * Handles the contact-fetch delta. It reads the actor id from the wrapped fetch delta, hands each
 * contact back unchanged from processContact, and stores nothing itself. One instance lives per
 * user scope. getInstance finds it by scopeKey or builds it through create, which resolves the
 * user's UpdatedContactsCache inside the entered user scope so that both objects belong to the
 * same user. getLazy returns a holder that defers this lookup until its first get.
 */
package com.facebook.contacts.protocol.sync.delta.handler;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.protocol.sync.delta.UpdatedContactsCache;
import com.facebook.contacts.protocol.sync.delta.handlerbase.ContactsDeltaHandler;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.messaging.contactsync.model.thrift.DeltaContactWrapper;
import com.facebook.sync.delta.DeltaWithSequenceId;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

@UserScoped
public class DeltaContactFetchHandler extends ContactsDeltaHandler {

  // Key of the instance in the user scope's object map.
  private static volatile Object scopeKey;

  /**
   * Called only from getInstance after the user scope is entered, so this injector resolves the
   * cache for that same user.
   */
  private static DeltaContactFetchHandler create(InjectorLike injector) {
    return new DeltaContactFetchHandler(UpdatedContactsCache.getInstance(injector));
  }

  @Inject
  public DeltaContactFetchHandler(UpdatedContactsCache updatedContactsCache) {
    super(updatedContactsCache);
  }

  /**
   * The key object is made once per process under the class lock. The lookup then needs a Context
   * from the application injector and throws ProvisioningException without one. scopeInfo is
   * released in finally on every path, including the early null return.
   */
  public static DeltaContactFetchHandler getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (DeltaContactFetchHandler.class) {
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
      // NULL_VALUE marks a scope that holds null for this key, so callers get null rather than a
      // newly built handler.
      if (instance == UserScope.NULL_VALUE) {
        return null;
      }
      if (instance == null) {
        // The user scope is entered while building, and the previous scope is restored in finally even if
        // creation throws.
        byte oldScope = scopeSet.enterScope(ScopeSet.USER);
        try {
          InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
          DeltaContactFetchHandler handler;
          try {
            handler = create(threadStack.getInjector());
          } finally {
            UserScope.exitScope(threadStack);
          }
          // On a race, the instance stored first wins and the handler just built is discarded.
          instance = (DeltaContactFetchHandler) scopedObjects.putIfAbsent(scopeKey, handler);
          if (instance == null) {
            instance = handler;
          }
        } finally {
          scopeSet.exitScope(oldScope);
        }
      }
      return (DeltaContactFetchHandler) instance;
    } finally {
      scopeInfo.release();
    }
  }

  @Override
  public final Long getActorId(DeltaContactWrapper deltaWrapper) {
    return deltaWrapper.getDeltaContactFetch().actorFbId;
  }

  @Override
  @Nullable
  protected final Contact processContact(Contact contact, DeltaWithSequenceId<DeltaContactWrapper> deltaWithSeqId) {
    // Returning the contact unchanged passes every fetched contact on exactly as it arrived.
    return contact;
  }

  @Override
  protected final void storeContact(@Nullable Contact contact) {
    // Nothing to be stored
  }

  public static Lazy<DeltaContactFetchHandler> getLazy(InjectorLike injector) {
    return new Lazy_DeltaContactFetchHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactFetchHandler__INJECTED_BY_TemplateInjector(injector);
  }
}
