/*
 * Holds contacts touched by delta sync for the current user, keyed by profile id, with one
 * instance per user scope. getInstance finds or builds that instance in the user scope's object
 * map. The delta handlers receive it through their constructors and pass it to their shared base
 * class. Callers add contacts one at a time or in bulk, and read one by id or a snapshot of all of
 * them. clearUserData empties the map when the user's data is cleared.
 */
package com.facebook.contacts.protocol.sync.delta;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.contacts.graphql.Contact;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

@UserScoped
public class UpdatedContactsCache implements IHaveUserData {

  // Key of the instance in the user scope's object map.
  private static volatile Object scopeKey;

  /**
   * A later put with the same id replaces the earlier contact, so the map keeps at most one
   * contact per id.
   */
  private final Map<String, Contact> contacts = Maps.newHashMap();

  private static UpdatedContactsCache create() {
    return new UpdatedContactsCache();
  }

  @Inject
  public UpdatedContactsCache() {}

  /**
   * Returns the single instance stored for the current user and creates it on first use. A null
   * Context throws ProvisioningException, and a stored NULL_VALUE sentinel yields null instead of
   * an instance.
   */
  public static UpdatedContactsCache getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (UpdatedContactsCache.class) {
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
          UpdatedContactsCache cache;
          try {
            threadStack.getInjector();
            cache = create();
          } finally {
            UserScope.exitScope(threadStack);
          }
          // If another thread stored an instance first, putIfAbsent returns it and the one just
          // built is dropped, so every caller for a user gets the same object.
          instance = (UpdatedContactsCache) scopedObjects.putIfAbsent(scopeKey, cache);
          if (instance == null) {
            instance = cache;
          }
        } finally {
          scopeSet.exitScope(oldScope);
        }
      }
      return (UpdatedContactsCache) instance;
    } finally {
      scopeInfo.release();
    }
  }

  public final void putContact(Contact contact) {
    // A contact without a profile id fails here with a NullPointerException rather than being
    // stored under a null key.
    Preconditions.checkNotNull(contact.getProfileFbId(), "the contact should have a profile FbId");
    contacts.put(contact.getProfileFbId(), contact);
  }

  @Nullable
  public final Contact getContact(String contactFbId) {
    return contacts.get(contactFbId);
  }

  /**
   * Entries are copied under the given map's own keys, which are not checked against each
   * contact's profile id.
   */
  public final void putContacts(Map<String, Contact> contacts) {
    this.contacts.putAll(contacts);
  }

  public final ImmutableList<Contact> getContacts() {
    // Copying gives a snapshot, so later puts or clears don't change a list already returned.
    return ImmutableList.copyOf(contacts.values());
  }

  @Override
  public final void clearUserData() {
    clear();
  }

  public final void clear() {
    contacts.clear();
  }

}
