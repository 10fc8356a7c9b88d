/*
 * Reads thirteen parameters into one config in a single call. The class keeps no state, so the
 * same parameters always give an equal config, and getInstance can hand out a new instance each
 * time.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * How comments show inside feed stories, and which comment follow-up units a story may get.
 */
public class CommentEngagementExperiment implements QuickExperiment<CommentEngagementExperiment$Config> {
    @Override
    public final CommentEngagementExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        // Each key feeds the constructor argument in the same position. For example, parameters
        // holding only enabled=true give a config that shows comments at 14 sp with no line limit
        // and truncation at 200, with links, flyout, position, see more and all follow-ups off.
        return new CommentEngagementExperiment$Config(
                quickExperimentParameters.getBoolean("enabled", false),
                quickExperimentParameters.getBoolean("linkify_enabled", false),
                quickExperimentParameters.getBoolean("flyout_enabled", false),
                quickExperimentParameters.getBoolean("position_enabled", false),
                quickExperimentParameters.getBoolean("see_more_enabled", false),
                quickExperimentParameters.getInt("font_size", 14),
                quickExperimentParameters.getInt("max_lines", 0),
                quickExperimentParameters.getInt("truncation_length", 200),
                quickExperimentParameters.getBoolean("like_comments_enabled", false),
                quickExperimentParameters.getBoolean("like_comments_inline_enabled", false),
                quickExperimentParameters.getBoolean("comment_replies_enabled", false),
                quickExperimentParameters.getBoolean("comment_replies_inline_enabled", false),
                quickExperimentParameters.getBoolean("follow_up_priority_enabled", false));
    }

    @Inject
    public CommentEngagementExperiment() {
    }

    /**
     * Not cached: every call builds a new instance; the experiment needs nothing from the injector.
     */
    public static CommentEngagementExperiment getInstance(InjectorLike injectorLike) {
        return new CommentEngagementExperiment();
    }
}
