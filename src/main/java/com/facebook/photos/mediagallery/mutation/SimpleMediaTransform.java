/*
 * Base transform for edits to one media in cached GraphQL models. apply picks out the models that
 * belong to the media id and sends each one to the hook for its type. Every hook returns its input
 * unchanged unless a subclass overrides it, so a subclass overrides only the hooks it needs, as
 * the tag-add and removal transforms do.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.graphql.executor.cache.RecursiveModelTransformer$Transform;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SimpleMediaTransform implements RecursiveModelTransformer$Transform {
    /**
     * This is set once at construction and compared with model ids in apply.
     */
    @Nonnull
    private String mediaId;

    /**
     * A null id throws NullPointerException here, so apply can call equals on it without a check.
     */
    public SimpleMediaTransform(@Nonnull String mediaId) {
        Preconditions.checkNotNull(mediaId);
        this.mediaId = mediaId;
    }

    /**
     * This and the hooks below are identity defaults. An override returns a replacement model, or
     * null as the removal transform does.
     */
    public GraphQLMedia transformMedia(GraphQLMedia item) {
        return item;
    }

    public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel transformSizeAwareMedia(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel item) {
        return item;
    }

    public PhotosMetadataGraphQLModels$MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels$MediaMetadataModel item) {
        return item;
    }

    /** A story attachment that shows the media, or an album left without photos. */
    public GraphQLStoryAttachment transformAttachment(GraphQLStoryAttachment item) {
        return item;
    }

    // Only models whose id equals mediaId are transformed; everything else passes through.
    @Override
    public final Object apply(@Nullable Object input) {
        // Input that matches no branch, including null, is returned as it is.
        Object result = input;
        // The branches are tried in order and at most one hook runs per input. For example, with
        // mediaId "42", a GraphQLMedia with id "42" goes to transformMedia, while one with id "7"
        // is returned unchanged.
        if (input instanceof GraphQLMedia
                && mediaId.equals(((GraphQLMedia)input).getId())) {
            result = transformMedia((GraphQLMedia)input);
        } else if (input instanceof PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel
                && mediaId.equals(((PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel)input).getId())) {
            result = transformSizeAwareMedia((PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel)input);
        } else if (input instanceof PhotosMetadataGraphQLModels$MediaMetadataModel
                && mediaId.equals(((PhotosMetadataGraphQLModels$MediaMetadataModel)input).getId())) {
            result = transformMediaMetadata((PhotosMetadataGraphQLModels$MediaMetadataModel)input);
        } else if (input instanceof GraphQLStoryAttachment
                && (((GraphQLStoryAttachment)input).getMedia() != null
                        && mediaId.equals(((GraphQLStoryAttachment)input).getMedia().getId())
                    // An album that the media's attachment left shows no photo any more.
                    || ((GraphQLStoryAttachment)input).getIsAlbumAttachment()
                        && !((GraphQLStoryAttachment)input).hasSubattachments())) {
            // This branch is reached for an attachment whose media has this id. It is also reached
            // for any album attachment without subattachments, even if it belongs to another
            // media. A null media skips the id check instead of throwing.
            result = transformAttachment((GraphQLStoryAttachment)input);
        }
        return result;
    }
}
