/*
 * Collects, in one process-wide object, the quick-experiment specifications for the feed rows, and
 * hands them out through getSpecifications. Each specification pairs an experiment name with the
 * experiment class that turns its parameters into a config. getInstance builds the holder lazily
 * with double-checked locking, and creates it inside the injector's singleton scope. Three of the
 * experiments are obtained from the injector so that their names come from their own
 * getExperimentName methods, while the rest use literal names. The set is fixed when the
 * constructor runs and does not change afterwards.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MultiRowQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed holder.
     */
    private static volatile MultiRowQuickExperimentSpecificationHolder instance;
    private final ImmutableSet<QuickExperimentSpecification> specifications;

    private static MultiRowQuickExperimentSpecificationHolder createInstance(InjectorLike injectorLike) {
        return new MultiRowQuickExperimentSpecificationHolder(MultiRowPermalinkExperiment.getInstance(injectorLike), PermalinkEdgeStoryStripExperiment.getInstance(injectorLike), MultiRowNoteAttachmentExperiment.getInstance(injectorLike));
    }

    @Inject
    public MultiRowQuickExperimentSpecificationHolder(MultiRowPermalinkExperiment multiRowPermalinkExperiment, PermalinkEdgeStoryStripExperiment permalinkEdgeStoryStripExperiment, MultiRowNoteAttachmentExperiment multiRowNoteAttachmentExperiment) {
        // ImmutableSet.of takes six elements and then a varargs array, which is why the last eight
        // specifications sit in an explicit array. Fourteen specifications are passed, and the set
        // keeps them in this insertion order.
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("multi_share_fb4a_see_more").setExperimentClass(MultiShareAttachmentSeeMoreExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("multi_share_fb4a_endcard").setExperimentClass(MultiShareAttachmentEndCardExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName(multiRowPermalinkExperiment.getExperimentName()).setExperimentClass(MultiRowPermalinkExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("android_broadcast_request_attachment").setExperimentClass(BroadcastRequestQuickExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_edge_story_2014_05").setExperimentClass(StoryTitleDesignMay2014Experiment.class).build(), QuickExperimentSpecification.newBuilder().setName("new_stories_animation_june_2014").setExperimentClass(NewStoriesAnimationJune2014Experiment.class).build(), new QuickExperimentSpecification[]{QuickExperimentSpecification.newBuilder().setName("fb4a_story_attachment_design_update").setExperimentClass(AttachmentDesignUpdateExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("android_comment_engagement_10_23").setExperimentClass(CommentEngagementExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_share_as_message").setExperimentClass(SendAsMessageExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("video_feed_android_multirow").setExperimentClass(MultiRowVideoAttachmentExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_feed_cta_message_button").setExperimentClass(ShowMessageCTAButtonExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName("fb4a_news_feed_hide_flow").setExperimentClass(NewsFeedHideFlowExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName(permalinkEdgeStoryStripExperiment.getExperimentName()).setExperimentClass(PermalinkEdgeStoryStripExperiment.class).build(), QuickExperimentSpecification.newBuilder().setName(multiRowNoteAttachmentExperiment.getExperimentName()).setExperimentClass(MultiRowNoteAttachmentExperiment.class).build()});
    }

    public static MultiRowQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (MultiRowQuickExperimentSpecificationHolder.class) {
                // Rechecked under the lock so that only one thread creates the holder. With a null
                // injector nothing is created, and the method returns null until a later call
                // supplies an injector.
                if (instance == null && injectorLike != null) {
                    // Build the singleton inside the singleton scope, restoring the scope state afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte state = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // If creation throws, instance stays null and the finally blocks still
                            // unwind the scope, so a later call tries again.
                            instance = createInstance(injectorLike.getInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        // Runs after exitScope and puts the scope set back to its state from
                        // before this call, even when creation failed.
                        scopeSet.restoreState(state);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same immutable set on every call, so callers cannot modify it.
     */
    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
