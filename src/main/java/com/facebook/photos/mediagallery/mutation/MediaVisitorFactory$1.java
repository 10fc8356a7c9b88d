/*
 * Builds a transform that gives the media with one id a new text in the plain media model and in
 * both media metadata models. The base transform's apply picks the hook by model type and calls it
 * only when the model id equals the media id; story attachments keep the base pass-through and
 * stay as they are.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.graphql.model.GeneratedGraphQLTextWithEntities$Builder;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel$Builder;
import com.facebook.graphql.model.GraphQLMedia$Builder;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;

/**
 * Replaces the text of the matching media with the new text.
 */
class MediaVisitorFactory$1 extends SimpleMediaTransform {
    final MediaVisitorFactory factory;
    /**
     * The new string; each hook wraps it in a freshly built text object with only the string set,
     * so no other part of the old text object is carried over.
     */
    final String text;

    @Override
    public final GraphQLMedia transformMedia(GraphQLMedia graphqlmedia) {
        // GraphQLMedia takes the generated text type, while both metadata models below take the
        // convertible text model; each builder starts from the input and swaps only the text.
        return GraphQLMedia$Builder.from(graphqlmedia)
                .setText(new GeneratedGraphQLTextWithEntities$Builder().setText(text).build())
                .build();
    }

    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels$MediaMetadataModel mediametadatamodel) {
        return PhotosMetadataGraphQLModels$MediaMetadataModel$Builder.from(mediametadatamodel)
                .setText(new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder().setText(text).build())
                .build();
    }

    /**
     * The metadata model without feedback gets the same change, so every cached form of the media
     * shows the same text.
     */
    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel transformSizeAwareMedia(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel sizeawaremediamodel) {
        return PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$Builder.from(sizeawaremediamodel)
                .setText(new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder().setText(text).build())
                .build();
    }

    /**
     * mediaId goes to the base so these hooks run only for that media.
     */
    MediaVisitorFactory$1(MediaVisitorFactory mediavisitorfactory, String mediaId, String text) {
        super(mediaId);
        factory = mediavisitorfactory;
        this.text = text;
    }
}
