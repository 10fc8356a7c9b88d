/*
 * Animates the gap row shown for newly inserted stories, using timing and heights read once from
 * an experiment config. bindGap sizes the view to the base gap height. For a story the
 * GapAnimationController has not seen, it records the story's id and, while the controller is
 * animating, builds a height animator for it. Only stories at the last positions of the expanded
 * batch animate; their listeners make the view visible, and the last one resets the controller.
 * The class is a lazily created process-wide singleton built from the application injector.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.device.ScreenUtil;
import com.facebook.feed.rows.abtest.NewStoriesAnimationJune2014Experiment;
import com.facebook.feed.rows.styling.animators.FeedAnimators;
import com.facebook.feed.ui.GapAnimationController;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.nineoldandroids.animation.Animator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.feed.rows.abtest.NewStoriesAnimationJune2014Experiment$Config;

@Singleton
public class GapAnimationUtil {
    @Inject
    public GapAnimationUtil(
            GapAnimationController gapAnimationController,
            ScreenUtil screenUtil,
            FeedAnimators feedAnimators,
            QuickExperimentController quickExperimentController,
            NewStoriesAnimationJune2014Experiment config,
            Context context) {
        // Config values are copied into fields here, so experiment changes after construction do
        // not reach this instance.
        NewStoriesAnimationJune2014Experiment$Config config1 =
                quickExperimentController.getConfig(config);
        baseDelay = config1.getBaseDelay();
        delayStep = config1.getDelayStep();
        duration = config1.getDuration();
        expandedGapHeight = config1.getExpandedGapHeight();
        enabled = config1.isEnabled();
        animators = feedAnimators;
        this.screenUtil = screenUtil;
        gapController = gapAnimationController;
        gapHeight = context.getResources().getDimensionPixelSize(R.dimen.gap_section_height);
        interpolator = new LinearInterpolator();
    }

    /**
     * Returns null if it is called with a null injector before the singleton exists; once the
     * singleton is created, later calls return it regardless of the argument.
     */
    public static GapAnimationUtil getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (com.facebook.feed.rows.sections.GapAnimationUtil.class) {
                if (instance == null &&
                        injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack =
                                injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Built with the application injector inside the singleton scope, so
                            // dependencies come from application-wide scope rather than from the
                            // caller's scope.
                            instance = com.facebook.feed.rows.sections.GapAnimationUtil.create(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static GapAnimationUtil create(InjectorLike injectorLike) {
        GapAnimationController gapAnimationController =
                GapAnimationController.getInstance(injectorLike);
        ScreenUtil screenUtil = ScreenUtil.getInstance(injectorLike);
        FeedAnimators feedAnimators = FeedAnimators.getInstance(injectorLike);
        QuickExperimentController quickExperimentController =
                (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike);
        NewStoriesAnimationJune2014Experiment config =
                NewStoriesAnimationJune2014Experiment
                        .getInstance(injectorLike);
        Context context = injectorLike.getInstance(Context.class);
        return new GapAnimationUtil(gapAnimationController, screenUtil, feedAnimators,
                quickExperimentController, config, context);
    }

    private boolean isContentBeyondScreen() {
        // Compares the controller's collapsed count with the screen height; when the count is
        // larger, the gap animates to expandedGapHeight instead of staying at gapHeight.
        return gapController.getCollapsedCount() > screenUtil.getScreenHeight();
    }

    private void setGapHeight(View view) {
        // Resets the height on every bind, so any height left on the view by an earlier animation
        // is replaced by gapHeight.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = gapHeight;
        view.setLayoutParams(layoutParams);
    }

    private void startAnimation(boolean shouldAnimate, View view, GraphQLStory graphQLStory) {
        if (shouldAnimate) {
            Animator animator = createAnimator(view, graphQLStory);
            if (animator != null)
                animator.start();
        }
    }

    private boolean shouldAnimateGap() {
        // True only during an animation pass that has not yet had a view attached; the last
        // listener clears the attached flag again.
        return !gapController.getHasBeenAttached() && gapController.isAnimating();
    }

    private static boolean isBeforeLast(int i, int lastIndex) {
        // Example: with an expanded count of 5, positions 0 to 3 are before last and get no
        // animator, while position 4 animates and is the one that finishes the batch.
        return i < lastIndex - 1;
    }

    private Animator createAnimator(View view, GraphQLStory graphQLStory) {
        int lastIndex = gapController.getExpandedCount();
        int i = gapController.getPositionForStory(graphQLStory);
        if (i == -1 || isBeforeLast(i, lastIndex)) {
            return null;
        }
        int targetHeight = isContentBeyondScreen() ? expandedGapHeight : gapHeight;
        return createSlideAnimator(view, gapHeight, targetHeight, lastIndex, i);
    }

    private Animator createSlideAnimator(View view, int startHeight, int endHeight, int totalSize,
                                         int index) {
        Animator animator = animators.createHeightAnimator(view, startHeight, endHeight);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        GapAnimationUtil$GapAnimatorListener listener =
                new GapAnimationUtil$GapAnimatorListener(this, view, index, totalSize);
        animator.addListener(listener);
        // Later positions start sooner, because each index step subtracts delayStep from
        // baseDelay.
        animator.setStartDelay(baseDelay - delayStep * index);
        return animator;
    }

    public final void bindGap(View view, FeedUnit feedUnit) {
        setGapHeight(view);
        if ((feedUnit instanceof GraphQLStory)) {
            GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
            // Each story id triggers the animation path once; rebinding a known story only resets
            // its height.
            if (!gapController.containsId(graphQLStory.getId())) {
                gapController.addId(graphQLStory.getId());
                // The first new story bound during an animating pass marks the controller
                // attached. Later new stories then animate too, until the last listener resets the
                // flag.
                if (shouldAnimateGap())
                    gapController.setHasBeenAttached(true);
                startAnimation(gapController.getHasBeenAttached(), view, graphQLStory);
            }
        }
    }

    private static volatile com.facebook.feed.rows.sections.GapAnimationUtil instance;
    private int baseDelay;
    private int delayStep;
    private int duration;
    private int expandedGapHeight;
    /**
     * Package-private, as is gapController, so GapAnimationUtil$GapAnimatorListener can read them
     * when ending a batch.
     */
    boolean enabled;
    GapAnimationController gapController;
    private int gapHeight;
    private LinearInterpolator interpolator;
    private FeedAnimators animators;
    private ScreenUtil screenUtil;
}
