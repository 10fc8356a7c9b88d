/*
 * Deferred tag removal: it holds the media id and the tag node to drop. When called, it asks the
 * generator's futures generator to delete that tag and returns the pending result.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;

class MediaMutationGenerator$2 implements Callable {
    final String mediaId;
    final PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node tagNode;
    final MediaMutationGenerator generator;

    MediaMutationGenerator$2(MediaMutationGenerator mediamutationgenerator, String mediaId, PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node) {
        generator = mediamutationgenerator;
        this.mediaId = mediaId;
        tagNode = node;
    }

    @Override
    public Object call() {
        return doMutation();
    }

    /**
     * Nothing is sent when the object is built. The delete request starts here, when the runner
     * calls it, and the future is handed back without waiting.
     */
    private Future<OperationResult> doMutation() {
        return generator.photosFuturesGenerator.deleteTag(mediaId, tagNode);
    }
}
