/*
 * One page of a reaction story's attachments, each wrapping a photo, plus the paging info that
 * leads to the next page.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The GraphQL fragment that MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel implements.
 */
public interface MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments extends Parcelable, GraphQLVisitableModel {
    @Nullable
    MediaFetchQueriesInterfaces$MediaPageInfo getPageInfo();

    /**
     * Holds attachment wrappers, not media; each entry's photo must be read through getPhoto, and
     * the list itself may be null.
     */
    @Nullable
    ImmutableList<? extends MediaFetchQueriesInterfaces$MediaFetchFromReactionStory$ReactionAttachments$Nodes> getNodes();
}
