/*
 * Decides whether the save nux bubble interstitial may be shown, layering an item check and an
 * experiment override on top of the base delegate's rules. A caller first stores the current item
 * through setNuxItemInfo. shouldShow then rejects a missing or skippable item, returns true
 * outright when the quick experiment config forces the nux, and otherwise defers to
 * BaseNuxDelegate.shouldShow. The item info is mutable instance state that persists across calls
 * until it is replaced.
 */
package com.facebook.nux.interstitial;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.nux.qe.SaveNuxQuickExperiment;
import com.facebook.nux.qe.SaveNuxQuickExperiment$Config;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.saved.analytics.SaveAnalyticsLogger;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class SaveNuxBubbleDelegate extends BaseNuxDelegate {
    private final QuickExperimentController quickExperimentController;
    private final SaveNuxQuickExperiment saveNuxQuickExperiment;
    private final SaveAnalyticsLogger saveAnalyticsLogger;
    @Nullable
    private SaveNuxBubbleDelegate$NuxItemInfo nuxItemInfo;

    /**
     * Pulls each dependency from the injector and builds a new delegate; getInstance calls this
     * directly, so each call returns a fresh object rather than a shared one.
     */
    private static SaveNuxBubbleDelegate createInstance(InjectorLike injectorLike) {
        return new SaveNuxBubbleDelegate(FbObjectMapper.getInstance(injectorLike), (FbErrorReporter) FbErrorReporterImpl.getInstance(injectorLike), FbSharedPreferencesImpl.getInstance(injectorLike), SystemClockMethodAutoProvider.getInstance(injectorLike), InterstitialManager.getInstance(injectorLike), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike), SaveNuxQuickExperiment.getInstance(injectorLike), SaveAnalyticsLogger.getInstance(injectorLike));
    }

    public static SaveNuxBubbleDelegate getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    public static Provider<SaveNuxBubbleDelegate> getProvider(InjectorLike injectorLike) {
        return new Provider_SaveNuxBubbleDelegate__com_facebook_nux_interstitial_SaveNuxBubbleDelegate__INJECTED_BY_TemplateInjector(injectorLike);
    }

    @Inject
    public SaveNuxBubbleDelegate(ObjectMapper objectMapper, FbErrorReporter fbErrorReporter, FbSharedPreferences fbSharedPreferences, Clock clock, InterstitialManager interstitialManager, QuickExperimentController quickExperimentController, SaveNuxQuickExperiment saveNuxQuickExperiment, SaveAnalyticsLogger saveAnalyticsLogger) {
        // The base constructor takes the interstitial manager before the clock, the reverse of
        // this constructor's parameter order.
        super(objectMapper, fbErrorReporter, fbSharedPreferences, interstitialManager, clock);
        this.quickExperimentController = quickExperimentController;
        this.saveNuxQuickExperiment = saveNuxQuickExperiment;
        this.saveAnalyticsLogger = saveAnalyticsLogger;
    }

    /**
     * Must be called before shouldShow for the bubble ever to appear; passing null makes
     * shouldShow return false.
     */
    public final void setNuxItemInfo(@Nullable SaveNuxBubbleDelegate$NuxItemInfo nuxItemInfo) {
        this.nuxItemInfo = nuxItemInfo;
    }

    @Override
    public final boolean shouldShow(InterstitialTrigger interstitialTrigger) {
        // The item check comes first, so even a forced experiment cannot show the bubble without
        // an item that is not skipped.
        if (this.nuxItemInfo == null || this.nuxItemInfo.shouldSkip()) {
            return false;
        }
        // Example: with item info set, shouldSkip false and force_show_nux true, the result is
        // true without consulting the base rules; with the flag false, the result is whatever
        // super.shouldShow returns.
        if (this.quickExperimentController.getConfig(this.saveNuxQuickExperiment).forceShowNux) {
            return true;
        }
        return super.shouldShow(interstitialTrigger);
    }
}
