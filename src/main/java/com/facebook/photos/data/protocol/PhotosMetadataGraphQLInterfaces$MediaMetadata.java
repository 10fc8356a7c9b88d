/*
 * getFeedback returns the simple feedback model; the fragment fetches its id, legacy post id,
 * whether the viewer likes it, and the like and comment counts.
 */
package com.facebook.photos.data.protocol;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataModel implements: a media's
 * metadata together with its feedback.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadata extends PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback {
    PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback getFeedback();
}
