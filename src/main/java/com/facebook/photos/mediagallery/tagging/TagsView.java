/*
 * A frame layout that shows one TagView child for each tag edge and has a TagsViewLayoutHelper
 * position them over a zoomable image. bindTags replaces all children and records a two-way link
 * between each view and its edge. It then gives the helper each tag's point, an optional face
 * rectangle, and the face bounds. getEdges maps a view back to its edge, and resetTags resets
 * every view from the latest bind.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.tagging.shared.layout.TagWithFacebox;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelper;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelperProvider;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges;

public class TagsView extends CustomFrameLayout {
    private final MediaTaggingController$TaggingEventHandler taggingEventHandler;
    private TagsViewLayoutHelper<TagView> layoutHelper;
    private FaceBoxInfoUtils faceBoxInfoUtils;
    /**
     * Two-way map: getEdges looks up view to edge, and bindTags looks up edge to view through
     * inverse(). Edges must be distinct, because HashBiMap.put throws IllegalArgumentException
     * when a value is already bound to another key.
     */
    private BiMap<TagView, PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> tagViews = HashBiMap.create();

    @Inject
    public TagsView(@Assisted Context context, @Assisted MediaTaggingController$TaggingEventHandler taggingEventHandler, TagsViewLayoutHelperProvider tagsViewLayoutHelperProvider, FaceBoxInfoUtils faceBoxInfoUtils) {
        super(context);
        this.taggingEventHandler = taggingEventHandler;
        this.layoutHelper = tagsViewLayoutHelperProvider.get(this);
        this.faceBoxInfoUtils = faceBoxInfoUtils;
    }

    public final void setImageHighlight(boolean animate, ZoomableImageView zoomableImageView) {
        this.layoutHelper.attachToImageView(zoomableImageView, animate);
    }

    public final void bindTags(ImmutableList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> immutableList, ImmutableSet<RectF> immutableSet, ImmutableBiMap<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges, PhotosMetadataGraphQLInterfaces$FaceBoxInfo> immutableBiMap) {
        // Clearing both the children and the map first keeps views from an earlier bind from
        // staying on screen or answering getEdges.
        removeAllViews();
        this.tagViews.clear();
        // Plain tags come first, then the tags that have a face box (the keys of the map).
        List<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> allTags = Lists.newArrayList(immutableList);
        allTags.addAll(immutableBiMap.keySet());
        for (PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edges : allTags) {
            TagView tagView = createTagView(edges);
            addView(tagView);
            this.tagViews.put(tagView, edges);
        }
        Map<TagView, TagWithFacebox> tagPositions = Maps.newHashMap();
        // A second pass, because every view must be in the map before it can be found from its
        // edge. Tags with no face box get a null rectangle.
        for (PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edges2 : allTags) {
            PointF pointF = new PointF((float) edges2.getTag().getLocation().getX(), (float) edges2.getTag().getLocation().getY());
            PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBoxInfo = immutableBiMap.get(edges2);
            tagPositions.put(this.tagViews.inverse().get(edges2), new TagWithFacebox(pointF, faceBoxInfo != null ? FaceBoxInfoUtils.toRectF(faceBoxInfo) : null));
        }
        this.layoutHelper.setFaceBounds(immutableSet.asList());
        this.layoutHelper.setTagLayouts(tagPositions);
    }

    @Nullable
    public final PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges getEdges(TagView tagView) {
        // Returns null for a view not created by the latest bindTags call.
        Preconditions.checkNotNull(tagView);
        return this.tagViews.get(tagView);
    }

    /**
     * Only resets views created by the latest bindTags call.
     */
    public final void resetTags() {
        for (TagView tagView : this.tagViews.keySet()) {
            tagView.reset();
        }
    }

    /**
     * Each view shows the node's name and object type and reports events to the shared handler.
     */
    private TagView createTagView(PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edges) {
        return new TagView(getContext(), edges.getNode().getName(), edges.getNode().getObjectType(), this.taggingEventHandler);
    }
}
