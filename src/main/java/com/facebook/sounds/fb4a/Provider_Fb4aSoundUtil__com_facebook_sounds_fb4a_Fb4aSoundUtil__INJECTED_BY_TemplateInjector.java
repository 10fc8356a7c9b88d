/*
 * Resolves Fb4aSoundUtil through Fb4aSoundUtil.getInstance with the scope-unaware injector each
 * time get is called, and serves as both a Lazy and a Provider.
 */
package com.facebook.sounds.fb4a;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Lazy handed out by Fb4aSoundUtil.getLazy: each get returns the shared sound util.
 */
public class Provider_Fb4aSoundUtil__com_facebook_sounds_fb4a_Fb4aSoundUtil__INJECTED_BY_TemplateInjector implements Lazy<Fb4aSoundUtil>, Provider<Fb4aSoundUtil> {
  private final InjectorLike injector;

  Provider_Fb4aSoundUtil__com_facebook_sounds_fb4a_Fb4aSoundUtil__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Fb4aSoundUtil get() {
    // The lookup waits until get is called, so building this object does not build the sound util.
    return Fb4aSoundUtil.getInstance(injector.getInjector().getScopeUnawareInjector());
  }
}
