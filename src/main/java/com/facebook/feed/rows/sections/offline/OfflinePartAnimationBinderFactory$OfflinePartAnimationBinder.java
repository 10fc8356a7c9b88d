/*
 * Registers a bound view with the offline part animator while a successfully published story's
 * animation is unfinished, and asks the animator to schedule animations once per story. The
 * persistent state comes from attachContext and is keyed by the story, so attachContext must run
 * before bind. The scheduled flag lives in that state rather than in this binder, so other binders
 * that get the same state see it.
 */
package com.facebook.feed.rows.sections.offline;

import android.view.View;

import com.facebook.feed.rows.animators.OfflinePartAnimator;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;

public class OfflinePartAnimationBinderFactory$OfflinePartAnimationBinder extends BaseBinder<View> {
    final OfflinePartAnimationBinderFactory binderFactory;
    private final GraphQLStory story;
    private final OfflinePartAnimator partAnimator;
    private OfflineStoryPersistentState persistentState;

    public OfflinePartAnimationBinderFactory$OfflinePartAnimationBinder(OfflinePartAnimationBinderFactory offlinePartAnimationBinderFactory, GraphQLStory graphQLStory, OfflinePartAnimator offlinePartAnimator) {
        this.binderFactory = offlinePartAnimationBinderFactory;
        this.story = graphQLStory;
        this.partAnimator = offlinePartAnimator;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.persistentState = binderContext.getState(new OfflineStoryKey(this.story));
    }

    @Override
    public final void bind(View view) {
        // Stories not in SUCCESS, or whose animation is already complete, leave the view
        // untouched.
        if (this.story.getPublishState() == FeedOptimisticPublishState.SUCCESS && !this.persistentState.isAnimationComplete()) {
            this.partAnimator.addView(view);
            // Schedule the animations only once per story.
            if (!this.persistentState.isAnimationScheduled()) {
                this.partAnimator.scheduleAnimations(this.persistentState);
                // Marked right after scheduling, so later binds for this story only add their
                // views.
                this.persistentState.setAnimationScheduled();
            }
        }
    }
}
