package com.facebook.photos.mediagallery.mutation;

import com.facebook.graphql.executor.cache.RecursiveModelTransformer;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Cache visitor that applies one transform to the three media model types and to the story
 * attachments that show a media, touching only the media with this id.
 */
public class MediaVisitor implements CacheVisitor {
    private final String mediaId;
    private final RecursiveModelTransformer transformers[];

    public MediaVisitor(String mediaId, SimpleMediaTransform mediaTransform) {
        this.mediaId = mediaId;
        this.transformers = new RecursiveModelTransformer[] {
                // First, while the attachments still hold the media they are known by.
                new RecursiveModelTransformer(GraphQLStoryAttachment.class, mediaTransform),
                new RecursiveModelTransformer(GraphQLMedia.class, mediaTransform),
                new RecursiveModelTransformer(PhotosMetadataGraphQLModels$MediaMetadataModel.class, mediaTransform),
                new RecursiveModelTransformer(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel.class, mediaTransform)
        };
    }

    /**
     * Runs all four transformers in order; each passes through models of other types, so only a
     * matching type changes.
     */
    @Override
    public final <T> T visit(T item) {
        T result = item;
        for (RecursiveModelTransformer transformer : transformers) {
            result = (T)transformer.transform(result);
        }
        return result;
    }

    /**
     * The cache tags of the entries to visit: this media id, in a new set on each call.
     */
    @Override
    public final Set<String> getTags() {
        return Sets.newHashSet(mediaId);
    }

}
