/*
 * Resolves TreehouseMallSoundEventsSubscriber through getInstance with the stored injector. Its
 * one get() serves both the Lazy and the Provider interface, so this object fits either kind of
 * injection point.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import javax.inject.Provider;

/**
 * Lazy and Provider view of TreehouseMallSoundEventsSubscriber: each get() asks TreehouseMallSoundEventsSubscriber.getInstance.
 */
public class Provider_TreehouseMallSoundEventsSubscriber__com_facebook_groups_treehouse_mall_TreehouseMallSoundEventsSubscriber__INJECTED_BY_TemplateInjector implements Lazy<TreehouseMallSoundEventsSubscriber>, Provider<TreehouseMallSoundEventsSubscriber> {
  private final InjectorLike injector;

  Provider_TreehouseMallSoundEventsSubscriber__com_facebook_groups_treehouse_mall_TreehouseMallSoundEventsSubscriber__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final TreehouseMallSoundEventsSubscriber get() {
    // There is no caching here; each call asks getInstance again.
    return TreehouseMallSoundEventsSubscriber.getInstance(injector);
  }
}
