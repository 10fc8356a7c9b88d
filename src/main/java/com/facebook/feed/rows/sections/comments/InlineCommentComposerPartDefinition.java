/*
 * Supplies the feed row that shows an inline comment composer below a story, for stories that
 * FeedStoryUtil says may show one. Each getBinder call builds a per-story
 * InlineCommentComposerBinder combined with a bottom-feedback background binder. attachContext
 * must run before bind, because it creates the click listener, profile picture URI and persistent
 * state that bind reads. Binding sets visibility, the tap handler and the user's picture, may
 * start a one-time entry animation, and logs one impression per story; a tap opens the feedback
 * flyout and logs a tap event. The experiment flag is read once in the constructor, and
 * getInstance caches one instance per Android context.
 */
package com.facebook.feed.rows.sections.comments;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$ChainingSectionViewState;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment$Config;

@ContextScoped
public class InlineCommentComposerPartDefinition implements SinglePartDefinition<GraphQLStory, InlineCommentComposerView> {
    /**
     * Fallback instance, used only when the current context has no property bag.
     */
    private static InlineCommentComposerPartDefinition instance;
    /**
     * Created lazily and then reused both as the property-bag key and as the lock; volatile makes
     * the double-checked creation in getInstance publish it to other threads.
     */
    private static volatile Object instanceKey;
    /**
     * One row type shared by every instance; its createView builds an InlineCommentComposerView.
     */
    public static final FeedRowType viewType = new InlineCommentComposerRowType();
    /**
     * Passed with every profile picture load in bindView.
     */
    static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(AnalyticsTag.UNKNOWN, new CallerContext(InlineCommentComposerPartDefinition.class));
    final AnalyticsLogger analyticsLogger;
    final InlineCommentComposerAnimator animator;
    private final BackgroundStyler backgroundStyler;
    /**
     * Set once from the experiment config in the constructor; when false the composer is never
     * hidden and never animated in.
     */
    final boolean commentEngagementEnabled;
    private final Provider<DrawableHierarchyControllerBuilder> drawableHierarchyControllerBuilderProvider;
    private final FeedStoryUtil feedStoryUtil;
    final FlyoutAnimationHandler flyoutAnimationHandler;
    final LoggedInUserAuthDataStore loggedInUserAuthDataStore;
    final NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder;

    /**
     * Holds the per-story state for one getBinder call; its nullable fields stay null until
     * attachContext runs.
     */
    private class InlineCommentComposerBinder extends BaseBinder {
        final GraphQLStory story;
        private Uri imageUri = null;
        private View.OnClickListener clickListener;
        /**
         * Carries the animating and animated flags that animateIn checks and sets.
         */
        private InlineCommentComposerPersistentState persistentState;

        InlineCommentComposerBinder(GraphQLStory story) {
            this.story = story;
        }

        @Override
        public final void bind(View view) {
            bindView((InlineCommentComposerView) view);
        }

        @Override
        public final void unbind(View view) {
            unbindView((InlineCommentComposerView) view);
        }

        @Override
        public final void attachContext(BinderContext binderContext) {
            // Opens the feedback flyout first and then logs the tap.
            this.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InlineCommentComposerBinder.this.setTrackingNodes(view);
                    InlineCommentComposerBinder.this.logComposerTap(InlineCommentComposerBinder.this.story);
                }
            };
            // Read at attach time, so the picture reflects the logged-in user when the binder was
            // attached.
            this.imageUri = Uri.parse(InlineCommentComposerPartDefinition.this.loggedInUserAuthDataStore.getLoggedInUser().getProfilePicUrl());
            // The key is built from the story's cache id.
            this.persistentState = binderContext.getState(new InlineCommentComposerStoryKey(this.story));
        }

        private void setTrackingNodes(View view) {
            this.story.getTrackingCodes();
            // Uses the tapped view's context and the story's feedback, tagged as native news feed.
            InlineCommentComposerPartDefinition.this.flyoutAnimationHandler.showFeedback(view.getContext(), this.story.getFeedback(), null, null, true, false, AnalyticsTag.MODULE_NATIVE_NEWSFEED);
        }

        private void bindView(InlineCommentComposerView inlineCommentComposer) {
            // Hidden only when the experiment is on and chaining is GONE; otherwise it is set back
            // to visible, so a recycled view does not keep an earlier GONE.
            if (isComposerHidden()) {
                inlineCommentComposer.setVisibility(View.GONE);
            } else {
                inlineCommentComposer.setVisibility(View.VISIBLE);
            }
            inlineCommentComposer.setOnClickListener(this.clickListener);
            inlineCommentComposer.bindImage(this.imageUri, InlineCommentComposerPartDefinition.analyticsTagContext);
            // Runs after visibility is set, so a hidden composer is never animated: GONE and
            // START_ANIMATE cannot both hold.
            animateIn(inlineCommentComposer);
            // Called on every bind, but the story's own flag limits it to one event per story.
            logImpression(this.story);
        }

        private boolean isComposerHidden() {
            // With the experiment on and state GONE this returns true; with the experiment off it
            // is false for every story.
            return InlineCommentComposerPartDefinition.this.commentEngagementEnabled && this.story.getChainingSectionViewState() == GraphQLStory$ChainingSectionViewState.GONE;
        }

        private void animateIn(InlineCommentComposerView view) {
            // All four must hold: for example, a START_ANIMATE story binds, animates and is marked
            // animated, so a later rebind skips this block.
            if (InlineCommentComposerPartDefinition.this.commentEngagementEnabled && !this.persistentState.isAnimating() && this.story.getChainingSectionViewState() == GraphQLStory$ChainingSectionViewState.START_ANIMATE && !this.persistentState.hasAnimated()) {
                if (view.getLayoutParams() != null) {
                    // Collapses the view to one pixel before the animator grows it; views without
                    // layout params animate from their current height.
                    view.getLayoutParams().height = 1;
                }
                InlineCommentComposerPartDefinition.this.animator.animateComposerIn(this.persistentState, view);
                // Marked right after starting, so a rebind mid-animation or later never restarts
                // it.
                this.persistentState.setAnimated();
            }
        }

        private void unbindView(InlineCommentComposerView inlineCommentComposer) {
            // Clears what bind set, so a recycled view does not keep this story's handler or a
            // running animation.
            inlineCommentComposer.setOnClickListener(null);
            inlineCommentComposer.clearAnimation();
        }

        private void logImpression(GraphQLStory story) {
            // The flag lives on the story object, so a second bind of the same story logs nothing;
            // a null story is skipped.
            if (story != null && !story.isComposerImpressionLogged()) {
                InlineCommentComposerPartDefinition.this.analyticsLogger.logEvent(InlineCommentComposerPartDefinition.this.newsFeedAnalyticsEventBuilder.buildComposerImpressionEvent(story.getTrackingCodes()));
                story.setComposerImpressionLogged();
            }
        }

        /**
         * Unlike impressions, taps are not deduplicated: each tap logs one event.
         */
        private void logComposerTap(GraphQLStory story) {
            if (story != null) {
                InlineCommentComposerPartDefinition.this.analyticsLogger.logEvent(InlineCommentComposerPartDefinition.this.newsFeedAnalyticsEventBuilder.buildComposerTapEvent(story.getTrackingCodes()));
            }
        }
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // Decides whether this part renders the story at all, using FeedStoryUtil's rule.
        return isValidStory(obj);
    }

    // One instance per context, kept in the context's property bag; without a bag a single shared instance is used.
    public static InlineCommentComposerPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked locking: only the first caller allocates the key, later callers skip the
        // lock.
        if (instanceKey == null) {
            synchronized (InlineCommentComposerPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope is restored in the finally block even when provisioning throws.
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        InlineCommentComposerPartDefinition inlineCommentComposerPartDefinition;
        try {
            Context context = injectorLike.getInjector().getContextStack().getContext();
            // Context-scoped provisioning needs a current context; without one no instance is
            // created.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Locking on the shared key means concurrent callers create at most one instance per
            // property bag, or one fallback instance.
            synchronized (instanceKey) {
                if (propertyBag != null) {
                    inlineCommentComposerPartDefinition = (InlineCommentComposerPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    inlineCommentComposerPartDefinition = instance;
                }
                // A miss creates the instance and stores it where it was looked up, so the next
                // call for the same context returns it.
                if (inlineCommentComposerPartDefinition == null) {
                    inlineCommentComposerPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, inlineCommentComposerPartDefinition);
                    } else {
                        instance = inlineCommentComposerPartDefinition;
                    }
                }
            }
        } finally {
            scopeSet.restore(previousScope);
        }
        return inlineCommentComposerPartDefinition;
    }

    private static InlineCommentComposerPartDefinition createInstance(InjectorLike injectorLike) {
        // Resolves every constructor dependency from the injector, including the experiment
        // controller and config used for the flag.
        return new InlineCommentComposerPartDefinition(FlyoutAnimationHandler.getInstance(injectorLike), (LoggedInUserAuthDataStore) LoggedInUserSessionManager.getInstance(injectorLike), DrawableHierarchyControllerBuilder.getProvider(injectorLike), (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injectorLike), (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injectorLike), NewsFeedAnalyticsEventBuilder.getInstance(injectorLike), FeedStoryUtil.getInstance(injectorLike), InlineCommentComposerAnimator.getInstance(injectorLike), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike), CommentEngagementExperiment.getInstance(injectorLike));
    }

    @Inject
    public InlineCommentComposerPartDefinition(FlyoutAnimationHandler flyoutAnimationHandler, LoggedInUserAuthDataStore loggedInUserAuthDataStore, Provider<DrawableHierarchyControllerBuilder> drawableHierarchyControllerBuilderProvider, BackgroundStyler backgroundStyler, AnalyticsLogger analyticsLogger, NewsFeedAnalyticsEventBuilder newsFeedAnalyticsEventBuilder, FeedStoryUtil feedStoryUtil, InlineCommentComposerAnimator inlineCommentComposerAnimator, QuickExperimentController quickExperimentController, CommentEngagementExperiment commentEngagementExperiment) {
        this.flyoutAnimationHandler = flyoutAnimationHandler;
        this.drawableHierarchyControllerBuilderProvider = drawableHierarchyControllerBuilderProvider;
        this.loggedInUserAuthDataStore = loggedInUserAuthDataStore;
        this.backgroundStyler = backgroundStyler;
        this.analyticsLogger = analyticsLogger;
        this.newsFeedAnalyticsEventBuilder = newsFeedAnalyticsEventBuilder;
        this.feedStoryUtil = feedStoryUtil;
        this.animator = inlineCommentComposerAnimator;
        // Evaluated only here, so a later change to the experiment does not affect an existing
        // instance.
        this.commentEngagementEnabled = quickExperimentController.getConfig(commentEngagementExperiment).isEnabled();
    }

    @Override
    public final FeedRowType getRowType() {
        return viewType;
    }

    private Binder<InlineCommentComposerView> createBinder(GraphQLStory story) {
        // The background binder styles the row as the story's bottom feedback section with default
        // padding.
        return Binders.combine(new InlineCommentComposerBinder(story), this.backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.BOTTOM_FEEDBACK, PaddingStyle.DEFAULT));
    }

    private boolean isValidStory(GraphQLStory graphQLStory) {
        return this.feedStoryUtil.canShowInlineCommentComposer(graphQLStory);
    }
}
