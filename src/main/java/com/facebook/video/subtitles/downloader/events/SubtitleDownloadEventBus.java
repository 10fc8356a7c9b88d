/*
 * Process-wide event bus for subtitle download events, created lazily once through the injector's
 * singleton scope.
 */
package com.facebook.video.subtitles.downloader.events;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubtitleDownloadEventBus extends FbEventBus<SubtitleDownloadEventSubscriber, SubtitleDownloadEvent>
{
  private static volatile SubtitleDownloadEventBus instance;

  private static SubtitleDownloadEventBus createInstance() {
    return new SubtitleDownloadEventBus();
  }

  @Inject
  public SubtitleDownloadEventBus() {
  }

  public static SubtitleDownloadEventBus getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking. The volatile field makes a fully built instance visible to other
    // threads, and the lock ensures it is created once. If the injector is null and no instance
    // exists yet, the method returns null.
    if (instance == null) {
      synchronized (SubtitleDownloadEventBus.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved here and restored in the finally blocks, so even a failure
          // during creation exits the singleton scope and leaves the thread's scope state as it
          // was.
          byte newScopeAwareInjectorContextState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = createInstance();
            }
            finally {
              SingletonScope.exitScope(threadStack);
            }
          }
          finally {
            scopeSet.restoreState(newScopeAwareInjectorContextState);
          }
        }
      }
    }
    return instance;
  }
}
