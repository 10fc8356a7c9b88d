/*
 * Cache transform that adds one tag to the media metadata model of a given media. It keeps the
 * model's existing tag edges and appends a new edge that MediaVisitorTagAdd.createTagEdge builds
 * from the stored id, position and text. It then returns a rebuilt model with the new tag list.
 * Every other model type passes through SimpleMediaTransform's identity hooks unchanged.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.debug.log.BLog;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.google.common.collect.ImmutableList;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel;

class MediaVisitorTagAdd$1 extends SimpleMediaTransform {
    final String tagId;
    final String text;
    final double x;
    final double y;

    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels$MediaMetadataModel mediametadatamodel) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // A missing tag list or edge list counts as empty, so the result then holds only the new
        // tag.
        if (mediametadatamodel.getTags() != null && mediametadatamodel.getTags().getEdges() != null)
            builder.addAll(mediametadatamodel.getTags().getEdges());
        BLog.logFormatted("MediaVisitorTagAdd", "MG.Tag added: id:%s x:%f y:%f text:%s", tagId, Double.valueOf(x), Double.valueOf(y), text);
        builder.add(MediaVisitorTagAdd.createTagEdge(tagId, x, y, text));
        // The new tag query model is built fresh with only its edges set. No other field of the
        // old tag model is carried into it.
        PhotosMetadataGraphQLModels$TagInfoQueryModel taginfoquerymodel = (new PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder()).setEdges(builder.build()).build();
        // The model is rebuilt from its own builder with only the tags replaced, so all its other
        // fields stay as they were.
        return PhotosMetadataGraphQLModels$MediaMetadataModel$Builder.from(mediametadatamodel).setTags(taginfoquerymodel).build();
    }

    MediaVisitorTagAdd$1(String mediaId, String tagId, double x, double y, String text) {
        super(mediaId);
        this.tagId = tagId;
        this.x = x;
        this.y = y;
        this.text = text;
    }
}
