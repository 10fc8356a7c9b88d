/*
 * Provides a shared instance of a native WebRTC experiment whose config wraps the whole parameter
 * set in a WebrtcNativeExperiment$Config rather than reading individual keys here. getConfig
 * delegates to readConfig, and getInstance builds the instance lazily under a class lock inside
 * the injector's singleton scope.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebrtcVoipMicAttenuationExperiment implements WebrtcNativeExperiment {
    private static volatile WebrtcVoipMicAttenuationExperiment instance;
    
  @Override
  public final Object getConfig(QuickExperimentParameters params) {
    return readConfig(params);
  }
  
  @Inject
  public WebrtcVoipMicAttenuationExperiment() {}
  
  private static WebrtcNativeExperiment$Config readConfig(QuickExperimentParameters params) {
    // No keys or defaults are chosen here; interpreting the parameters is left to
    // WebrtcNativeExperiment$Config.
    return new WebrtcNativeExperiment$Config(params);
  }
  
  // Creates the singleton once, inside the injector's singleton scope.
  public static WebrtcVoipMicAttenuationExperiment getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (WebrtcVoipMicAttenuationExperiment.class) {
        // Returns null if no instance exists yet and no injector is given; repeating the null
        // check inside the lock stops a second thread from creating another instance.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.save();
          try {
            InjectorThreadStack enterScope = injectorLike.getScope(SingletonScope.class).enterScope();
            try {
              injectorLike.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }
  
  private static WebrtcVoipMicAttenuationExperiment createInstance() {
    return new WebrtcVoipMicAttenuationExperiment();
  }
}
