/*
 * Supplies the set of flow observers for injection; the type and its provider come only from the
 * static getProviderSet.
 */
package com.facebook.http.observer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the set of http flow observers. No module of this app contributes one, so the set is
 * empty; each get() builds a new set.
 */
public class STATICDI_MULTIBIND_PROVIDER$FbHttpFlowObserver implements Provider<Set<FbHttpFlowObserver>> {
  private STATICDI_MULTIBIND_PROVIDER$FbHttpFlowObserver() {
  }

  /**
   * The injector is not used, and each call returns a new provider.
   */
  public static Provider<Set<FbHttpFlowObserver>> getProviderSet(InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$FbHttpFlowObserver();
  }

  @Override
  public final Set<FbHttpFlowObserver> get() {
    return new MultiBinderSet<FbHttpFlowObserver>(0);
  }
}
