/*
 * Supplies both the resolved name and the config for the permalink edge-story strip experiment,
 * and MultiRowQuickExperimentSpecificationHolder calls getExperimentName when it registers the
 * experiment. Instances are not cached, so each getInstance call fetches a QuickExperimentNameUtil
 * and builds a new object.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentNameUtil;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class PermalinkEdgeStoryStripExperiment implements QuickExperiment<PermalinkEdgeStoryStripExperiment$Config> {
    private final QuickExperimentNameUtil nameUtil;

    private static PermalinkEdgeStoryStripExperiment createInstance(InjectorLike injectorLike) {
        return new PermalinkEdgeStoryStripExperiment(QuickExperimentNameUtil.getInstance(injectorLike));
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static PermalinkEdgeStoryStripExperiment getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    @Inject
    public PermalinkEdgeStoryStripExperiment(QuickExperimentNameUtil quickExperimentNameUtil) {
        this.nameUtil = quickExperimentNameUtil;
    }

    private static PermalinkEdgeStoryStripExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing enabled parameter gives false, so the strip config stays off by default.
        return new PermalinkEdgeStoryStripExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    public final String getExperimentName() {
        // The registered name is whatever resolveName returns for permalink_edge_story_strip,
        // which need not be that literal string.
        return this.nameUtil.resolveName("permalink_edge_story_strip");
    }
}
