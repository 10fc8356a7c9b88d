/*
 * Supplies a MediaUploadActivityReceiver through both the Provider and Lazy interfaces. Each get
 * call runs create, which first asks the class for its shared instance. When none comes back,
 * create builds it from the scope-unaware injector, inside the scope-aware injector's scope when
 * one exists.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_MediaUploadActivityReceiver__com_facebook_feed_util_composer_MediaUploadActivityReceiver__INJECTED_BY_TemplateInjector implements Lazy<MediaUploadActivityReceiver>, Provider<MediaUploadActivityReceiver> {
  /**
   * Null when the injector offers no scope-aware injector; create then calls getInstance without
   * entering any scope.
   */
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike injector;

  @Override
  public final MediaUploadActivityReceiver get() {
    return this.create();
  }

  Provider_MediaUploadActivityReceiver__com_facebook_feed_util_composer_MediaUploadActivityReceiver__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private MediaUploadActivityReceiver create() {
    // Passing a null injector first returns an existing instance without touching the injector.
    MediaUploadActivityReceiver instance = MediaUploadActivityReceiver.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object previousScope = scopeAwareInjector.enterScope();
        try {
                instance = MediaUploadActivityReceiver.getInstance(scopeUnawareInjector);
        } finally {
          scopeAwareInjector.exitScope(previousScope);
        }
      }
      else {
        instance = MediaUploadActivityReceiver.getInstance(scopeUnawareInjector);
      }
    }
    return instance;
  }
}
