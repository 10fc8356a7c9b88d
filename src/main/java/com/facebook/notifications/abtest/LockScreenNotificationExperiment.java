/*
 * Plugs the lock-screen experiment into the quick-experiment framework: the framework hands
 * getConfig a parameter bag and gets back a LockScreenNotificationExperiment$Config built from
 * five keys. The class holds no per-call state, so a single instance, created lazily by
 * getInstance or by the injector, can serve every request.
 */
package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LockScreenNotificationExperiment implements QuickExperiment<LockScreenNotificationExperiment$Config> {
  /**
   * volatile makes the assignment in getInstance visible to threads that check it without taking
   * the lock.
   */
  private static volatile LockScreenNotificationExperiment instance;

  private static LockScreenNotificationExperiment createInstance() {
    return new LockScreenNotificationExperiment();
  }

  private static LockScreenNotificationExperiment$Config buildConfig(QuickExperimentParameters params) {
    // Missing keys fall back to defaults: "none" makes isLockScreenNotificationEnabled false, both
    // flags default to true, turn_off_time to -1 and priority to 100.
    String showOnLockscreen = params.getString("show_on_lockscreen", "none");
    boolean turnOnScreen = params.getBoolean("turn_on_screen", true);
    boolean showMessages = params.getBoolean("show_messages", true);
    int turnOffTime = params.getInt("turn_off_time", -1);
    int priority = params.getInt("priority", 100);

    return new LockScreenNotificationExperiment$Config(showOnLockscreen, turnOnScreen, showMessages, turnOffTime, priority);
  }

  @Override
  public final LockScreenNotificationExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  @Inject
  public LockScreenNotificationExperiment() {
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static LockScreenNotificationExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LockScreenNotificationExperiment.class) {
        // The second check inside the lock stops two racing threads from both building an
        // instance; with a null injector nothing is built and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.pushScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopedInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.popScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

}
