/*
 * Defers building MessageTruncator until it is first needed, then returns that same object; get is
 * synchronized, so two threads asking at once share one instance.
 */
package com.facebook.ufiservices.util;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by MessageTruncator.getLazyInstance: builds the truncator on the first get and
 * keeps it.
 */
public class Lazy_MessageTruncator__com_facebook_ufiservices_util_MessageTruncator__INJECTED_BY_TemplateInjector implements Lazy<MessageTruncator> {
  private final InjectorLike injector;
  /**
   * Null until the first get, and set only inside get.
   */
  private MessageTruncator instance;

  Lazy_MessageTruncator__com_facebook_ufiservices_util_MessageTruncator__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized MessageTruncator get() {
    if (instance == null) {
      instance = MessageTruncator.getInstance(injector);
    }
    return instance;
  }
}
