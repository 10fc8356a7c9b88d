/*
 * Supplies FlyoutLauncher both as a Provider and as a Lazy, with one get method serving both
 * interfaces. The constructor captures the scope-aware injector once. createInstance first asks
 * FlyoutLauncher.getInstance with a null injector, and only on a null result builds an instance
 * through the scope-unaware injector. When a scope-aware injector was captured, it enters that
 * scope around the build and leaves it afterwards.
 */
package com.facebook.feed.ui;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Provides the FlyoutLauncher instance, creating it inside the scope of the scope-aware
 * injector when one is set.
 */
public class Provider_FlyoutLauncher__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector implements Lazy<FlyoutLauncher>, Provider<FlyoutLauncher> {

  private final InjectorLike injectorLike;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final FlyoutLauncher get() {
                              return createInstance();
                            }

  Provider_FlyoutLauncher__com_facebook_feed_ui_FlyoutLauncher__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
    this.injectorLike = injectorLike;
                                  // The scope-aware injector may be null, in which case creation
                                  // runs without entering a scope.
                                  this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
                              }
  private FlyoutLauncher createInstance() {
                              FlyoutLauncher instance = FlyoutLauncher.getInstance(null);
                              if (instance == null) {
                                ScopeUnawareInjector scopeUnawareInjector = injectorLike.getInjector().getScopeUnawareInjector();
                                if (scopeAwareInjector != null) {
                                  // exitScope sits in finally so the entered scope is left even
                                  // when getInstance throws.
                                  Object scopedObject = scopeAwareInjector.enterScope();
                                  try {
                                    instance = FlyoutLauncher.getInstance(scopeUnawareInjector);
                                  } finally {
                                    scopeAwareInjector.exitScope(scopedObject);
                                  }
                                } else {
                                  instance = FlyoutLauncher.getInstance(scopeUnawareInjector);
                                }
                              }

                              return instance;
                            }

}
