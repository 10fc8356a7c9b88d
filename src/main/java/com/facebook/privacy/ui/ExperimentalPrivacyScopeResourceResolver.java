/*
 * Stateless: getInstance does not read the injector and builds a fresh resolver every time it is
 * called.
 */
package com.facebook.privacy.ui;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The privacy scope resources of the story format design update.
 */
public class ExperimentalPrivacyScopeResourceResolver implements PrivacyScopeResourceResolver {
  @Inject
  public ExperimentalPrivacyScopeResourceResolver() {
  }

  public static ExperimentalPrivacyScopeResourceResolver getInstance(InjectorLike injector) {
    return new ExperimentalPrivacyScopeResourceResolver();
  }
}
