/*
 * Holds a zoomable image listener in a controller shared by every caller within the same Android
 * context. getInstance enters the context scope and reads the current context from the injector.
 * It then keeps the controller in that context's property bag, or falls back to one static
 * instance when the context has no bag. setListener must run before getListener, which throws when
 * no listener has been set.
 */
package com.facebook.photos.mediagallery.widget;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.widget.images.zoomableimageview.ZoomableImageViewListener;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class MediaGalleryChromeController {
  private static MediaGalleryChromeController instance;
  /**
   * Created lazily under the class lock with a second null check. It then serves both as the
   * property-bag key and as the lock guarding lookup and creation.
   */
  private static volatile Object scopeKey;
  private ZoomableImageViewListener listener;

  private static MediaGalleryChromeController create() {
    return new MediaGalleryChromeController();
  }

  @Inject
  public MediaGalleryChromeController() { }

  public final void setListener(ZoomableImageViewListener listener) {
    // A null listener is rejected with an exception rather than stored.
    this.listener = Preconditions.checkNotNull(listener);
  }
  @Nullable
  public final ZoomableImageViewListener getListener() {
    return Preconditions.checkNotNull(this.listener);
  }
  // One instance per context, kept in the context's property bag, or a shared one when there is no bag.
  public static MediaGalleryChromeController getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (MediaGalleryChromeController.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = (ScopeSet.getInstance());
    // The previous scope is restored in the finally block, even when provisioning throws.
    byte scope = scopeSet.enterScope(ScopeSet.CONTEXT);
    MediaGalleryChromeController mediaGalleryChromeController;
    try {
      Context scopeUnawareContext = injector.getInjector().getContextStack().getContext();
      if (scopeUnawareContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag scopeAwareAttributes = ContextScope.getPropertyBag(scopeUnawareContext);
      // Lookup and creation run under one lock, so two callers in the same context receive the
      // same controller.
      synchronized(scopeKey) {
        if (scopeAwareAttributes != null) {
          mediaGalleryChromeController =
              (MediaGalleryChromeController) scopeAwareAttributes.getProperty(scopeKey);
        } else {
          mediaGalleryChromeController = instance;
        }
        if (mediaGalleryChromeController == null) {
          mediaGalleryChromeController = MediaGalleryChromeController.create();
          if (scopeAwareAttributes != null) {
            scopeAwareAttributes.setProperty(scopeKey, mediaGalleryChromeController);
          } else {
            instance = mediaGalleryChromeController;
          }
        }
      }
    } finally {
      scopeSet.restoreScope(scope);
    }
    return mediaGalleryChromeController;
  }
}
