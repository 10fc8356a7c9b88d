/*
 * Builds ComposerSubmitEnabledController objects that pair one caller-supplied data provider with
 * dependencies fetched through this assisted provider, making a new controller on each call.
 */
package com.facebook.composer;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.reviews.gating.qe.ReviewComposerRefreshQE;

import javax.annotation.Nonnull;

/**
 * Passing this to each getInstance call makes the provider serve as the injector for the
 * controller's other dependencies.
 */
public class ComposerSubmitEnabledControllerProvider extends AbstractAssistedProvider<ComposerSubmitEnabledController> {
    /**
     * Fetches the experiment and length dependencies from this provider's injector and passes the
     * given data provider through.
     */
    public final ComposerSubmitEnabledController createController(@Nonnull ComposerSubmitEnabledController$DataProvider dataProvider) {
        return new ComposerSubmitEnabledController(dataProvider, (QuickExperimentController) QuickExperimentControllerImpl.getInstance(this), ReviewComposerRefreshQE.getInstance(this), ReviewLengthController.getInstance(this));
    }
}
