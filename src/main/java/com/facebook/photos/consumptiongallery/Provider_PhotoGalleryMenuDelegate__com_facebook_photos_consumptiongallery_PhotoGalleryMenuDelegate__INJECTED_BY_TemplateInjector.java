/*
 * Supplies PhotoGalleryMenuDelegate instances to the injection framework. Because
 * scopeAwareInjector is always null, create calls PhotoGalleryMenuDelegate.getInstance directly,
 * and each get() therefore constructs a new delegate.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_PhotoGalleryMenuDelegate__com_facebook_photos_consumptiongallery_PhotoGalleryMenuDelegate__INJECTED_BY_TemplateInjector implements Provider<PhotoGalleryMenuDelegate> {

  private final InjectorLike injector;
  private final  @Nullable ScopeAwareInjector scopeAwareInjector;

  @Override
  public final PhotoGalleryMenuDelegate get() {
      
    return create();
  }

  Provider_PhotoGalleryMenuDelegate__com_facebook_photos_consumptiongallery_PhotoGalleryMenuDelegate__INJECTED_BY_TemplateInjector(InjectorLike injector)  {

    this.injector = injector;
     this.scopeAwareInjector = null;
  }

  private PhotoGalleryMenuDelegate create() {
    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
    PhotoGalleryMenuDelegate provider;
    // Always false here, since the constructor sets the field to null; the else branch is the path
    // that runs.
    if(scopeAwareInjector != null) {
      Object previous = scopeAwareInjector.enterScope();
      try {
              provider = PhotoGalleryMenuDelegate.getInstance(scopeUnawareInjector);
            } finally {
        this.scopeAwareInjector.exitScope(previous);
      }
    } else {
      provider = PhotoGalleryMenuDelegate.getInstance(scopeUnawareInjector);
    }
    
    
    return provider;
  }

}
