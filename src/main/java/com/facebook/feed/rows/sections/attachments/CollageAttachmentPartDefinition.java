/*
 * Decides whether a story attachment is drawn as a multi-row photo collage, and builds the binder
 * that draws it. matches goes through shouldShowCollage, which checks grid eligibility, logs
 * experiment exposure, and then reads the experiment flag or a preference. getBinder joins a
 * CollageBinder with a background binder styled from the parent story. The package-visible fields
 * are read by the nested binder and snowflake adapter through their definition reference, so those
 * classes share this instance's builder, helper provider and image loader.
 */
package com.facebook.feed.rows.sections.attachments;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.feed.rows.SnowflakeLauncherHelper;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.CollageLayoutHelperProvider;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.groups.treehouse.photos.TreehouseMultiRowCollageExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.experiments.MultiRowCollageExperiment;
import com.facebook.photos.experiments.MultiRowCollageExperiment$Config;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.inject.Inject;

public class CollageAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, CollageAttachmentView> {
    /**
     * A single static object, so getRowType gives the same row type from each of the separate
     * instances that getInstance creates.
     */
    public static final FeedRowType ROW_TYPE = new CollageAttachmentPartDefinition$1();
    /**
     * One shared tag context, so every collage image request is reported under the same analytics
     * tag and caller.
     */
    static final AnalyticsTagContext ANALYTICS_TAG_CONTEXT = new AnalyticsTagContext(AnalyticsTag.NEWSFEED_STORY_ATTACHMENT_PHOTO_GRID_VIEW, new CallerContext(CollageAttachmentPartDefinition.class));
    /**
     * One builder is shared by every binder from this definition. CollageBinder sets the analytics
     * context and image params on it before each build, so every controller depends on the params
     * set just before its build call.
     */
    final DrawableHierarchyControllerBuilder controllerBuilder;
    private final BackgroundStyler backgroundStyler;
    /**
     * Builds a CollageLayoutHelper for an attachment; its attachment order fixes the photo indices
     * that controllers, clicks, hiding and bounds all use.
     */
    final CollageLayoutHelperProvider layoutHelperProvider;
    /**
     * Gives album fetch params for the collage controllers and for the photo viewer's
     * getImageParams, each called with the same parent attachment and photo, so both requests
     * match.
     */
    final FeedImageLoader imageLoader;
    final SnowflakeLauncherHelper snowflakeLauncherHelper;
    private final MultiRowCollageExperiment$Config experimentConfig;
    private final FbSharedPreferences sharedPreferences;
    /**
     * Kept so that shouldShowCollage can log exposure on it for each eligible attachment.
     */
    private final MultiRowCollageExperiment collageExperiment;
    private final QuickExperimentController quickExperimentController;
    private final PhotoGridProperties photoGridProperties;

    @Override
    public final Binder getBinder(GraphQLStoryAttachment obj) {
        // Each call makes a new combined binder. Its CollageBinder holds state for one attachment,
        // filled in attachContext, so no binder is shared between attachments.
        return createCollageBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStoryAttachment obj) {
        // matches has a side effect: each call on an eligible attachment logs an exposure,
        // whatever the final answer.
        return shouldShowCollage(obj);
    }

    /**
     * No caching here, so every call builds a new definition with its own experiment config read.
     */
    public static CollageAttachmentPartDefinition getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    private static CollageAttachmentPartDefinition createInstance(InjectorLike injectorLike) {
        // The collage experiment comes from TreehouseMultiRowCollageExperiment.getInstance with no
        // injector. This is the experiment whose config the constructor reads and whose exposure
        // shouldShowCollage logs.
        return new CollageAttachmentPartDefinition(DrawableHierarchyControllerBuilder.getInstance(injectorLike), injectorLike.getInstance(CollageLayoutHelperProvider.class), TreehouseRowsBackgroundStyler.getInstance(injectorLike), FeedImageLoader.getInstance(injectorLike), SnowflakeLauncherHelper.getInstance(injectorLike), TreehouseMultiRowCollageExperiment.getInstance(), QuickExperimentControllerImpl.getInstance(injectorLike), FbSharedPreferencesImpl.getInstance(injectorLike), PhotoGridProperties.getInstance(injectorLike));
    }

    @Inject
    public CollageAttachmentPartDefinition(DrawableHierarchyControllerBuilder drawableHierarchyControllerBuilder, CollageLayoutHelperProvider collageLayoutHelperProvider, BackgroundStyler backgroundStyler, FeedImageLoader feedImageLoader, SnowflakeLauncherHelper snowflakeLauncherHelper, MultiRowCollageExperiment multiRowCollageExperiment, QuickExperimentController quickExperimentController, FbSharedPreferences fbSharedPreferences, PhotoGridProperties photoGridProperties) {
        this.controllerBuilder = drawableHierarchyControllerBuilder;
        this.layoutHelperProvider = collageLayoutHelperProvider;
        this.backgroundStyler = backgroundStyler;
        this.imageLoader = feedImageLoader;
        this.snowflakeLauncherHelper = snowflakeLauncherHelper;
        // The experiment config is read once, at construction. Later changes to the experiment do
        // not reach this instance.
        this.experimentConfig = quickExperimentController.getConfig(multiRowCollageExperiment);
        this.sharedPreferences = fbSharedPreferences;
        this.collageExperiment = multiRowCollageExperiment;
        this.quickExperimentController = quickExperimentController;
        this.photoGridProperties = photoGridProperties;
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    public final boolean shouldShowCollage(GraphQLStoryAttachment graphQLStoryAttachment) {
        // Attachments the grid cannot show are rejected before exposure is logged. Only eligible
        // attachments count toward the experiment.
        if (!this.photoGridProperties.canShowCollage(graphQLStoryAttachment)) {
            return false;
        }
        this.quickExperimentController.logExposure(this.collageExperiment);
        // The experiment switch wins. The preference is only consulted when the experiment is off,
        // and it defaults to false when unset.
        if (this.experimentConfig.isEnabled()) {
            return true;
        }
        // For example, an eligible attachment with the experiment off and the preference never
        // written returns false here, though its exposure was already logged above.
        return this.sharedPreferences.getBoolean(FeedPrefKeys.MULTI_ROW_COLLAGE_ENABLED, false);
    }

    private Binder<CollageAttachmentView> createCollageBinder(GraphQLStoryAttachment graphQLStoryAttachment) {
        // The background is styled from the parent story with collage padding, not from a fixed
        // row position.
        return Binders.combine(new CollageAttachmentPartDefinition$CollageBinder(this, graphQLStoryAttachment), this.backgroundStyler.getDefaultBinder(graphQLStoryAttachment.getParentStory(), PaddingStyle.COLLAGE));
    }
}
