/*
 * Builds the footer area of a feed story, choosing one footer view per story from a styling value
 * and showing optional spacing, divider and insights rows. init inflates the layout, caches the
 * child views and reads the video play count experiment config. bind computes the styling, swaps
 * footer views only when the styling changes, then applies visibility, padding, feedback and
 * insights. Non-default footer views come from a shared view pool keyed by view class and go back
 * to it on a styling change, while the default feedback bar is inflated once and only shown or
 * hidden. The footerStyling field must always describe the footer view currently attached.
 */
package com.facebook.feed.ui.footer;

import com.facebook.R;
import com.facebook.video.abtest.VideoPlayCountExperiment$Config;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.debug.log.BLog;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.video.abtest.VideoPlayCountExperiment;
import com.facebook.widget.CustomLinearLayout;

import javax.inject.Inject;

@Deprecated
public class StoryFooterSection extends CustomLinearLayout implements DepthAwareView {
    private RecyclableViewPoolManager recyclableViewPoolManager;
    private StoryFooterViewFactory storyFooterViewFactory;
    private ViewerContext viewerContext;
    private FeedRenderUtils feedRenderUtils;
    private FeedStoryUtil feedStoryUtil;
    private Context context;
    /**
     * Starts as EMPTY, matching a section with no footer view yet, so a first bind with EMPTY
     * styling swaps nothing.
     */
    private StoryFooterSection$StoryFooterStyling footerStyling = StoryFooterSection$StoryFooterStyling.EMPTY;
    /**
     * Null whenever footerStyling is EMPTY.
     */
    private IStoryFooterView footerView;
    private Lazy<QuickExperimentController> quickExperimentController;
    private Lazy<VideoPlayCountExperiment> videoPlayCountExperiment;
    private View feedbackSpacing;
    private View feedbackDivider;
    private TwoLineFeedbackView defaultFeedbackBar;
    private StoryInsightsFooterView insightsBar;
    /**
     * May be null, which getFooterView treats as not showing the play count.
     */
    private VideoPlayCountExperiment$Config videoPlayCountConfig;

    private static <T extends View> void injectMe(T view) {
        StoryFooterSection.injectMembers(view, view.getContext());
    }

    private static void injectMembers(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        StoryFooterSection storyFooterSection = (StoryFooterSection) instance;
        storyFooterSection.inject(RecyclableViewPoolManager.getInstance(injector),
                StoryFooterViewFactory.getInstance(injector),
                ViewerContextMethodAutoProvider.getInstance(injector),
                FeedRenderUtils.getInstance(injector),
                FeedStoryUtil.getInstance(injector),
                QuickExperimentControllerImpl.getLazy(injector),
                VideoPlayCountExperiment.getLazy(injector));
    }

    public StoryFooterSection(Context context) {
        super(context);
        init(context);
    }

    public StoryFooterSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Injection runs first because the experiment lookups at the end of init dereference the
        // injected lazy providers.
        StoryFooterSection.injectMe(this);
        setContentView(R.layout.feed_story_footer_view);
        this.feedbackSpacing = getView(R.id.feed_feedback_spacing);
        this.feedbackDivider = getView(R.id.feed_story_feedback_divider);
        this.defaultFeedbackBar = (TwoLineFeedbackView) getView(R.id.feed_story_default_feedback_bar);
        this.insightsBar = (StoryInsightsFooterView) getView(R.id.feed_story_insights_bar);
        // The config is read once per view and reused on every bind; exposure is logged right
        // after reading it.
        this.videoPlayCountConfig = this.quickExperimentController.get().getConfig(this.videoPlayCountExperiment.get());
        this.quickExperimentController.get().logExposure(this.videoPlayCountExperiment.get());
    }

    @Inject
    private void inject(RecyclableViewPoolManager recyclableViewPoolManager, StoryFooterViewFactory storyFooterViewFactory,
            ViewerContext viewerContext, FeedRenderUtils feedRenderUtils, FeedStoryUtil feedStoryUtil,
            Lazy<QuickExperimentController> quickExperimentController, Lazy<VideoPlayCountExperiment> videoPlayCountExperiment) {
        this.recyclableViewPoolManager = recyclableViewPoolManager;
        this.storyFooterViewFactory = storyFooterViewFactory;
        this.viewerContext = viewerContext;
        this.feedRenderUtils = feedRenderUtils;
        this.feedStoryUtil = feedStoryUtil;
        this.quickExperimentController = quickExperimentController;
        this.videoPlayCountExperiment = videoPlayCountExperiment;
    }

    public final void bind(GraphQLStory story, FeedUnitViewStyle viewStyle, StoryRenderContext storyRenderContext) {
        StoryFooterSection$StoryFooterStyling styling = getFooterStyling(story, viewStyle);
        // Order matters: recycleFooterView finds the pool class from the old footerStyling, and
        // getFooterView reads the new one from the field, so the field must be assigned exactly
        // between the two calls.
        if (this.footerStyling != styling) {
            recycleFooterView();
            this.footerStyling = styling;
            this.footerView = getFooterView(styling);
        }
        this.feedbackSpacing.setVisibility(styling.feedbackSpaceVisibility);
        this.feedbackDivider.setVisibility(styling.dividerVisibility);
        // Padding is applied only for stylings without self-adjusting bounds and for stories that
        // do not skip it.
        if (!styling.hasSelfAdjustingBounds && !this.feedStoryUtil.skipsFooterPadding(story)) {
            applyFooterPadding(this.feedStoryUtil.getFooterPadding(story));
        }
        if (this.footerView != null) {
            this.footerView.bindFeedback(story, viewStyle, storyRenderContext);
        }
        // The else branch hides the insights bar explicitly on each bind, so a reused section does
        // not keep showing insights from an earlier story.
        if (styling.shouldShowInsights(viewStyle, this.viewerContext)) {
            this.insightsBar.bindStory(story, this.footerStyling);
        } else {
            this.insightsBar.setVisibility(View.GONE);
        }
    }

    // Reuses a pooled footer view when one is available, otherwise creates a new one.
    private IStoryFooterView getFooterView(StoryFooterSection$StoryFooterStyling styling) {
        if (styling == StoryFooterSection$StoryFooterStyling.EMPTY) {
            return null;
        }
        boolean shouldDisplayPlayCount;
        // The default bar is part of the inflated layout, so it is only made visible instead of
        // being taken from the pool.
        if (styling == StoryFooterSection$StoryFooterStyling.DEFAULT_FEEDBACK) {
            this.defaultFeedbackBar.setVisibility(View.VISIBLE);
            TwoLineFeedbackView twoLineFeedbackView = this.defaultFeedbackBar;
            // The play count shows only when the experiment config exists and asks for it.
            if (this.videoPlayCountConfig == null || !this.videoPlayCountConfig.shouldShowPlayCount()) {
                shouldDisplayPlayCount = false;
            } else {
                shouldDisplayPlayCount = true;
            }
            twoLineFeedbackView.setShouldDisplayPlayCount(shouldDisplayPlayCount);
            return this.defaultFeedbackBar;
        }
        // Reads this.footerStyling rather than the parameter; bind has set the two equal before
        // this call.
        Class viewClass = StoryFooterViewFactory.getFooterViewClass(this.footerStyling);
        View view = this.recyclableViewPoolManager.obtainView(viewClass);
        if (view != null) {
            // A pooled view is attached as the last child, keeping its own layout params.
            attachRecyclableViewToParent(view, getChildCount(), view.getLayoutParams());
        } else {
            StoryFooterViewFactory storyFooterViewFactory = this.storyFooterViewFactory;
            // Nothing pooled, so a new view is built; getFooterViewClass and createFooterView map
            // each styling to the same class, which keeps pool keys consistent.
            view = StoryFooterViewFactory.createFooterView(this.context, this.footerStyling);
            addView(view);
        }
        return (IStoryFooterView) view;
    }

    /**
     * Returns the first footer child that is not the default bar, which is the pooled or newly
     * created view added by getFooterView.
     */
    private IStoryFooterView getNonDefaultFooterView() {
        for (int i = 0; i < getChildCount(); i++) {
            if ((getChildAt(i) instanceof IStoryFooterView) && getChildAt(i) != this.defaultFeedbackBar) {
                return (IStoryFooterView) getChildAt(i);
            }
        }
        return null;
    }

    private void applyFooterPadding(int i) {
        this.feedRenderUtils.adjustPadding(this.context, this, i, 0);
    }

    private void recycleFooterView() {
        View nonDefaultFooterView = (View) getNonDefaultFooterView();
        if (nonDefaultFooterView != null) {
            // Keyed by the class of the current styling, which at this point is still the styling
            // the view was obtained for.
            this.recyclableViewPoolManager.recycleView(StoryFooterViewFactory.getFooterViewClass(this.footerStyling), nonDefaultFooterView, this);
        }
        // Hidden on every swap; getFooterView makes it visible again when the new styling is
        // DEFAULT_FEEDBACK.
        this.defaultFeedbackBar.setVisibility(View.GONE);
    }

    private StoryFooterSection$StoryFooterStyling getFooterStyling(GraphQLStory graphQLStory, FeedUnitViewStyle feedUnitViewStyle) {
        // Friend stories take precedence over the view style; other stories use the view style's
        // footer only if they should show a footer, otherwise EMPTY.
        if (this.feedStoryUtil.isFriendStory(graphQLStory)) {
            return StoryFooterSection$StoryFooterStyling.FRIEND_STORY_FEEDBACK;
        }
        if (this.feedStoryUtil.shouldShowFooter(graphQLStory)) {
            return feedUnitViewStyle.footerStyle;
        }
        return StoryFooterSection$StoryFooterStyling.EMPTY;
    }

    static boolean canShowInsights(FeedUnitViewStyle feedUnitViewStyle, ViewerContext viewerContext) {
        // True for permalink and native pages styles, or when the viewer acts as a page; a null
        // viewer context gives false unless the style matches.
        return feedUnitViewStyle == FeedUnitViewStyle.PERMALINK_STORY || feedUnitViewStyle == FeedUnitViewStyle.NATIVE_PAGES_STORY || (viewerContext != null && viewerContext.isPageContext());
    }

    public void setPermalinkFooterHasContent(boolean hasContent) {
        // Only the permalink styling carries a PermalinkFeedbackView; for other stylings the call
        // does nothing.
        if (this.footerStyling == StoryFooterSection$StoryFooterStyling.PERMALINK_FEEDBACK) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof PermalinkFeedbackView) {
                    ((PermalinkFeedbackView) getChildAt(i)).setPermalinkFooterHasContent(hasContent);
                    return;
                }
            }
            // Reached when the permalink styling is set but no child is a PermalinkFeedbackView.
            BLog.e(StoryFooterSection.class, "StoryFooterSection with type Permalink found with noPermalinkFeedbackView");
        }
    }
}
