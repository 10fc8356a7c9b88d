/*
 * Supplies ConsumptionDataAdapterImpl instances to the injection framework. Each get() calls
 * ConsumptionDataAdapterImpl.getInstance with the scope-unaware injector while the scope-aware
 * injector's scope is entered. The scope-aware injector is captured once in the constructor, while
 * the scope-unaware one is looked up on every create.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.inject.Provider;

public class Provider_ConsumptionDataAdapterImpl__com_facebook_photos_consumptiongallery_ConsumptionDataAdapterImpl__INJECTED_BY_TemplateInjector implements Provider<ConsumptionDataAdapterImpl> {

  private final InjectorLike injector;
  private final  ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ConsumptionDataAdapterImpl get() {
      
    return create();
  }

  Provider_ConsumptionDataAdapterImpl__com_facebook_photos_consumptiongallery_ConsumptionDataAdapterImpl__INJECTED_BY_TemplateInjector(InjectorLike injector)  {

    this.injector = injector;
     this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private ConsumptionDataAdapterImpl create() {
    ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
    ConsumptionDataAdapterImpl provider;
    // enterScope returns the prior scope state, and the finally block hands it back to exitScope,
    // so the earlier scope is restored even if getInstance throws.
    Object previous = scopeAwareInjector.enterScope();
    try {
            provider = ConsumptionDataAdapterImpl.getInstance(scopeUnawareInjector);
          } finally {
      this.scopeAwareInjector.exitScope(previous);
    }
    
    
    return provider;
  }

}
