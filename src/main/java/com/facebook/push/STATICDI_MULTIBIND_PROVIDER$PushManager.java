/*
 * Supplies the set of push managers to initializers that take a Lazy set. getLazyManagers wraps a
 * provider bound to the application's scope-unaware injector. Each get builds a fresh set from the
 * four managers' singleton getInstance calls.
 */
package com.facebook.push;

public class STATICDI_MULTIBIND_PROVIDER$PushManager implements javax.inject.Provider<java.util.Set<com.facebook.push.PushManager>> {
  private final com.facebook.inject.InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$PushManager(com.facebook.inject.InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final java.util.Set<com.facebook.push.PushManager> get() {
    return provideManagers(this.injector);
  }


  public static com.facebook.inject.Lazy<java.util.Set<com.facebook.push.PushManager>>
  getLazyManagers(
      com.facebook.inject.InjectorLike injector) {
    // The provider and the lazy wrapper both come from the application injector, so the managers
    // are resolved against it whatever injector the caller passes.
    return com.facebook.inject.ProviderLazy.create(createProvider(injector),
        injector.getApplicationInjector().getInjectorForLazy());
  }

  private static javax.inject.Provider<java.util.Set<com.facebook.push.PushManager>>
  createProvider(
      com.facebook.inject.InjectorLike injector) {
    return new com.facebook.push.STATICDI_MULTIBIND_PROVIDER$PushManager(
        injector.getApplicationInjector().getScopeUnawareInjector());
  }

  private static java.util.Set<com.facebook.push.PushManager> provideManagers(
      com.facebook.inject.InjectorLike injector) {
    com.facebook.inject.MultiBinderSet<com.facebook.push.PushManager> managers =
        new com.facebook.inject.MultiBinderSet<com.facebook.push.PushManager>(4);
    managers.add(com.facebook.push.adm.ADMPushManager.getInstance(injector));
    managers.add(com.facebook.push.c2dm.C2dmPushManager.getInstance(injector));
    managers.add(com.facebook.push.nna.NNAPushManager.getInstance(injector));
    managers.add(com.facebook.push.fbns.FbnsPushManager.getInstance(injector));
    return managers;
  }
}
