/*
 * Assembles the set of configuration components that BlockStartupForConfigFetchListener receives
 * under @RequiresBlockingRefresh. getLazyComponents() binds a provider to the root injector and
 * wraps it in a ProviderLazy tied to the caller's scope context. collectComponents() builds the
 * set, which holds one contribution, GkConfigurationComponent.
 */
package com.facebook.config.background;

import com.facebook.gk.GkConfigurationComponent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh  implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getComponents();
  }

  private STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh(InjectorLike injector) {
    this.injector = injector;
  }

  private Set<ConfigurationComponent> getComponents() {
    return collectComponents(injector);
  }

  private static Provider<Set<ConfigurationComponent>> getProvider(InjectorLike injector) {
    // Binds to the root injector rather than to the caller's, so the components come from
    // root-level bindings whichever scoped injector asked.
    return new STATICDI_MULTIBIND_PROVIDER$ConfigurationComponent__com_facebook_config_background_RequiresBlockingRefresh(injector.getInjector().getRootInjector());
  }

  public static Lazy<Set<ConfigurationComponent>> getLazyComponents(InjectorLike injector) {
    return ProviderLazy.of(getProvider(injector), injector.getInjector().getScopeContext());
  }

  private static Set<ConfigurationComponent> collectComponents(InjectorLike injector) {
    // The initial capacity of 1 matches the single contribution added below.
    final MultiBinderSet<ConfigurationComponent> contributionSet = new MultiBinderSet<ConfigurationComponent>(1);
    contributionSet.add(GkConfigurationComponent.getInstance(injector));
    return contributionSet;
  }
}
