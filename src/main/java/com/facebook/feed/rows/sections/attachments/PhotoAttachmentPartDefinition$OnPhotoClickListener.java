/*
 * Handles clicks on a photo attachment. Each click posts a photo-clicked event for the parent
 * story, dismisses the post-post tagging badge if the thumbnail showed one, and then opens the
 * photo gallery using the fetch request that loaded the thumbnail.
 */
package com.facebook.feed.rows.sections.attachments;

import android.annotation.SuppressLint;

import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachementContainerView;
import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachementContainerView$OnPhotoClickListener;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.images.DrawableFetchRequest;
import com.facebook.feed.util.event.StoryEvents$PhotoClickedEvent;

class PhotoAttachmentPartDefinition$OnPhotoClickListener implements PhotoAttachementContainerView$OnPhotoClickListener {
    private final GraphQLStoryAttachment attachment;
    private final DrawableFetchRequest request;
    final PhotoAttachmentPartDefinition definition;

    PhotoAttachmentPartDefinition$OnPhotoClickListener(PhotoAttachmentPartDefinition photoAttachmentPartDefinition, DrawableFetchRequest request, GraphQLStoryAttachment attachment) {
        this.definition = photoAttachmentPartDefinition;
        this.request = request;
        this.attachment = attachment;
    }

    @Override
    @SuppressLint({"DeprecatedClass"})
    public final void onPhotoClick(PhotoAttachementContainerView container, boolean hasPostPostTaggingBadgeOnThumbnail) {
        publishPhotoClickEvent();
        // The badge is marked dismissed on the parent story and hidden at once; the flag is still
        // passed on to the gallery launch.
        if (hasPostPostTaggingBadgeOnThumbnail) {
            this.definition.postPostTaggingUtil.markBadgeDismissed(this.attachment.getParentStory());
            container.setPostPostTaggingVisibility(false);
        }
        this.definition.photoGalleryLauncherHelper.get().launchGallery(this.attachment, this.request.getUri().toString(), container.getPhotoAttachmentView(), this.request.getImageParams(), this.definition.shadowRect, hasPostPostTaggingBadgeOnThumbnail);
    }

    private void publishPhotoClickEvent() {
        GraphQLStory story = this.attachment.getParentStory();
        if (story != null) {
            // No event is posted for an attachment without a parent story; the parent feed unit's
            // cache id is sent as null when the story has no parent feed unit.
            this.definition.eventBus.post(new StoryEvents$PhotoClickedEvent(story.getCacheId(), story.getParentFeedUnit() != null ? story.getParentFeedUnit().getCacheId() : null));
        }
    }
}
