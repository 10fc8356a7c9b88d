/*
 * Asks the ADM client on the device for a registration id and stores it in shared preferences
 * under the token key from ADMPushPrefKeys. register uses the stored token to decide whether a
 * request is needed at all. The id then reaches onRegistered in one of two ways: at once when the
 * client already holds one, or later from whatever receives the client's callback. getInstance
 * builds one shared instance inside the singleton scope, and getLazy defers that build until first
 * use.
 */
package com.facebook.push.adm;

import android.content.Context;

import com.facebook.common.util.StringUtil;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registers the app with Amazon Device Messaging and keeps the registration id that ADM hands
 * back under the service's token key, where PushPreferenceSelector's token holder reads it. The
 * ADM client library comes with the device, so it is reached by its class name, as
 * PushServiceSelector finds it.
 */
@Singleton
public class ADMRegistrar {
  private static final Class<?> logTag = ADMRegistrar.class;
  /**
   * Looked up by name at run time, so this class still loads on devices without the client;
   * PushServiceSelector uses the same name to decide selection.
   */
  private static final String ADM_CLASS_NAME = "com.amazon.device.messaging.ADM";
  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built registrar.
   */
  private static volatile ADMRegistrar instance;

  private final Context context;
  private final FbSharedPreferences prefs;
  private final ADMPushPrefKeys prefKeys;

  private static ADMRegistrar createInstance(InjectorLike injector) {
    return new ADMRegistrar(
        injector.getInstance(Context.class),
        FbSharedPreferencesImpl.getInstance(injector),
        ADMPushPrefKeys.getInstance(injector));
  }

  /** Built once under the class lock; a null injector only returns an existing instance. */
  public static ADMRegistrar getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ADMRegistrar.class) {
        if (instance == null && injector != null) {
          // Enters the scope set and then the singleton scope; the nested finally blocks leave
          // them in reverse order even if construction throws, so the caller's injection scope is
          // restored.
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeAwareEnterState = scopeSet.enter();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = singletonScope.enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(scopeAwareEnterState);
          }
        }
      }
    }
    return instance;
  }

  public static Lazy<ADMRegistrar> getLazy(InjectorLike injector) {
    return new Provider_ADMRegistrar__com_facebook_push_adm_ADMRegistrar__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ADMRegistrar(Context context, FbSharedPreferences prefs, ADMPushPrefKeys prefKeys) {
    this.context = context;
    this.prefs = prefs;
    this.prefKeys = prefKeys;
  }

  /**
   * With force, or while no token is stored, asks ADM for the registration id: one that ADM
   * already holds is stored at once, else ADM is asked to register and hands the id to
   * onRegistered later. Without force a stored token is kept.
   */
  public final void register(boolean force) {
    // Example: with force false and a stored token, register returns here; with force false and no
    // token, or with force true, it goes on to the client.
    if (!force && !StringUtil.isEmpty(getToken())) {
      BLog.debug(logTag, "ADM token already stored");
      return;
    }
    try {
      Class<?> admClass = Class.forName(ADM_CLASS_NAME);
      Object adm = admClass.getConstructor(Context.class).newInstance(context);
      // When StringUtil.isEmpty accepts this id, the client holds none yet, so startRegister asks
      // for one and nothing is stored now.
      String registrationId = (String) admClass.getMethod("getRegistrationId").invoke(adm);
      if (StringUtil.isEmpty(registrationId)) {
        admClass.getMethod("startRegister").invoke(adm);
      } else {
        onRegistered(registrationId);
      }
    } catch (ReflectiveOperationException e) {
      BLog.warn(logTag, e, "ADM registration failed");
    }
  }

  /** Stores the registration id that ADM handed back under the service's token key. */
  public final void onRegistered(String registrationId) {
    prefs.edit().putString(prefKeys.getTokenKey(), registrationId).commit();
  }

  @Nullable
  private String getToken() {
    return prefs.getString(prefKeys.getTokenKey(), null);
  }
}
