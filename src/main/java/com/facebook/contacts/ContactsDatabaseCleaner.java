/*
 * Deletes every row behind the contacts contract's database URI when user data is cleared, through
 * the injected ContentResolver. getInstance lazily builds one process-wide instance under a class
 * lock. It enters the scope-aware scope and then the singleton scope, wires the contract and
 * resolver from the application injector, and exits both scopes in reverse order even if
 * construction throws.
 */
package com.facebook.contacts;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.contacts.data.FbContactsContract;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Deletes the stored contacts when the user data is cleared.
 */
@Singleton
public class ContactsDatabaseCleaner implements IHaveUserData {
  private final FbContactsContract mContactsContract;
  private final ContentResolver mContentResolver;

  @Inject
  public ContactsDatabaseCleaner(
      final FbContactsContract contactsContract,
      final ContentResolver contentResolver) {
    mContactsContract = contactsContract;
    mContentResolver = contentResolver;
  }

  @Override
  public final void clearUserData() {
    // Null selection and selection arguments mean no filter, so every row under the URI is
    // removed.
    int rowsDeleted = mContentResolver.delete(
        mContactsContract.database.uri, null, null);
    // A negative count is treated as a failed delete and becomes an unchecked exception.
    if (rowsDeleted < 0) {
      throw new RuntimeException("Failed to delete contacts database");
    }
  }

  /**
   * volatile so that the unlocked first null check sees a fully built instance published by
   * another thread.
   */
  private static volatile ContactsDatabaseCleaner sInstance = null;

  public static ContactsDatabaseCleaner getInstance(@Nullable final InjectorLike injector) {
    if (sInstance == null) {
      synchronized (ContactsDatabaseCleaner.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          final byte scopeSet_enterScopeAwareInjectorKey = scopeSet.enterScope();
          try {
            InjectorThreadStack injectorThreadStack = ((SingletonScope)
                injector.getInstance(SingletonScope.class)).enterScope();
            try {
              // Dependencies come from the application injector rather than the caller's injector.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.exitScope(scopeSet_enterScopeAwareInjectorKey);
          }
        }
      }
    }
    return sInstance;
  }

  private static ContactsDatabaseCleaner createInstance(final InjectorLike injector) {
    return new ContactsDatabaseCleaner(
        FbContactsContract.getInstance(injector),
        ContentResolverMethodAutoProvider.getInstance(injector));
  }
}
