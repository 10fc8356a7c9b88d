/*
 * Read-only root of the media-set-by-id result, giving access to its page of media; it is
 * Parcelable so Android can pass it between components.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The GraphQL fragment that MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel implements.
 */
public interface MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId extends Parcelable, GraphQLVisitableModel {
    /**
     * Null when the node had no media connection.
     */
    @Nullable
    MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId$Media getMedia();
}
