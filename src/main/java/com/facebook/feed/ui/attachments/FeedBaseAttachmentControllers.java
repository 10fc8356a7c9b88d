/*
 * Holds one controller per attachment kind, all created with the singleton, plus the experiment
 * and device checks some of them consult when choosing a layout. Fixed-layout kinds use simple
 * controllers bound to a single view type. The share, large-image share, video, YouTube, album and
 * unset controllers receive this object and can call back into its fields and helpers. The
 * instance itself is a lazily created injector singleton.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.video.abtest.InlineVideoPlayerExperiment;
import com.facebook.video.youtubeplayer.YouTubePlayerUtils;
import com.facebook.video.youtubeplayer.YoutubeFullscreenPlayerExperiment;
import com.facebook.video.youtubeplayer.YoutubeFullscreenPlayerExperiment$Config;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedBaseAttachmentControllers {
    private static volatile FeedBaseAttachmentControllers instance;
    /**
     * These controllers receive this before the constructor body assigns the experiment fields,
     * which stay null until construction ends. The shown controllers use the reference only inside
     * getAttachmentViewType.
     */
    public final FeedAttachmentController shareController = new FeedBaseAttachmentControllers$ShareAttachmentController(this);
    /**
     * The YouTube controller falls back to this when fullscreen playback does not apply.
     */
    public final FeedAttachmentController simpleController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.SHARE);
    public final FeedAttachmentController shareLargeImageController = new FeedBaseAttachmentControllers$ShareLargeImageAttachmentController(this);
    public final FeedAttachmentController multiShareController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.MULTI_SHARE);
    public final FeedAttachmentController photoController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.PHOTO);
    public final FeedAttachmentController listController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.LIST);
    public final FeedAttachmentController couponController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.COUPON);
    public final FeedAttachmentController stickerController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.STICKER);
    public final FeedAttachmentController avatarListController = new FeedAttachmentController$SimpleFeedAttachmentController(FeedBaseAttachmentViewTypes.AVATAR_LIST);
    public final FeedAttachmentController videoController = new FeedBaseAttachmentControllers$VideoAttachmentController(this, (byte) 0);
    public final FeedAttachmentController youtubeController = new FeedBaseAttachmentControllers$YoutubeAttachmentController(this, (byte) 0);
    public final FeedAttachmentController albumController = new FeedBaseAttachmentControllers$AlbumAttachmentController(this);
    public final FeedAttachmentController unsetController = new FeedBaseAttachmentControllers$UnsetAttachmentController(this);
    final QuickExperimentController quickExperimentController;
    private final YoutubeFullscreenPlayerExperiment youtubeFullscreenPlayerExperiment;
    final InlineVideoPlayerExperiment inlineVideoPlayerExperiment;
    /**
     * Wrapped in Lazy so PhotoGridProperties is not built until something first calls get.
     */
    final Lazy<PhotoGridProperties> photoGridProperties;
    private final Context context;

    /**
     * Uses the same double-checked creation under the singleton scope; it returns null when no
     * instance exists and the injector is null.
     */
    public static FeedBaseAttachmentControllers getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedBaseAttachmentControllers.class) {
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static FeedBaseAttachmentControllers createInstance(InjectorLike injector) {
        // Collaborators come from the application injector, except the two video experiments,
        // which come from their own static getInstance calls. PhotoGridProperties is handed over
        // as a Lazy instead of being resolved here.
        return new FeedBaseAttachmentControllers((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), InlineVideoPlayerExperiment.getInstance(), YoutubeFullscreenPlayerExperiment.getInstance(), PhotoGridProperties.getLazy(injector), injector.getInstance(Context.class));
    }

    // Gives the separately declared controllers access to the private check below.
    static boolean hasPlayableMedia(GraphQLStoryAttachment attachment) {
        return hasPlayableUrl(attachment);
    }

    @Inject
    public FeedBaseAttachmentControllers(QuickExperimentController quickExperimentController, InlineVideoPlayerExperiment inlineVideoPlayerExperiment, YoutubeFullscreenPlayerExperiment youtubeFullscreenPlayerExperiment, Lazy<PhotoGridProperties> photoGridProperties, Context context) {
        this.quickExperimentController = quickExperimentController;
        this.inlineVideoPlayerExperiment = inlineVideoPlayerExperiment;
        this.youtubeFullscreenPlayerExperiment = youtubeFullscreenPlayerExperiment;
        this.photoGridProperties = photoGridProperties;
        this.context = context;
    }

    public final boolean isInlineVideoEnabled() {
        // The decision rests on the experiment alone; unlike the YouTube check, there is no device
        // check here.
        return this.inlineVideoPlayerExperiment.isEnabled(this.quickExperimentController);
    }

    final boolean isYoutubeFullscreenEnabled() {
        // Without the YouTube player the method returns false before logging, so such devices are
        // never recorded as exposed to the experiment.
        if (!YouTubePlayerUtils.isYouTubePlayerAvailable(this.context)) {
            return false;
        }
        // Exposure is logged before the config is read and on each call, so every layout decision
        // on a capable device logs again.
        this.quickExperimentController.logExposure(this.youtubeFullscreenPlayerExperiment);
        return this.quickExperimentController.getConfig(this.youtubeFullscreenPlayerExperiment).enabled;
    }

    private static boolean hasPlayableUrl(GraphQLStoryAttachment attachment) {
        // Each step is null-checked: a null attachment, null media, or media with no playable URL
        // string all give false.
        return attachment != null && attachment.getMedia() != null
                && attachment.getMedia().getPlayableUrlString() != null;
    }
}
