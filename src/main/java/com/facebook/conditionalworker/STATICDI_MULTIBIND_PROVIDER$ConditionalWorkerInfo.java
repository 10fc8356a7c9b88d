/*
 * Supplies the multibound set of ConditionalWorkerInfo objects. Each call to get builds a new set
 * from the two known implementations, fetched through their getInstance methods with the injector
 * given at construction.
 */
package com.facebook.conditionalworker;

import com.facebook.inject.InjectorLike;

public class STATICDI_MULTIBIND_PROVIDER$ConditionalWorkerInfo implements javax.inject.Provider<java.util.Set<ConditionalWorkerInfo>>
                              {
  private InjectorLike injector;

  public STATICDI_MULTIBIND_PROVIDER$ConditionalWorkerInfo(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final java.util.Set<ConditionalWorkerInfo> get() {
    
        return getWorkerInfos();
        
  }

  private java.util.Set<ConditionalWorkerInfo> getWorkerInfos () {
    return buildWorkerInfos(injector);
  }
    public static java.util.Set<ConditionalWorkerInfo> buildWorkerInfos (com.facebook.inject.InjectorLike injector) {
        // The initial capacity of 2 matches the two entries added below.
        com.facebook.inject.MultiBinderSet set = new com.facebook.inject.MultiBinderSet(2);
        set.add(com.facebook.composer.minutiae.protocol.MinutiaeConditionalWorkerInfo.getInstance(injector));
        set.add(com.facebook.resources.impl.loading.LanguagePrefetchConditionalWorkerInfo.getInstance(injector));
        return set;
    }
}
