/*
 * Deletes every row at the photos contract's content URI through the content resolver whenever
 * user data is cleared; getInstance builds one shared cleaner from an injector on first request
 * and returns it afterwards.
 */
package com.facebook.photos.db;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.photos.PhotosContract;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhotosDatabaseCleaner implements IHaveUserData {

  private final ContentResolver contentResolver;
  private final PhotosContract photosContract;

  @Inject
  public PhotosDatabaseCleaner(
      ContentResolver contentResolver,
      PhotosContract photosContract) {
    this.contentResolver = contentResolver;
    this.photosContract = photosContract;
  }

  @Override
  public final void clearUserData() {
    // A null selection and null selection arguments ask the provider to delete every row at this
    // URI, not a filtered subset.
    contentResolver.delete(photosContract.contentUri, null, null);
  }

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed cleaner.
   */
  private static volatile PhotosDatabaseCleaner instance;

  private static PhotosDatabaseCleaner create(InjectorLike injector) {
    return new PhotosDatabaseCleaner(
        ContentResolverMethodAutoProvider.getInstance(injector),
        PhotosContract.getInstance(injector));
  }

  /**
   * Creates the cleaner under the class lock on the first call; if none exists yet and the
   * injector is null, this returns null.
   */
  public static PhotosDatabaseCleaner getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PhotosDatabaseCleaner.class) {
        if (instance == null && injector != null) {
          ScopeSet $previousScopes = ScopeSet.get();
          byte $previousScopeState = $previousScopes.saveState();
          // Creation runs inside the singleton scope, and the saved scope state is restored
          // afterwards even if creation fails.
          try {
            InjectorThreadStack $threadStack = injector.getInstance(SingletonScope.class)
              .enterScope();
            try {
              // Dependencies are resolved from the scoped injector, not from the injector passed
              // in.
              instance = PhotosDatabaseCleaner.create(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            $previousScopes.restoreState($previousScopeState);
          }
        }
      }
    }
    return instance;
  }
}
