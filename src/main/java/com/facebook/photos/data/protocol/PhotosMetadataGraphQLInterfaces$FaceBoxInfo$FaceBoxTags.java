/*
 * getTagNodes returns the tag edge nodes as an immutable list; the interface extends neither
 * Parcelable nor the visitable model type.
 */
package com.facebook.photos.data.protocol;

import com.google.common.collect.ImmutableList;

/** The tags placed on a face box. */
public interface PhotosMetadataGraphQLInterfaces$FaceBoxInfo$FaceBoxTags {
    ImmutableList<? extends PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node> getTagNodes();
}
