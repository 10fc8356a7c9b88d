/*
 * Supplies the Set<PlatformOperation> binding. get delegates to the static getSet, which looks
 * nothing up in the injector and returns a new MultiBinderSet built with 0.
 */
package com.facebook.platform.common.server;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of every multibound PlatformOperation for PlatformOperationHandler. No operation
 * is bound into it yet, so the set is empty.
 */
public class STATICDI_MULTIBIND_PROVIDER$PlatformOperation implements Provider<Set<PlatformOperation>> {
  private final InjectorLike injector;

  /**
   * The constructor is private, so outside code obtains sets only through the static getSet.
   */
  private STATICDI_MULTIBIND_PROVIDER$PlatformOperation(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<PlatformOperation> get() {
    return getSet(injector);
  }

  public static Set<PlatformOperation> getSet(InjectorLike injector) {
    return new MultiBinderSet<PlatformOperation>(0);
  }
}
