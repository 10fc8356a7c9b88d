/*
 * Lazily creates one shared cleaner whose clearUserData deletes the video ads content through a
 * ContentResolver. getInstance builds it under a class lock, inside the singleton scope, using a
 * ContentResolver obtained from the injector. Later callers get that same instance back.
 */
package com.facebook.videoads.database;

import android.content.ContentResolver;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.videoads.VideoAdsContract;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VideoAdsDatabaseCleaner implements IHaveUserData {
  private final ContentResolver contentResolver;
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed instance.
   */
  private static volatile VideoAdsDatabaseCleaner instance;

  private static VideoAdsDatabaseCleaner create(InjectorLike injector) {
    return new VideoAdsDatabaseCleaner(
        ContentResolverMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public VideoAdsDatabaseCleaner(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  @Override
  public final void clearUserData() {
    // Null selection and selection arguments put no filter on the delete, so it targets every row
    // under CONTENT_URI.
    contentResolver.delete(VideoAdsContract.CONTENT_URI, null, null);
  }

  public static VideoAdsDatabaseCleaner getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoAdsDatabaseCleaner.class) {
        // If no instance exists yet and the injector is null, nothing is created and the method
        // returns null.
        if (instance == null && injector != null) {
          ScopeSet $previousScopeSet = ScopeSet.getCurrent();
          final byte $scopeSet = $previousScopeSet.enter();
          try {
            InjectorThreadStack $threadStack =
                ((SingletonScope)injector.getInstance(SingletonScope.class)).enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($threadStack);
            }
          } finally {
            // Scopes are restored in finally blocks in the reverse order they were entered, so a
            // create that throws still leaves the thread's scope state as it found it.
            $previousScopeSet.restore($scopeSet);
          }
        }
      }
    }
    return instance;
  }
}
