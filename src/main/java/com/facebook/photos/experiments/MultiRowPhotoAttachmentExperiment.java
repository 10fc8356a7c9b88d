/*
 * Turns the experiment's parameters into a config holding the single attachment flag.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * Whether single photo attachments in feed are drawn with multi-row parts. Each app registers its own subclass under its experiment name.
 */
public class MultiRowPhotoAttachmentExperiment implements QuickExperiment<MultiRowPhotoAttachmentExperiment$Config> {
    @Override
    public final MultiRowPhotoAttachmentExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter gives false, so the flag is off unless the parameters say
        // true.
        return new MultiRowPhotoAttachmentExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }
}
