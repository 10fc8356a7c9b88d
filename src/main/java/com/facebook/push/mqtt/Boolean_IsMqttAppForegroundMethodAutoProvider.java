/*
 * Supplies the foreground flag by passing AppStateManager to MqttPushClientModule. The static
 * getInstance, the Provider from getProvider and get on this class all repeat that call, so no
 * answer is kept between calls.
 */
package com.facebook.push.mqtt;

import com.facebook.common.appstate.AppStateManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Tells whether the app is in the foreground; read again on every call.
 */
public class Boolean_IsMqttAppForegroundMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return getInstance(this);
  }

  public static Boolean getInstance(InjectorLike injector) {
    return MqttPushClientModule.provideIsMqttAppForeground(AppStateManager.getInstance(injector));
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }
}
