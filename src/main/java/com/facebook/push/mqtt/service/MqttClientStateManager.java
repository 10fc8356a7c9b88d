/*
 * Ties the push channel to the app's visibility: a foreground broadcast starts the push service
 * manager and a background broadcast stops it. The two receivers are registered with the local
 * broadcast manager only when init runs. Because init just registers, a state the app is already
 * in is not acted on until the next broadcast arrives. The class is a lazily created process-wide
 * singleton, made inside the injector's singleton scope.
 */
package com.facebook.push.mqtt.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the app to the foreground and background (AppStateManager's broadcasts) and has the push
 * channel connect or disconnect with it.
 */
@Singleton
public class MqttClientStateManager implements INeedInit {
  private static volatile MqttClientStateManager instance;

  private final FbBroadcastManager localBroadcastManager;
  private final MqttPushServiceManager pushServiceManager;

  @Inject
  public MqttClientStateManager(
      @LocalBroadcast FbBroadcastManager localBroadcastManager,
      MqttPushServiceManager pushServiceManager) {
    this.localBroadcastManager = localBroadcastManager;
    this.pushServiceManager = pushServiceManager;
  }

  @Override
  public final void init() {
    // One receiver handles both actions. Every foreground broadcast calls start and every
    // background broadcast calls stop, even when they repeat.
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(AppStateManager.APP_FOREGROUNDED_ACTION, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            pushServiceManager.start();
          }
        })
        .addActionReceiver(AppStateManager.APP_BACKGROUNDED_ACTION, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            pushServiceManager.stop();
          }
        })
        .build()
        .register();
  }

  private static MqttClientStateManager createInstance(InjectorLike injector) {
    return new MqttClientStateManager(
        LocalFbBroadcastManager.getInstance(injector), MqttPushServiceManager.getInstance(injector));
  }

  /**
   * Returns null if no instance exists yet and the injector is null.
   */
  public static MqttClientStateManager getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking on a volatile field, so at most one instance is created even when
    // several threads race on the first call.
    if (instance == null) {
      synchronized (MqttClientStateManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // The dependencies are created inside the singleton scope, so they also live as
            // singletons.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              // The scopes are left even if creation throws; instance stays null, so a later call
              // retries.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
