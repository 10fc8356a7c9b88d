/*
 * Reads the Caspian quick experiment once and freezes its values into a process-wide configuration
 * object. getInstance builds it inside the singleton scope, with the scope state saved, entered,
 * exited and restored in that order, and passes the application injector to createConfiguration.
 * createConfiguration gathers the experiment controller, the experiment and the gatekeeper
 * provider. The constructor logs exposure, reads the config and copies flags, densities and button
 * style into final fields. getThemeId then maps a list type to its density's theme.
 */
package com.facebook.caspian.abtest;

import android.os.Build;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class CaspianExperimentConfiguration {

  /**
   * Per-list densities kept private; callers reach them only through getThemeId, which reads each
   * one's themeId.
   */
  private final CaspianQuickExperiment$ListDensity friendsDensity;
  private final CaspianQuickExperiment$ListDensity notificationsDensity;
  private final CaspianQuickExperiment$ListDensity messengerDensity;

  public final boolean jewelEnabled;
  public final boolean isSdkSupported;
  public final boolean removeListDividers;
  public final boolean experimentFlagB;
  public final boolean experimentFlagC;
  public final boolean experimentFlagD;
  public final boolean experimentFlagE;
  public final boolean experimentFlagF;
  public final CaspianExperimentConfiguration$ButtonStyle buttonStyle;

  private static volatile CaspianExperimentConfiguration instance;

  public static CaspianExperimentConfiguration getInstance(
      final @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CaspianExperimentConfiguration.class) {
        // With a null injector and no instance yet, null is returned, the constructor never runs
        // and no exposure is logged.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte b = scopeSet.saveState();
          try {
            SingletonScope scopeAwareInjector = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = scopeAwareInjector.enterScope();
            try {
              // Every dependency is resolved through the application injector returned here, not
              // through the caller's injector directly.
              instance = createConfiguration(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(b);
          }
        }
      }
    }
    return instance;
  }

  private static CaspianExperimentConfiguration createConfiguration(final InjectorLike injector) {
    return new CaspianExperimentConfiguration(
        QuickExperimentControllerImpl.getInstance(injector),
        CaspianQuickExperiment.getInstance(injector),
        Boolean_IsJapanNotificationJewelEnabledGatekeeperAutoProvider.getProvider(injector)
    );
  }

  @Inject
  public CaspianExperimentConfiguration(
      QuickExperimentController quickExperimentController,
      CaspianQuickExperiment caspianQuickExperiment,
      @IsJapanNotificationJewelEnabled Provider<Boolean> isJapanNotificationJewelEnabledProvider) {
    // The exposure is logged before the config is read.
    quickExperimentController.logExposure(caspianQuickExperiment);

    final CaspianQuickExperiment$Config config =
        quickExperimentController.getConfig(caspianQuickExperiment);

    // True only when the experiment enables the jewel and the gatekeeper provider returns false.
    // For example, config true with gatekeeper true gives false. The provider is read once here,
    // so later gatekeeper changes do not reach this field.
    jewelEnabled = config.jewelEnabled && !isJapanNotificationJewelEnabledProvider.get();
    experimentFlagB = config.experimentFlagB;
    experimentFlagC = config.experimentFlagC;
    experimentFlagD = config.experimentFlagD;
    experimentFlagF = config.experimentFlagF;
    experimentFlagE = config.experimentFlagE;
    friendsDensity = config.friendsDensity;
    notificationsDensity = config.notificationsDensity;
    messengerDensity = config.messengerDensity;
    // A true textButtonStyle selects TEXT; false selects ICON.
    buttonStyle = config.textButtonStyle
        ? CaspianExperimentConfiguration$ButtonStyle.TEXT
        : CaspianExperimentConfiguration$ButtonStyle.ICON;
    // Needs an API level above GINGERBREAD_MR1 (API 10) as well as the config flag, so devices on
    // API 10 or lower always get false.
    isSdkSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 && config.isSdkSupported;
    removeListDividers = config.removeListDividers;
  }

  /**
   * Returns the theme id of the density the experiment chose for the given list; for example,
   * NOTIFICATIONS reads notificationsDensity.themeId.
   */
  public final int getThemeId(CaspianExperimentConfiguration$ListType listType) {
    switch (listType) {
      case FRIENDS: return friendsDensity.themeId;
      case NOTIFICATIONS: return notificationsDensity.themeId;
      case MESSENGER: return messengerDensity.themeId;
      default:
        // Covers enum values without a case, but all three current values have one. A null
        // listType throws NullPointerException at the switch before any case is reached.
        throw new IllegalArgumentException("Unknown list type: " + listType.name());
    }
  }
}
