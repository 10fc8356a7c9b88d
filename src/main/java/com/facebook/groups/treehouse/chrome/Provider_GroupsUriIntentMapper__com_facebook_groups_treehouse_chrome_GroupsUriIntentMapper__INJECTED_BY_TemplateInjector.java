/*
 * Serves GroupsUriIntentMapper as both a Lazy and a Provider through one get(). It always asks
 * GroupsUriIntentMapper.getInstance with the application injector, never the injector it was built
 * with, so the lookup does not depend on the scope that made this provider.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Lazy and Provider for the GroupsUriIntentMapper singleton; get() builds it on first use.
 */
public class Provider_GroupsUriIntentMapper__com_facebook_groups_treehouse_chrome_GroupsUriIntentMapper__INJECTED_BY_TemplateInjector
    implements Lazy<GroupsUriIntentMapper>, Provider<GroupsUriIntentMapper> {
  private final InjectorLike injector;

  Provider_GroupsUriIntentMapper__com_facebook_groups_treehouse_chrome_GroupsUriIntentMapper__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final GroupsUriIntentMapper get() {
    return GroupsUriIntentMapper.getInstance(injector.getApplicationInjector());
  }
}
