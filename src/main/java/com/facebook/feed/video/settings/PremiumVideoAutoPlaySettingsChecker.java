/*
 * Auto-play settings checker that differs from its base class only in how the setting is read: its
 * override passes false instead of true to VideoAutoPlayListPreference.getAutoPlaySetting. The
 * gating in canAutoPlay, the preference listener and the lazy read in getAutoPlaySettingString all
 * live in the base class. Each of them reaches the setting through readAutoPlaySetting, so by
 * dynamic dispatch every cached value in this object comes from the false variant. Its singleton
 * is separate from the base class's and is built from the same kinds of dependencies taken from
 * the application injector.
 */
package com.facebook.feed.video.settings;

import android.net.ConnectivityManager;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.ConnectivityManagerMethodAutoProvider;
import com.facebook.common.network.FbDataConnectionManager;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.dialtone.DialtoneController;
import com.facebook.dialtone.DialtoneControllerMethodAutoProvider;
import com.facebook.feed.prefs.VideoAutoPlayListPreference;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.video.abtest.AutoplayControlByConnectionExperiment;
import com.facebook.video.player.VideoPrefs$AutoPlaySettingValue;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PremiumVideoAutoPlaySettingsChecker extends VideoAutoPlaySettingsChecker {
    /**
     * Kept apart from the base class's own static instance, so the two getInstance methods yield
     * two objects. Each of them registers its own preference listener and logs experiment exposure
     * when it is constructed.
     */
    private static volatile PremiumVideoAutoPlaySettingsChecker instance;

    private static PremiumVideoAutoPlaySettingsChecker createInstance(InjectorLike injectorLike) {
        // Dependencies are resolved in the same order as the base class's factory and handed
        // unchanged to the constructor.
        return new PremiumVideoAutoPlaySettingsChecker((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injectorLike), (ZeroDialogController) FbZeroDialogController.getInstance(injectorLike), ConnectivityManagerMethodAutoProvider.getInstance(injectorLike), FbDataConnectionManager.getInstance(injectorLike), DeviceConditionHelper.getInstance(injectorLike), AutoplayControlByConnectionExperiment.getInstance(), QuickExperimentControllerImpl.getInstance(injectorLike), DialtoneControllerMethodAutoProvider.getInstance(injectorLike));
    }

    @Inject
    public PremiumVideoAutoPlaySettingsChecker(FbSharedPreferences fbSharedPreferences, ZeroDialogController zeroDialogController, ConnectivityManager connectivityManager, FbDataConnectionManager fbDataConnectionManager, DeviceConditionHelper deviceConditionHelper, AutoplayControlByConnectionExperiment autoplayControlByConnectionExperiment, QuickExperimentController quickExperimentController, DialtoneController dialtoneController) {
        // The base constructor runs init, which already calls the override below. That works
        // because the base assigns sharedPreferences before init, and this subclass declares no
        // fields that would still be unset at that point.
        super(fbSharedPreferences, zeroDialogController, connectivityManager, fbDataConnectionManager, deviceConditionHelper, autoplayControlByConnectionExperiment, quickExperimentController, dialtoneController);
    }

    /**
     * Same double-checked creation as the base class; returns null while nothing has been created
     * and injectorLike is null.
     */
    public static PremiumVideoAutoPlaySettingsChecker getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PremiumVideoAutoPlaySettingsChecker.class) {
                if (instance == null && injectorLike != null) {
                    // The instance is created inside the singleton scope; both scope states are restored afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    @Override
    protected final VideoPrefs$AutoPlaySettingValue readAutoPlaySetting() {
        // Uses the preferences field assigned by the base constructor; the false argument is the
        // only difference from the base reader.
        return VideoAutoPlayListPreference.getAutoPlaySetting(this.sharedPreferences, false);
    }
}
