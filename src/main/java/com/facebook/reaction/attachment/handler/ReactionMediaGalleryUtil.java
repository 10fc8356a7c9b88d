/*
 * Builds gallery launch parameters for a reaction story's attachments and shows the media gallery
 * dialog, with a callback tied to the tapped thumbnail. Instances come from the injector through
 * getInstance, which returns a new object on each call rather than a shared one.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.content.Context;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams$Builder;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;
import com.facebook.widget.images.UrlImage;

import javax.inject.Inject;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;

/**
 * Opens the media gallery dialog for the attachments of a reaction story.
 */
public class ReactionMediaGalleryUtil {
    private final MediaGalleryLauncherParamsFactory launcherParamsFactory;

    private static ReactionMediaGalleryUtil createInstance(InjectorLike injectorLike) {
        // The params factory is resolved from the same injector, so each new instance gets
        // whatever that injector supplies.
        return new ReactionMediaGalleryUtil(MediaGalleryLauncherParamsFactory.getInstance(injectorLike));
    }

    public static ReactionMediaGalleryUtil getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    @Inject
    public ReactionMediaGalleryUtil(MediaGalleryLauncherParamsFactory mediaGalleryLauncherParamsFactory) {
        this.launcherParamsFactory = mediaGalleryLauncherParamsFactory;
    }

    /**
     * The start media id names the item shown first. The tapped thumbnail's image params are used
     * as the preview while the gallery loads, and the same id and image are passed to the
     * callback.
     */
    public final void launchMediaGallery(String storyId, FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments reactionAttachments, String startMediaId, UrlImage urlImage, Context context) {
        MediaGalleryLauncherParamsFactory mediaGalleryLauncherParamsFactory = this.launcherParamsFactory;
        // The caller's urlImage must be non-null, because its image params are read here. The
        // gallery source tags the launch as coming from a reaction photo item for photo logging.
        MediaGalleryLauncherParams$Builder builder = MediaGalleryLauncherParamsFactory.forReactionStory(storyId, reactionAttachments).setGallerySource(PhotoLoggingConstants$FullscreenGallerySource.REACTION_PHOTO_ITEM).setFlag(true).setStartMediaId(startMediaId).setPreviewImageParams(urlImage.getImageParams());
        // The callback holds the same start id and thumbnail, so it can refer back to the item the
        // user tapped.
        ReactionMediaGalleryUtil$1 callback = new ReactionMediaGalleryUtil$1(this, startMediaId, urlImage);
        // The params are built only at this point, after every builder setting above has been
        // applied.
        MediaGalleryDialogFragment.show(context, builder.build(), callback);
    }
}
