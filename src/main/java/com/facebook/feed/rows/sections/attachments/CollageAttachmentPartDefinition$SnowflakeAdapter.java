/*
 * Gives the snowflake launcher what it needs about a collage's photos, looked up by media id among
 * the layout helper's attachments. It can report a photo's bounds in window coordinates, hide one
 * photo or show them all again, and supply the image params for a photo. It uses the same album
 * params as the collage binder. The view and helper are captured when the click happens, so
 * answers reflect that collage.
 */
package com.facebook.feed.rows.sections.attachments;

import android.app.Activity;
import android.graphics.Rect;

import com.facebook.feed.rows.SnowflakeLauncherHelper$SnowflakeAnimationAdapter;
import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.CollageLayoutHelper;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.galleryutil.Measuring;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;

class CollageAttachmentPartDefinition$SnowflakeAdapter implements SnowflakeLauncherHelper$SnowflakeAnimationAdapter {
    final CollageAttachmentPartDefinition definition;
    private final GraphQLStoryAttachment attachment;
    private final CollageAttachmentView view;
    private final CollageLayoutHelper layoutHelper;

    public CollageAttachmentPartDefinition$SnowflakeAdapter(CollageAttachmentPartDefinition collageAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment, CollageAttachmentView collageAttachmentView, CollageLayoutHelper collageLayoutHelper) {
        this.definition = collageAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
        this.view = collageAttachmentView;
        this.layoutHelper = collageLayoutHelper;
    }

    @Override
    @Nullable
    public final Rect getPhotoBounds(String mediaId) {
        GraphQLStoryAttachment photoAttachment = findAttachment(mediaId);
        // indexOf maps the found attachment back to its tile index in the view; an unknown id
        // yields null rather than bounds.
        return photoAttachment == null ? null : CollageAttachmentPartDefinition$SnowflakeAdapter.getPhotoBoundsInWindow(this.view, this.layoutHelper.getAttachments().indexOf(photoAttachment));
    }

    @Override
    public final void showAllPhotos() {
        this.view.showAllPhotos();
    }

    @Override
    public final void hidePhoto(String mediaId) {
        // Only the first photo with the matching id is hidden, and an id that is not in the
        // collage hides nothing.
        for (int i = 0; i < this.layoutHelper.getAttachments().size(); i++) {
            if (mediaId.equals(this.layoutHelper.getAttachments().get(i).getMedia().getId())) {
                this.view.hidePhoto(i);
                return;
            }
        }
    }

    @Override
    @Nullable
    public final FetchImageParams getImageParams(String mediaId) {
        GraphQLStoryAttachment photoAttachment = findAttachment(mediaId);
        // The same getAlbumFetchImageParams call as CollageBinder, so the launcher asks for the
        // image with the params the collage used.
        return photoAttachment == null ? null : this.definition.imageLoader.getAlbumFetchImageParams(this.attachment, photoAttachment);
    }

    @Nullable
    private GraphQLStoryAttachment findAttachment(String mediaId) {
        // mediaId must be non-null, since equals is called on it; each attachment must have media,
        // or getMedia().getId() fails.
        for (GraphQLStoryAttachment graphQLStoryAttachment : this.layoutHelper.getAttachments()) {
            if (mediaId.equals(graphQLStoryAttachment.getMedia().getId())) {
                return graphQLStoryAttachment;
            }
        }
        return null;
    }

    @Nullable
    private static Rect getPhotoBoundsInWindow(CollageAttachmentView collageAttachmentView, int i) {
        Rect photoBounds = collageAttachmentView.getPhotoBounds(i);
        if (photoBounds == null) {
            return null;
        }
        // Offsetting a copy keeps the Rect returned by the view unchanged.
        Rect rect = new Rect(photoBounds);
        // The view's context is cast to Activity, so a view built with a non-Activity context
        // throws ClassCastException here.
        Rect viewBounds = Measuring.getViewBoundsInWindow(((Activity) collageAttachmentView.getContext()).getWindow(), collageAttachmentView);
        // View-local bounds shift by the view's window origin. For example, a photo at
        // (10,20)-(110,120) in a view whose window top-left is (0,300) becomes (10,320)-(110,420).
        rect.offset(viewBounds.left, viewBounds.top);
        return rect;
    }
}
