/*
 * Binds a collage of photos to a CollageAttachmentView. Most of the work happens in attachContext.
 * It builds the click listener for the context's list type, gets a layout helper for the
 * attachment, and builds one image controller per sub-attachment. bind then gives the view the
 * helper, the controllers and the listener. unbind clears the photos and the listener.
 * attachContext must run before bind, or bind passes null helper, controllers and listener to the
 * view.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView$OnPhotoClickListener;
import com.facebook.feed.rows.sections.attachments.ui.CollageLayoutHelper;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

class CollageAttachmentPartDefinition$CollageBinder implements Binder {
    final GraphQLStoryAttachment attachment;
    private List<GraphQLStoryAttachment> attachments;
    final CollageAttachmentPartDefinition definition;
    private CollageAttachmentView$OnPhotoClickListener clickListener;
    CollageLayoutHelper layoutHelper;
    /**
     * One controller per attachment, index-aligned with layoutHelper.getAttachments(): controller
     * i loads attachment i.
     */
    private DrawableHierarchyController[] photoControllers;

    public CollageAttachmentPartDefinition$CollageBinder(CollageAttachmentPartDefinition collageAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = collageAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void bind(View view) {
        bindView((CollageAttachmentView) view);
    }

    @Override
    public final void unbind(View view) {
        unbindView((CollageAttachmentView) view);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.clickListener = createClickListener(binderContext.getListType());
        this.layoutHelper = this.definition.layoutHelperProvider.get(this.attachment);
        this.attachments = this.layoutHelper.getAttachments();
        int size = this.attachments.size();
        this.photoControllers = new DrawableHierarchyController[size];
        // One builder serves every controller. Its analytics tag and progressive rendering are set
        // once, while setImageParams replaces the params before each build. For 3 photos, the loop
        // builds 3 controllers with params for photos 0, 1 and 2.
        DrawableHierarchyControllerBuilder builder = this.definition.controllerBuilder.setAnalyticsTagContext(CollageAttachmentPartDefinition.ANALYTICS_TAG_CONTEXT).setProgressiveRenderingEnabled(true);
        for (int i = 0; i < size; i++) {
            builder.setImageParams(this.definition.imageLoader.getAlbumFetchImageParams(this.attachment, this.attachments.get(i)));
            this.photoControllers[i] = builder.build();
        }
    }

    private void bindView(CollageAttachmentView collageAttachmentView) {
        collageAttachmentView.setPhotos(this.layoutHelper, this.photoControllers);
        collageAttachmentView.setOnPhotoClickListener(this.clickListener);
    }

    /**
     * The binder's fields are not touched here, so binding the same binder again reuses the
     * controllers and listener built in attachContext.
     */
    private static void unbindView(CollageAttachmentView collageAttachmentView) {
        collageAttachmentView.clearPhotos();
        collageAttachmentView.setOnPhotoClickListener(null);
    }

    private CollageAttachmentView$OnPhotoClickListener createClickListener(FeedListType feedListType) {
        return new CollageAttachmentPartDefinition$CollageBinder$1(this, feedListType);
    }
}
