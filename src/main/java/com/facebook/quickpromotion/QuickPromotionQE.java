/*
 * Turns quick experiment parameters into a QuickPromotionQE$Config: the experiment framework calls
 * getConfig, which hands the parameters to a static helper that reads one double value.
 */
package com.facebook.quickpromotion;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuickPromotionQE implements QuickExperiment<QuickPromotionQE$Config> {

    @Inject
    public QuickPromotionQE() {
    }

    // The sampling percentage is passed on as a fraction; a positive value switches sampling on.
    private static QuickPromotionQE$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing parameter reads as 0.0, which leaves sampling off; for example, 25 becomes the
        // string "0.25" with sampling on.
        double samplingPercentage = quickExperimentParameters.getDouble("sampling_percentage", 0.0d);
        return new QuickPromotionQE$Config(String.valueOf(samplingPercentage / 100.0d), samplingPercentage > 0.0d);
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return createConfig(quickExperimentParameters);
    }
}
