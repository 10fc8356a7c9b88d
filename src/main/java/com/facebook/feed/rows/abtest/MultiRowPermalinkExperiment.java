/*
 * Reads one enabled flag like the other experiments, and names itself through an injected
 * QuickExperimentNameUtil. It implements QuickExperiment directly instead of extending
 * MultiRowAttachmentExperiment, so getExperimentName is its own method rather than an override.
 * The name util is its only state.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentNameUtil;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Whether story permalinks are drawn with multi-row parts.
 */
public class MultiRowPermalinkExperiment implements QuickExperiment<MultiRowPermalinkExperiment$Config> {
    private final QuickExperimentNameUtil nameUtil;

    /**
     * Used only by getInstance: pulls the name util from the injector and builds a new experiment.
     */
    private static MultiRowPermalinkExperiment createInstance(InjectorLike injectorLike) {
        return new MultiRowPermalinkExperiment(QuickExperimentNameUtil.getInstance(injectorLike));
    }

    @Override
    public final MultiRowPermalinkExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enabled" parameter reads as false.
        return new MultiRowPermalinkExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    @Inject
    public MultiRowPermalinkExperiment(QuickExperimentNameUtil quickExperimentNameUtil) {
        this.nameUtil = quickExperimentNameUtil;
    }

    /**
     * Not cached: every call builds a new instance.
     */
    public static MultiRowPermalinkExperiment getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    /**
     * Resolved through QuickExperimentNameUtil like PermalinkEdgeStoryStripExperiment's name;
     * MultiRowQuickExperimentSpecificationHolder registers the experiment under it.
     */
    public final String getExperimentName() {
        // The fixed key goes through the name util on every call, and the result is not kept.
        return this.nameUtil.resolveName("fb4a_multi_row_permalink");
    }
}
