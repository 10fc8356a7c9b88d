/*
 * Decides whether video may auto-play by combining a cached user setting with zero-rating,
 * dialtone, Wi-Fi, metering and connection-quality checks. The constructor stores its
 * collaborators, then init reads the setting and registers a listener on
 * VideoPrefs.AUTO_PLAY_SETTING that re-reads it on each change. init also fetches the experiment
 * config once and logs exposure. canAutoPlay and getAutoPlaySettingString read this shared cached
 * state; the setting is kept current, but the experiment config is never fetched again. Subclasses
 * change how the setting is read by overriding readAutoPlaySetting, through which every refresh
 * passes.
 */
package com.facebook.feed.video.settings;

import android.net.ConnectivityManager;
import android.support.v4.net.ConnectivityManagerCompat;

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
import com.facebook.prefs.shared.PrefKey;
import com.facebook.video.abtest.AutoplayControlByConnectionExperiment;
import com.facebook.video.player.VideoPrefs;
import com.facebook.video.player.VideoPrefs$AutoPlaySettingValue;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.video.abtest.AutoplayControlByConnectionExperiment$Config;

@Singleton
public class VideoAutoPlaySettingsChecker {
    private static volatile VideoAutoPlaySettingsChecker instance;
    /**
     * Cached setting: replaced by the listener on each preference change, and by
     * getAutoPlaySettingString when it finds it null.
     */
    protected VideoPrefs$AutoPlaySettingValue autoPlaySettingValue;
    private FbSharedPreferences$OnSharedPreferenceChangeListener preferenceChangeListener;
    /**
     * Read once in init; its enabled flag and minConnectionQuality decide the last condition in
     * canAutoPlay.
     */
    private AutoplayControlByConnectionExperiment$Config experimentConfig;
    protected FbSharedPreferences sharedPreferences;
    private ZeroDialogController zeroDialogController;
    private ConnectivityManager connectivityManager;
    private FbDataConnectionManager dataConnectionManager;
    private DeviceConditionHelper deviceConditionHelper;
    private AutoplayControlByConnectionExperiment autoplayExperiment;
    private QuickExperimentController quickExperimentController;
    private DialtoneController dialtoneController;

    // Refreshes the cached auto-play setting whenever the stored preference changes.
    class AutoPlaySettingChangeListener implements FbSharedPreferences$OnSharedPreferenceChangeListener {
        final VideoAutoPlaySettingsChecker checker;

        AutoPlaySettingChangeListener(VideoAutoPlaySettingsChecker videoAutoPlaySettingsChecker) {
            this.checker = videoAutoPlaySettingsChecker;
        }

        /**
         * Ignores which key changed and re-reads through the possibly overridden reader; it is
         * registered only for AUTO_PLAY_SETTING.
         */
        public final void onSharedPreferenceChanged(FbSharedPreferences fbSharedPreferences, PrefKey prefKey) {
            this.checker.autoPlaySettingValue = this.checker.readAutoPlaySetting();
        }
    }

    /**
     * Lowercases with Locale.ENGLISH so the text does not vary with the device locale; for
     * example, a value printed as ON is returned as on.
     */
    public final String getAutoPlaySettingString() {
        if (this.autoPlaySettingValue == null) {
            this.autoPlaySettingValue = readAutoPlaySetting();
        }
        return this.autoPlaySettingValue.toString().toLowerCase(Locale.ENGLISH);
    }

    /**
     * All five conditions must hold, checked left to right with short-circuiting: no zero-rating
     * dialog is due for VIDEO_PLAY, dialtone is off, and the setting is not off. A wifi-only
     * setting also needs cached Wi-Fi on and an unmetered active network. When the experiment is
     * enabled, the current connection quality must compare at or above its minimum. For example, a
     * wifi-only setting on a Wi-Fi network reported as metered gives false even when quality is
     * high.
     */
    public final boolean canAutoPlay() {
        // Assumes autoPlaySettingValue is non-null; unlike getAutoPlaySettingString it does not
        // re-read the setting.
        return !this.zeroDialogController.shouldShowDialog(ZeroFeatureKey.VIDEO_PLAY) && !this.dialtoneController.isDialtoneEnabled() && !this.autoPlaySettingValue.isAutoPlayOff()
                && (!this.autoPlaySettingValue.isWifiOnly() || this.deviceConditionHelper.isWifiOnCached() && !ConnectivityManagerCompat.isActiveNetworkMetered(this.connectivityManager))
                && (!this.experimentConfig.enabled || this.dataConnectionManager.getConnectionQuality().compareTo(this.experimentConfig.minConnectionQuality) >= 0);
    }

    /**
     * Builds the checker from the given injector; getInstance passes it the application injector.
     */
    private static VideoAutoPlaySettingsChecker createInstance(InjectorLike injectorLike) {
        return new VideoAutoPlaySettingsChecker((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injectorLike), (ZeroDialogController) FbZeroDialogController.getInstance(injectorLike), ConnectivityManagerMethodAutoProvider.getInstance(injectorLike), FbDataConnectionManager.getInstance(injectorLike), DeviceConditionHelper.getInstance(injectorLike), AutoplayControlByConnectionExperiment.getInstance(), QuickExperimentControllerImpl.getInstance(injectorLike), DialtoneControllerMethodAutoProvider.getInstance(injectorLike));
    }

    @Inject
    public VideoAutoPlaySettingsChecker(FbSharedPreferences fbSharedPreferences, ZeroDialogController zeroDialogController, ConnectivityManager connectivityManager, FbDataConnectionManager fbDataConnectionManager, DeviceConditionHelper deviceConditionHelper, AutoplayControlByConnectionExperiment autoplayControlByConnectionExperiment, QuickExperimentController quickExperimentController, DialtoneController dialtoneController) {
        // Every collaborator must be assigned before init runs, since init and the overridable
        // reader use sharedPreferences and the experiment fields.
        this.sharedPreferences = fbSharedPreferences;
        this.zeroDialogController = zeroDialogController;
        this.connectivityManager = connectivityManager;
        this.dataConnectionManager = fbDataConnectionManager;
        this.deviceConditionHelper = deviceConditionHelper;
        this.autoplayExperiment = autoplayControlByConnectionExperiment;
        this.quickExperimentController = quickExperimentController;
        this.dialtoneController = dialtoneController;
        init();
    }

    private void init() {
        // The first read happens inside the constructor, so an overriding reader runs before any
        // subclass constructor body.
        this.autoPlaySettingValue = readAutoPlaySetting();
        this.preferenceChangeListener = new AutoPlaySettingChangeListener(this);
        // Only changes to AUTO_PLAY_SETTING reach this listener.
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(VideoPrefs.AUTO_PLAY_SETTING, this.preferenceChangeListener);
        this.experimentConfig = this.quickExperimentController.getConfig(this.autoplayExperiment);
        // Exposure is logged once per constructed checker, so each separate singleton, the
        // subclass's included, logs its own.
        this.quickExperimentController.logExposure(this.autoplayExperiment);
    }

    /**
     * The volatile field and a second check under the class lock mean at most one checker is built
     * here. If an early caller passes null, it gets null, and a later call with an injector still
     * creates the checker.
     */
    public static VideoAutoPlaySettingsChecker getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (VideoAutoPlaySettingsChecker.class) {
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

    /**
     * Passes true; subclasses override this to pass a different argument, and every cached refresh
     * uses the override.
     */
    protected VideoPrefs$AutoPlaySettingValue readAutoPlaySetting() {
        return VideoAutoPlayListPreference.getAutoPlaySetting(this.sharedPreferences, true);
    }
}
