/*
 * One subattachment of a story attachment, exposing the media it carries along with that media's
 * metadata.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The GraphQL fragment that MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel implements.
 */
public interface MediaFetchQueriesInterfaces$MediaFetchFromStory$Attachments$Subattachments extends Parcelable, GraphQLVisitableModel {
    /**
     * Null for a subattachment without media, which a caller collecting media should skip.
     */
    @Nullable
    PhotosMetadataGraphQLInterfaces$MediaMetadata getMedia();
}
