/*
 * Binder callbacks for one photo attachment. getFetchRequest works out the photo's layout size,
 * focus point and click listener from the attachment's media and padding, and onControllerChanged
 * later applies them to the container view. The two share those fields, so getFetchRequest has to
 * run before onControllerChanged receives a non-null controller; until then width and height are 0
 * and the listener and focus point are null. A null controller detaches the click listener.
 * Otherwise the post-post tagging badge is shown or hidden using the definition's
 * PostpostTaggingUtil.
 */
package com.facebook.feed.rows.sections.attachments;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawablehierarchy.generic.GenericDrawableHierarchy;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.FeedPhotoAttachmentInfo;
import com.facebook.feed.rows.sections.DrawableHierarchyBinderFactory$Callbacks;
import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachementContainerView;
import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachmentView;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.images.DrawableFetchRequest;

import javax.annotation.Nullable;

class PhotoAttachmentPartDefinition$2 implements DrawableHierarchyBinderFactory$Callbacks {
    final PhotoAttachmentPartDefinition definition;
    final GraphQLStoryAttachment attachment;
    final PaddingStyle paddingStyle;
    /**
     * Layout size in pixels, taken from the attachment info built in getFetchRequest and applied
     * by applyLayoutSize.
     */
    private int photoHeight;
    private int photoWidth;
    private PhotoAttachmentPartDefinition$OnPhotoClickListener clickListener;
    private PointF focusPoint;

    PhotoAttachmentPartDefinition$2(PhotoAttachmentPartDefinition definition, PaddingStyle paddingStyle, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = definition;
        this.paddingStyle = paddingStyle;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void onControllerChanged(View view, DrawableHierarchyController drawableHierarchyController) {
        PhotoAttachementContainerView photoAttachementContainerView = (PhotoAttachementContainerView) view;
        PhotoAttachmentView photoAttachmentAmpView = photoAttachementContainerView.getPhotoAttachmentView();
        photoAttachmentAmpView.setController(drawableHierarchyController);
        // A null controller means the view is being unbound, so the click listener is removed and
        // sizing, focus and badge work are skipped.
        if (drawableHierarchyController == null) {
            photoAttachementContainerView.setOnPhotoClickListener(null);
            return;
        }
        photoAttachementContainerView.setOnPhotoClickListener(this.clickListener);
        applyLayoutSize(photoAttachmentAmpView);
        ((GenericDrawableHierarchy) photoAttachmentAmpView.getHierarchy()).setFocusPoint(this.focusPoint);
        // The badge and its count are shown only when the util allows it; otherwise the badge is
        // hidden explicitly, so no badge from a previous binding stays visible.
        if (this.definition.postPostTaggingUtil.shouldShowBadge(this.attachment, this.attachment.getMedia())) {
            photoAttachementContainerView.setPostPostTaggingBadgeNumber(this.definition.postPostTaggingUtil.getBadgeCount(this.attachment.getMedia()));
            photoAttachementContainerView.setPostPostTaggingVisibility(true);
            return;
        }
        photoAttachementContainerView.setPostPostTaggingVisibility(false);
    }

    @Override
    public final void onDrawableReady(View view, Drawable drawable) {
        // Always throws; drawables reach the view only through the controller handed to
        // onControllerChanged.
        throwUnsupported();
    }

    @Override
    @Nullable
    public final DrawableFetchRequest getFetchRequest() {
        // The horizontal padding depends on the padding style and the parent story, and is passed
        // with the shadow rect to the layout helper that sizes the photo.
        int horizontalPadding = this.definition.paddingStyleResolver.getHorizontalPadding(this.paddingStyle, this.attachment.getParentStory(), this.definition.onePixelDp);
        GraphQLMedia media = this.attachment.getMedia();
        FeedPhotoAttachmentInfo info = this.definition.photoLayoutHelper.buildAttachmentInfo(media, this.definition.shadowRect, horizontalPadding);
        this.photoWidth = info.getLayoutWidth();
        this.photoHeight = info.getLayoutHeight();
        this.focusPoint = PhotoAttachmentPartDefinition.getFocusPoint(media);
        DrawableFetchRequest request = info.toFetchRequest().build();
        // The listener is built from this same request, so the gallery opens with the URI and
        // image params that were fetched for the thumbnail.
        this.clickListener = new PhotoAttachmentPartDefinition$OnPhotoClickListener(this.definition, request, this.attachment);
        return request;
    }

    private void applyLayoutSize(PhotoAttachmentView photoAttachmentView) {
        // Assumes the parent supplies MarginLayoutParams; setLayoutParams is called again so the
        // changed width and height take effect.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) photoAttachmentView.getLayoutParams();
        marginLayoutParams.width = this.photoWidth;
        marginLayoutParams.height = this.photoHeight;
        photoAttachmentView.setLayoutParams(marginLayoutParams);
    }

    private static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
