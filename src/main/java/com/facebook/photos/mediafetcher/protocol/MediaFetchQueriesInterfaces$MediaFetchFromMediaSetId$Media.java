/*
 * Read-only view of one page of a media set's contents: the metadata nodes, plus the paging info
 * used to ask for the next page.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The GraphQL fragment that MediaFetchQueriesModels$MediaFetchFromMediaSetIdModel$MediaModel implements.
 */
public interface MediaFetchQueriesInterfaces$MediaFetchFromMediaSetId$Media extends Parcelable, GraphQLVisitableModel {
    /**
     * Null when the response carried no page_info; check getHasNextPage on it before asking for
     * more.
     */
    @Nullable
    MediaFetchQueriesInterfaces$MediaPageInfo getPageInfo();

    @Nullable
    ImmutableList<? extends PhotosMetadataGraphQLInterfaces$MediaMetadata> getNodes();
}
