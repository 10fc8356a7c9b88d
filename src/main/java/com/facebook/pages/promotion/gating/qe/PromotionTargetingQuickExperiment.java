/*
 * Reads two audience-targeting switches, age/gender/location and interest, from quick-experiment
 * parameters into a Config. Unlike the other experiments here, getInstance builds a new object on
 * every call instead of caching one.
 */
package com.facebook.pages.promotion.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

public class PromotionTargetingQuickExperiment
        implements QuickExperiment<PromotionTargetingQuickExperiment.Config> {
    @Override
    final public Object getConfig(QuickExperimentParameters param) {
        return buildConfig(param);
    }

    private static PromotionTargetingQuickExperiment $ul_new$() {
        return new PromotionTargetingQuickExperiment();
    }

    /**
     * No cached field backs this, so two calls return distinct instances; the class holds no
     * state, so they behave identically.
     */
    public static PromotionTargetingQuickExperiment getInstance() {
        return $ul_new$();
    }

    @Inject
    public PromotionTargetingQuickExperiment(){
    }

    private static Config buildConfig(QuickExperimentParameters param) {

        // Both switches default to false, so each is off unless its own parameter is set to true.
        boolean showAudienceAgeGenderLocation = param.getBoolean("show_audience_age_gender_location",
                false);
        boolean showAudienceInterest = param.getBoolean("show_audience_interest",
                false);

        return new Config(showAudienceAgeGenderLocation, showAudienceInterest);
    }

    @Data
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Accessors(prefix = "m")
    public static class Config {
        private boolean mShowAudienceAgeGenderLocation;
        private boolean mShowAudienceInterest;
    }
}
