/*
 * Shows a bling bar with the video play count for stories that have a video attachment, while the
 * play-count experiment is enabled. getBinder merges a play-count text binder, the shared bling
 * bar binder filtered by two engagement checks, the middle background, and a text link only when
 * the story has likes or comments. The play count comes from the first video attachment of the
 * story, or of its attached story when the story itself has no video. The constructor reads the
 * experiment config and logs exposure, so exposure is logged once per created instance.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.feedplugins.graphqlstory.footer.ui.VideoPlaysBlingBarView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.video.abtest.VideoPlayCountExperiment;
import com.google.common.base.Function;

import javax.inject.Inject;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.video.abtest.VideoPlayCountExperiment$Config;

/**
 * A bling bar footer which shows the video play count of the story.
 */
@ContextScoped
public class VideoPlaysBlingBarPartDefinition implements SinglePartDefinition<GraphQLStory, VideoPlaysBlingBarView> {
    /**
     * Fallback used only when the context has no property bag, as in the other context scoped
     * parts.
     */
    private static VideoPlaysBlingBarPartDefinition sInstance;
    private static volatile Object sInstanceKey;

    public final static FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(final ViewGroup parent) {
            return new VideoPlaysBlingBarView(parent.getContext());
        }
    };

    /**
     * Reads the play count when bind runs, not when the binder is made, and passes it to the view
     * as an int.
     */
    private class VideoPlaysCountTextBinder extends BaseBinder<VideoPlaysBlingBarView> {

        VideoPlaysCountTextBinder(VideoPlaysBlingBarPartDefinition definition, GraphQLStory story) {
            this.definition = definition;
            this.story = story;
        }

        @Override
        public void bind(VideoPlaysBlingBarView view) {
            bindPlayCount(view);
        }

        final VideoPlaysBlingBarPartDefinition definition;
        private final GraphQLStory story;
    
        private void bindPlayCount(VideoPlaysBlingBarView view) {
            // Yields 0 when no video attachment is found, and the view is given 0 in that case.
            final int playCount = getPlayCount(story);
            view.setPlayCountText(playCount);
        }
    }

    /**
     * Broader filter: a story with 0 likes, 0 comments and 12 plays passes here but fails
     * likesOrCommentsCheck.
     */
    private final Function<GraphQLStory, Boolean> engagementCheck = new Function<GraphQLStory, Boolean>() {
        @Override
            public Boolean apply(final GraphQLStory story) {
            return story.getLikesCount() > 0 || story.getCommentsCount() > 0 || getPlayCount(story) > 0;
        }
    };

    /**
     * Also decides, in createBinder, whether the text link binder is included at all.
     */
    private final Function<GraphQLStory, Boolean> likesOrCommentsCheck = new Function<GraphQLStory, Boolean>() {
        @Override
            public Boolean apply(final GraphQLStory story) {
            return story.getLikesCount() > 0 || story.getCommentsCount() > 0;
        }
    };

    private final BackgroundStyler backgroundStyler;
    private final TextLinkHelper textLinkHelper;
    private final BlingBarBinderFactory<VideoPlaysBlingBarView> binderFactory;
    /**
     * Read once in the constructor, so isEnabled reflects the config of when this instance was
     * created.
     */
    private final VideoPlayCountExperiment$Config config;

    /**
     * The experiment comes from its no-argument getInstance, unlike the other dependencies, which
     * come from the injector.
     */
    private static VideoPlaysBlingBarPartDefinition createInstance(InjectorLike injector) {
        return new VideoPlaysBlingBarPartDefinition(
            QuickExperimentControllerImpl.getInstance(injector),
            VideoPlayCountExperiment.getInstance(),
            TreehouseRowsBackgroundStyler.getInstance(injector),
            TextLinkHelper.getInstance(injector),
            BlingBarBinderFactory.getInstance(injector));
    }

    @Override
    public Binder<VideoPlaysBlingBarView> getBinder(GraphQLStory story) {
        return createBinder(story);
    }

    @Override
    public FeedRowType getRowType() {
        return rowType;
    }

    @Override
    public boolean matches(GraphQLStory story) {
        return isEnabled(story);
    }

    @Inject
    public VideoPlaysBlingBarPartDefinition(
                                             QuickExperimentController quickExperimentController,
                                             VideoPlayCountExperiment playv1Experiment,
                                             BackgroundStyler backgroundStyler,
                                             TextLinkHelper textLinkHelper,
                                             BlingBarBinderFactory binderFactory) {
        this.backgroundStyler = backgroundStyler;
        this.textLinkHelper = textLinkHelper;
        this.binderFactory = binderFactory;

        // Exposure is logged at construction, not per story, so it happens once for each instance
        // getInstance creates.
        this.config = quickExperimentController.getConfig(playv1Experiment);
        quickExperimentController.logExposure(playv1Experiment);
    }

    /**
     * Returns the instance kept for the current context scope, creating it on first use.
     */
    public static VideoPlaysBlingBarPartDefinition getInstance(InjectorLike injector) {
        // Lazily creates the shared key that serves both as the bag key and as the lock for the
        // lookup below.
        if (sInstanceKey == null) {
            synchronized (VideoPlaysBlingBarPartDefinition.class) {
                if (sInstanceKey == null) {
                    sInstanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        VideoPlaysBlingBarPartDefinition definition;
        try {
            // Without a context on the injector thread stack the call fails instead of creating an
            // unscoped instance.
            Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getScope(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(context);
            synchronized (sInstanceKey) {
                if (bag != null) {
                    definition = (VideoPlaysBlingBarPartDefinition) bag.getProperty(sInstanceKey);
                } else {
                    definition = sInstance;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(sInstanceKey, definition);
                    } else {
                        sInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return definition;
    }

    private boolean isEnabled(GraphQLStory story) {
        // Both must hold; the video check is on the story itself, not on its attached story.
        return config.isEnabled() && story.hasVideoAttachment();
    }

    /**
     * Returns the count of the first video attachment in order, ignoring later ones: attachments
     * of a photo, a video with 40 plays and a video with 7 give 40; no video gives 0.
     */
    private static int getPlayCount(GraphQLStory story) {
        for (GraphQLStoryAttachment attachment : getPlayableStory(story).getNotNullAttachments()) {
            if (attachment.isVideo()) {
                return attachment.getMedia().getVideo().getPlayCount();
            }
        }
        return 0;
    }

    /**
     * When the story has no video attachment of its own, the count is read from the story it
     * wraps.
     */
    private static GraphQLStory getPlayableStory(GraphQLStory story) {
        return story.hasVideoAttachment() ? story : story.getAttachedStory();
    }

    private Binder<VideoPlaysBlingBarView> createBinder(GraphQLStory story) {
        // The link binder is chosen when the combined binder is built: a story with no likes and
        // no comments gets Binders.empty in its place, so no text link is bound.
        return Binders.combine(
            new VideoPlaysCountTextBinder(this, story),
            binderFactory.createBinderWithFilters(story, engagementCheck, likesOrCommentsCheck),
            backgroundStyler.getStoryBinder(
                story,
                BackgroundStyler$Position.MIDDLE,
                BlingBarPartDefinition.padding),
            likesOrCommentsCheck.apply(story)
                ? textLinkHelper.createLinkBinder(story)
                : Binders.empty());
    }
}
