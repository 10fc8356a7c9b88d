/*
 * Supplies ConsumptionPhotoCache as both a Provider and a Lazy, with get() serving both roles.
 * create first asks getInstance with a null injector for an existing instance, and only falls back
 * to building through the injector when that returns null.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ConsumptionPhotoCache__com_facebook_photos_consumptiongallery_ConsumptionPhotoCache__INJECTED_BY_TemplateInjector implements Lazy<ConsumptionPhotoCache>, Provider<ConsumptionPhotoCache> {

  private final InjectorLike injector;
  private final  @Nullable ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ConsumptionPhotoCache get() {
      
    return create();
  }

  Provider_ConsumptionPhotoCache__com_facebook_photos_consumptiongallery_ConsumptionPhotoCache__INJECTED_BY_TemplateInjector(InjectorLike injector)  {

    this.injector = injector;
     // Because this is null, create never takes the scoped branch and always uses the plain
     // getInstance call.
     this.scopeAwareInjector = null;
  }

  private ConsumptionPhotoCache create() {
    ConsumptionPhotoCache provider;
    // Reuse an already existing instance, if there is one.
    provider = ConsumptionPhotoCache.getInstance((InjectorLike) null);
    // When an instance exists, the injector is not consulted at all.
    if(provider != null) {
      return provider;
    }
    // Reached only when no existing instance was found.
    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
    if(scopeAwareInjector != null) {
      Object previous = scopeAwareInjector.enterScope();
      try {
              provider = ConsumptionPhotoCache.getInstance(scopeUnawareInjector);
            } finally {
        this.scopeAwareInjector.exitScope(previous);
      }
    } else {
      provider = ConsumptionPhotoCache.getInstance(scopeUnawareInjector);
    }
    
    return provider;
  }

}
