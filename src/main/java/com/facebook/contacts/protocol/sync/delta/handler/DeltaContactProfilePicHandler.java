/*
 * Handles the profile-picture delta for contacts. It reads the actor id from the wrapped
 * profile-pic delta, but processContact always returns null and storeContact does nothing, so this
 * class changes and stores no contact data. The UpdatedContactsCache it receives is passed to the
 * base class. One instance lives per user scope: getInstance finds it by scopeKey or creates it
 * inside the user scope, and getLazy wraps the injector in a Lazy holder.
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
public class DeltaContactProfilePicHandler extends ContactsDeltaHandler {

  // Key of the instance in the user scope's object map.
  private static volatile Object scopeKey;

  /**
   * Runs only inside the user scope entered by getInstance, so the cache it resolves belongs to
   * the same user.
   */
  private static DeltaContactProfilePicHandler create(InjectorLike injector) {
    return new DeltaContactProfilePicHandler(UpdatedContactsCache.getInstance(injector));
  }

  /**
   * A null Context throws ProvisioningException before any scope info is acquired. After that,
   * scopeInfo is released in finally on every path, including the early null return for a
   * NULL_VALUE entry.
   */
  public static DeltaContactProfilePicHandler getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (DeltaContactProfilePicHandler.class) {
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
        // The user scope is entered while building and restored in finally even if creation throws.
        byte oldScope = scopeSet.enterScope(ScopeSet.USER);
        try {
          InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
          DeltaContactProfilePicHandler handler;
          try {
            handler = create(threadStack.getInjector());
          } finally {
            UserScope.exitScope(threadStack);
          }
          // putIfAbsent returns any instance another thread stored first, and that instance
          // replaces the handler just built, so each user scope keeps one handler.
          instance = (DeltaContactProfilePicHandler) scopedObjects.putIfAbsent(scopeKey, handler);
          if (instance == null) {
            instance = handler;
          }
        } finally {
          scopeSet.exitScope(oldScope);
        }
      }
      return (DeltaContactProfilePicHandler) instance;
    } finally {
      scopeInfo.release();
    }
  }

  @Inject
  public DeltaContactProfilePicHandler(UpdatedContactsCache updatedContactsCache) {
    super(updatedContactsCache);
  }

  @Override
  public final Long getActorId(DeltaContactWrapper deltaWrapper) {
    return deltaWrapper.getDeltaContactProfilePic().actorFbId;
  }

  @Override
  @Nullable
  protected final Contact processContact(Contact contact, DeltaWithSequenceId<DeltaContactWrapper> deltaWithSeqId) {
    // Returning null for every delta leaves each contact unchanged, whatever the delta carries.
    return null;
  }

  @Override
  protected final void storeContact(@Nullable Contact contact) {
    // Nothing to be stored in the DB
  }

  public static Lazy<DeltaContactProfilePicHandler> getLazy(InjectorLike injector) {
    return new Lazy_DeltaContactProfilePicHandler__com_facebook_contacts_protocol_sync_delta_handler_DeltaContactProfilePicHandler__INJECTED_BY_TemplateInjector(injector);
  }
}
