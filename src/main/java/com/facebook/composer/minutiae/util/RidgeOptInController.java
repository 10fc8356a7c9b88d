/*
 * Stores the user's opt-in state for Ridge and for music suggestions in shared preferences, and
 * turns the matching Android components on or off to follow it. The enable and disable methods
 * commit a preference first. Some then switch a manifest component through PackageManager, and
 * only when a gatekeeper TriState provider allows it. A separate counter in the same preferences
 * is compared against a fixed threshold of 5. Every read treats a missing key as 0 or false, so a
 * fresh install reports nothing opted in and nothing shown.
 */
package com.facebook.composer.minutiae.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.common.android.PackageManagerMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.composer.minutiae.TriState_AreLocalMusicPlayerSuggestionsEnabledGatekeeperAutoProvider;
import com.facebook.composer.minutiae.TriState_IsRidgeWidgetEnabledGatekeeperAutoProvider;
import com.facebook.composer.minutiae.gating.AreLocalMusicPlayerSuggestionsEnabled;
import com.facebook.composer.minutiae.gating.IsRidgeWidgetEnabled;
import com.facebook.composer.minutiae.music.MusicBroadcastReceiver;
import com.facebook.composer.minutiae.prefs.MinutiaePrefKeys;
import com.facebook.composer.minutiae.widget.RidgeWidgetProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.inject.Inject;
import javax.inject.Provider;

public class RidgeOptInController {
    private final FbSharedPreferences prefs;
    private final PackageManager packageManager;
    private final Context context;
    /**
     * The gatekeeper providers are read through get() on each call, and asBoolean(false) turns an
     * unset TriState into false.
     */
    private final Provider<TriState> musicSuggestionsEnabled;
    private final Provider<TriState> ridgeWidgetEnabled;

    /**
     * Builds a new controller on every call, and getInstance just delegates here. Instances share
     * state only through the stored preferences.
     */
    private static RidgeOptInController create(InjectorLike injector) {
        return new RidgeOptInController(
                FbSharedPreferencesImpl.getInstance(injector),
                PackageManagerMethodAutoProvider.getPackageManager(injector),
                injector.getApplicationInjector().getInstance(Context.class),
                TriState_AreLocalMusicPlayerSuggestionsEnabledGatekeeperAutoProvider.getProvider(injector),
                TriState_IsRidgeWidgetEnabledGatekeeperAutoProvider.getProvider(injector));
    }

    public static RidgeOptInController getInstance(InjectorLike injector) {
        return create(injector);
    }

    @Inject
    public RidgeOptInController(FbSharedPreferences prefs,
            PackageManager packageManager,
            Context context,
            @AreLocalMusicPlayerSuggestionsEnabled Provider<TriState> musicSuggestionsEnabled,
            @IsRidgeWidgetEnabled Provider<TriState> ridgeWidgetEnabled) {
        this.prefs = prefs;
        this.packageManager = packageManager;
        this.context = context;
        this.musicSuggestionsEnabled = musicSuggestionsEnabled;
        this.ridgeWidgetEnabled = ridgeWidgetEnabled;
    }

    /**
     * A missing key reads as 0.
     */
    public final int getOptInCount() {
        return this.prefs.getInt(MinutiaePrefKeys.OPT_IN_COUNT, 0);
    }

    /**
     * Counts 0 to 4 give false and 5 or more give true, so the fifth incrementOptInCount call from
     * a fresh state flips this.
     */
    public final boolean isOptInThresholdReached() {
        return this.prefs.getInt(MinutiaePrefKeys.OPT_IN_COUNT, 0) >= 5;
    }

    public static Lazy<RidgeOptInController> getLazyInstance(InjectorLike injector) {
        return new Lazy_RidgeOptInController__com_facebook_composer_minutiae_util_RidgeOptInController__INJECTED_BY_TemplateInjector(injector);
    }

    /**
     * Reads the current count, defaulting to 0, and commits that value plus one; for example a
     * stored 4 becomes 5.
     */
    public final void incrementOptInCount() {
        this.prefs.edit().putInt(MinutiaePrefKeys.OPT_IN_COUNT, this.prefs.getInt(MinutiaePrefKeys.OPT_IN_COUNT, 0) + 1).commit();
    }

    public final boolean isRidgeOptedIn() {
        return this.prefs.getBoolean(MinutiaePrefKeys.RIDGE_OPTED_IN, false);
    }

    public final boolean isMusicOptedIn() {
        return this.prefs.getBoolean(MinutiaePrefKeys.MUSIC_OPTED_IN, false);
    }

    /**
     * Reads the opted-out flag that optOutOfRidge sets, not the widget gatekeeper.
     */
    public final boolean isRidgeWidgetFlagSet() {
        return this.prefs.getBoolean(MinutiaePrefKeys.RIDGE_OPTED_OUT, false);
    }

    /**
     * updateRidgeWidget decides from the gatekeeper and the SDK level, not from the preference
     * just written.
     */
    public final void enableRidgeOptIn() {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.RIDGE_OPTED_IN, true).commit();
        updateRidgeWidget();
    }

    /**
     * Both flags go in one commit, so readers see opted-in false and opted-out true together. The
     * widget component is not touched here.
     */
    public final void optOutOfRidge() {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.RIDGE_OPTED_IN, false).putBoolean(MinutiaePrefKeys.RIDGE_OPTED_OUT, true).commit();
    }

    public final void enableMusicOptIn() {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.MUSIC_OPTED_IN, true).commit();
        setMusicReceiverEnabled(true);
    }

    /**
     * The receiver is disabled whatever the gatekeeper says, because
     * setMusicReceiverEnabled(false) always takes the disable branch.
     */
    public final void disableMusicOptIn() {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.MUSIC_OPTED_IN, false).commit();
        setMusicReceiverEnabled(false);
    }

    public final boolean hasShownPrompt() {
        return this.prefs.getBoolean(MinutiaePrefKeys.PROMPT_SHOWN, false);
    }

    public final void markPromptShown() {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.PROMPT_SHOWN, true).commit();
    }

    /**
     * Passing true matches markPromptShown. Passing false makes hasShownPrompt report false again.
     */
    public final void setHasShownPrompt(boolean hasShownPrompt) {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.PROMPT_SHOWN, hasShownPrompt).commit();
    }

    /** Whether the opt-in prompt may be shown again, as the megaphone's answers set it. */
    public final void setCanShowPrompt(boolean canShowPrompt) {
        this.prefs.edit().putBoolean(MinutiaePrefKeys.CAN_SHOW_PROMPT, canShowPrompt).commit();
    }

    /**
     * Enables the receiver only when both the request and the gatekeeper are true. A false or
     * unset gatekeeper disables it even when enabled is true.
     */
    public final void setMusicReceiverEnabled(boolean enabled) {
        if (enabled && this.musicSuggestionsEnabled.get().asBoolean(false)) {
            enableComponent(MusicBroadcastReceiver.class);
        } else {
            disableComponent(MusicBroadcastReceiver.class);
        }
    }

    private void updateRidgeWidget() {
        // The widget is enabled only when the gate is on and the device runs API 14 or higher;
        // otherwise it is disabled.
        if (this.ridgeWidgetEnabled.get().asBoolean(false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            enableComponent(RidgeWidgetProvider.class);
        } else {
            disableComponent(RidgeWidgetProvider.class);
        }
    }

    private void enableComponent(Class<?> componentClass) {
        setComponentEnabledState(componentClass, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    private void disableComponent(Class<?> componentClass) {
        setComponentEnabledState(componentClass, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    /**
     * Writes only when the current setting differs. A component still in
     * COMPONENT_ENABLED_STATE_DEFAULT differs from both targets, so the first call always writes.
     */
    private void setComponentEnabledState(Class<?> componentClass, int newState) {
        ComponentName receiver = new ComponentName(this.context, componentClass);
        if (this.packageManager.getComponentEnabledSetting(receiver) != newState) {
            // DONT_KILL_APP keeps the running process from being killed by the state
            // change.
            this.packageManager.setComponentEnabledSetting(receiver, newState, PackageManager.DONT_KILL_APP);
        }
    }
}
