/*
 * Singleton holding the pending story store and the composer activity broadcaster. The two media
 * upload bus subscribers use it on each event, reading its fields directly. getInstance builds it
 * once with double-checked locking under the singleton scope, drawing its dependencies from the
 * application injector. getLazy wraps it in a provider for deferred lookup.
 */
package com.facebook.feed.util.composer;

import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaUploadActivityReceiver {

  /**
   * Package-private so that the bus subscribers in this package can reach these fields directly.
   */
  final PendingStoryStore pendingStoryStore;
  final ComposerActivityBroadcaster composerActivityBroadcaster;


  /**
   * Volatile so the unlocked null check publishes a fully constructed instance.
   */
  private static volatile MediaUploadActivityReceiver INSTANCE = null;

  /**
   * With a null injector and no instance yet, this returns null without creating one.
   */
  public static MediaUploadActivityReceiver getInstance(@Nullable final InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (MediaUploadActivityReceiver.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            // Build the instance inside the singleton scope, then restore the previous scope state.
            ScopeSet scopeSet = ScopeSet.getInstance();
            // The previous scope state is restored in the outer finally, even if creation throws.
            byte previousScope = scopeSet.enterDefault();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies come from the application injector, not from the injector passed
                // in.
                INSTANCE = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.restore(previousScope);
            }
          }
        }
      }
    }
    return INSTANCE;
  }
  
  private static MediaUploadActivityReceiver createInstance(InjectorLike injector) {
    return new MediaUploadActivityReceiver(
        PendingStoryStore.getInstance(injector),
        ComposerActivityBroadcaster.getInstance(injector)
    );
  }

  /**
   * Each call returns a new provider wrapper, though the instance behind it comes from the shared
   * singleton.
   */
  public static Lazy<MediaUploadActivityReceiver> getLazy(InjectorLike injector) {
    return new Provider_MediaUploadActivityReceiver__com_facebook_feed_util_composer_MediaUploadActivityReceiver__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public MediaUploadActivityReceiver(
      final PendingStoryStore pendingStoryStore,
      final ComposerActivityBroadcaster composerActivityBroadcaster) {
    this.pendingStoryStore = pendingStoryStore;
    this.composerActivityBroadcaster = composerActivityBroadcaster;
  }
}
