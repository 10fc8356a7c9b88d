/*
 * Has no state or methods of its own; getInstance ignores the injector and returns a new object on
 * each call.
 */
package com.facebook.privacy.ui;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The privacy scope resources of the standard story format.
 */
public class DefaultPrivacyScopeResourceResolver implements PrivacyScopeResourceResolver {
  @Inject
  public DefaultPrivacyScopeResourceResolver() {
  }

  public static DefaultPrivacyScopeResourceResolver getInstance(InjectorLike injector) {
    return new DefaultPrivacyScopeResourceResolver();
  }
}
