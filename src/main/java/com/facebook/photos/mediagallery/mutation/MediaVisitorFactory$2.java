package com.facebook.photos.mediagallery.mutation;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;

/**
 * Removal transform: the matching media of each type is replaced by null, and the story attachment
 * that shows it leaves its story or album, as does an album left without photos.
 */
class MediaVisitorFactory$2 extends SimpleMediaTransform {
    final MediaVisitorFactory factory;

    @Override
    public final GraphQLMedia transformMedia(GraphQLMedia graphqlmedia) {
        // Null here stands for the removed media in the transformed cache.
        return null;
    }

    @Override
    public final GraphQLStoryAttachment transformAttachment(GraphQLStoryAttachment attachment) {
        return null;
    }

    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels$MediaMetadataModel mediametadatamodel) {
        return null;
    }

    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel transformSizeAwareMedia(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel sizeawaremediamodel) {
        return null;
    }

    MediaVisitorFactory$2(MediaVisitorFactory mediavisitorfactory, String mediaId) {
        super(mediaId);
        factory = mediavisitorfactory;
    }
}
