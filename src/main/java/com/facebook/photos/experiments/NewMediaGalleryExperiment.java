/*
 * Reads one boolean parameter from quick experiment parameters into a config that says whether the
 * media gallery is used. The class holds no fields, so every instance builds the same config.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewMediaGalleryExperiment implements QuickExperiment<NewMediaGalleryExperiment$Config> {
    /**
     * Delegates to buildConfig, which reads the "use_media_gallery" key and nothing else.
     */
    @Override // com.facebook.abtest.qe.bootstrap.framework.QuickExperiment
    public final NewMediaGalleryExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    @Inject
    public NewMediaGalleryExperiment() {
    }

    private static NewMediaGalleryExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // With no parameter the gallery flag is false. The byte argument only selects the
        // constructor.
        return new NewMediaGalleryExperiment$Config(quickExperimentParameters.getBoolean("use_media_gallery", false));
    }
}
