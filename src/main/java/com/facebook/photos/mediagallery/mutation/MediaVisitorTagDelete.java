/*
 * Wraps the tag-deletion transform in a media visitor, so the cache update after a tag delete
 * visits only entries tagged with the media id and edits only their metadata tag lists.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;

/**
 * Visitor that removes the matching tag edges from the media's metadata.
 */
public class MediaVisitorTagDelete extends MediaVisitor {

    /**
     * The same media id sets both the visited cache tags and the models the transform matches.
     */
    public MediaVisitorTagDelete(String mediaId, PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node) {
        super(mediaId, new MediaVisitorTagDelete$1(mediaId, node));
    }
}
