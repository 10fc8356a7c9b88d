/*
 * Decides whether the Underwood composer features apply and exposes the experiment's settings to
 * the composer. The constructor reads the experiment Config once from the controller and uses the
 * display metrics to work out whether the screen is large. Callers set mutable state on the shared
 * singleton (exclusion, attachment count and composer source type), which isEnabled and the
 * group-sensitive checks then read. Those setters must run before the queries they should affect.
 * Most other getters return a Config field directly, and isEnabled is the only method that logs
 * exposure.
 */
package com.facebook.composer.abtest;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.devicesegment.DeviceSegment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.composer.model.ComposerSourceType;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnderwoodQuickExperimentManager {
    private static volatile UnderwoodQuickExperimentManager instance;
    private final QuickExperimentController quickExperimentController;
    private final UnderwoodQuickExperiment underwoodQuickExperiment;
    private final DeviceSegment deviceSegment;
    private final UnderwoodQuickExperiment$Config config;
    private final boolean isLargeScreen;
    /**
     * These three fields start neutral and are shared by every caller of the singleton; the last
     * value set wins.
     */
    private boolean excluded = false;
    private int attachmentCount = 0;
    private ComposerSourceType composerSourceType = null;

    private static UnderwoodQuickExperimentManager create(InjectorLike injectorLike) {
        return new UnderwoodQuickExperimentManager(QuickExperimentControllerImpl.getInstance(injectorLike), UnderwoodQuickExperiment.getInstance(injectorLike), ResourcesMethodAutoProvider.getResources(injectorLike), DeviceSegment.getInstance(injectorLike));
    }

    @Inject
    public UnderwoodQuickExperimentManager(QuickExperimentController quickExperimentController, UnderwoodQuickExperiment underwoodQuickExperiment, Resources resources, DeviceSegment deviceSegment) {
        this.quickExperimentController = quickExperimentController;
        this.underwoodQuickExperiment = underwoodQuickExperiment;
        this.deviceSegment = deviceSegment;
        this.config = this.quickExperimentController.getConfig(this.underwoodQuickExperiment);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Smallest screen side in dp above 600.
        this.isLargeScreen = Math.min(((float) displayMetrics.widthPixels) / displayMetrics.density, ((float) displayMetrics.heightPixels) / displayMetrics.density) > 600.0f;
    }

    public static UnderwoodQuickExperimentManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (UnderwoodQuickExperimentManager.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();
                    try {
                        // The singleton is created inside the singleton scope.
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = create(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(savedState);
                    }
                }
            }
        }
        return instance;
    }

    public final void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    public final void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public final void setComposerSourceType(ComposerSourceType composerSourceType) {
        this.composerSourceType = composerSourceType;
    }

    public final boolean isEnabled() {
        // A large screen always disables the feature, while exclusion disables it only when the
        // config's disabledWhenExcluded is set.
        if (this.isLargeScreen || (this.config.disabledWhenExcluded && this.excluded)) {
            return false;
        }
        // The limit is inclusive: with maxAttachmentCount 10, ten attachments pass and eleven
        // return false.
        if (this.attachmentCount > this.config.maxAttachmentCount) {
            return false;
        }
        // Exposure is logged only after the screen, exclusion and attachment checks pass, so
        // exposure can be recorded even when config.enabled makes the result false.
        this.quickExperimentController.logExposure(this.underwoodQuickExperiment);
        return this.config.enabled;
    }

    public final UnderwoodQuickExperiment$AutoOrderPolicy getAutoOrderPolicy() {
        return this.config.autoOrderPolicy;
    }

    /** Whether the composer reorders the attached photos, under any policy but NONE. */
    public final boolean canAutoOrder() {
        return this.config.autoOrderPolicy != null
            && this.config.autoOrderPolicy != UnderwoodQuickExperiment$AutoOrderPolicy.NONE;
    }

    public final boolean isBasicModeEnabled() {
        // Reduces to basicModeEnabled and not advancedModeEnabled: with both flags true, advanced
        // wins and this returns false.
        return (this.config.advancedModeEnabled || this.config.basicModeEnabled) && !this.config.advancedModeEnabled;
    }

    public final boolean isAdvancedModeEnabled() {
        return this.config.advancedModeEnabled;
    }

    // Picks the configured value by the device's year class.
    public final int getDeviceClassValue() {
        // Year class 2010 picks lowEndDeviceValue, 2011 picks midRangeDeviceValue, and 2012 or
        // later picks highEndDeviceValue.
        if (this.deviceSegment.getYearClass() < 2011) {
            return this.config.lowEndDeviceValue;
        }
        if (this.deviceSegment.getYearClass() == 2011) {
            return this.config.midRangeDeviceValue;
        }
        return this.config.highEndDeviceValue;
    }

    public final boolean isGroupSensitiveFeatureEnabled() {
        // Returns false only when disabledForGroups is on and the source type is GROUP. A null
        // source type, whether set or never set, falls through to the config flag.
        if (isDisabledForGroups() && this.composerSourceType != null && this.composerSourceType.equals(ComposerSourceType.GROUP)) {
            return false;
        }
        return this.config.groupSensitiveFeatureEnabled;
    }

    public final boolean isCompanionFeatureEnabled() {
        return this.config.companionFeatureEnabled;
    }

    public final boolean isGroupSensitiveExtraEnabled() {
        // Applies the same group rule as isGroupSensitiveFeatureEnabled, here to the extra flag.
        if (isDisabledForGroups() && this.composerSourceType != null && this.composerSourceType.equals(ComposerSourceType.GROUP)) {
            return false;
        }
        return this.config.groupSensitiveExtraEnabled;
    }

    public final boolean isAuxiliaryFeatureEnabled() {
        return this.config.auxiliaryFeatureEnabled;
    }

    public final boolean isSupplementalFeatureEnabled() {
        return this.config.supplementalFeatureEnabled;
    }

    public final boolean isFeelingEnabled() {
        return this.config.feelingEnabled;
    }

    public final boolean isLocationEnabled() {
        return this.config.locationEnabled;
    }

    private boolean isDisabledForGroups() {
        return this.config.disabledForGroups;
    }
}
