/*
 * Lazy and Provider wrapper that hands out the VideoPlayerManager instance. get first asks for an
 * existing instance without an injector. Only when that yields null does it create one through the
 * scope-unaware injector, inside the scope-aware injector's scope when one is present.
 */
package com.facebook.video.engine;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_VideoPlayerManager__com_facebook_video_engine_VideoPlayerManager__INJECTED_BY_TemplateInjector implements Lazy<VideoPlayerManager>, Provider<VideoPlayerManager> {
  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final VideoPlayerManager get() {
    return provideInstance();
  }

  Provider_VideoPlayerManager__com_facebook_video_engine_VideoPlayerManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private VideoPlayerManager provideInstance() {
    // Passes a null injector to fetch an instance that already exists, without supplying anything
    // to create one.
    VideoPlayerManager result = VideoPlayerManager.getInstance((InjectorLike) null);
    if (result == null) {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (this.scopeAwareInjector != null) {
        Object enterScope = this.scopeAwareInjector.enterScope();
        try {
          result = VideoPlayerManager.getInstance(scopeUnawareInjector);
        } finally {
          // Exits the scope in finally, so the scope is left even if creating the instance throws.
          this.scopeAwareInjector.exitScope(enterScope);
        }
      } else {
        result = VideoPlayerManager.getInstance(scopeUnawareInjector);
      }
    }
    return result;
  }
}
