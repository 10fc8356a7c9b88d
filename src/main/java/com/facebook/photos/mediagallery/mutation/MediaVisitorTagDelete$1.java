/*
 * Rebuilds the tag list of the matching media metadata model without the edges that match a
 * deleted tag. The base apply calls transformMediaMetadata only for metadata whose id equals the
 * media id, and the other hooks keep the base pass-through. matchesTag decides each edge by name
 * and id. The kept edges go into a new tag list, which replaces the old one through the metadata
 * builder.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.common.util.StringUtil;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel;
import com.facebook.debug.log.BLog;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.annotation.Nullable;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;

/**
 * Drops every edge whose node matches the given tag; all other edges keep their order.
 */
class MediaVisitorTagDelete$1 extends SimpleMediaTransform {
    /**
     * The deleted tag; each edge's node is compared with it, and its id and name are what the
     * removal log prints.
     */
    final PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node tagNode;

    // Same name, and the same id or a freeform ("-1") target tag.
    private static boolean matchesTag(@Nullable PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node, PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node1) {
        // The target tag must not be null; a null candidate never matches.
        Preconditions.checkNotNull(node1);
        // For example, with target name "Ann" and id "-1", an edge named "Ann" with id "42"
        // matches and is removed; with target id "42", an edge named "Ann" with id "43" is kept,
        // and a name mismatch keeps an edge whatever the ids.
        return node != null && StringUtil.equal(node.getName(), node1.getName()) && (node.getId().equals(node1.getId()) || node1.getId().equals("-1"));
    }

    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels$MediaMetadataModel mediametadatamodel1) {
        // Metadata without tags or edges is returned unchanged.
        if (mediametadatamodel1.getTags() != null && mediametadatamodel1.getTags().getEdges() != null) {
            // Collects the kept edges in their original order.
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator iterator = mediametadatamodel1.getTags().getEdges().iterator();
            do {
                // The loop ends only when the edge iterator is exhausted.
                if (!iterator.hasNext())
                    break;
                PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel edgesmodel = (PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel)iterator.next();
                // All matching edges are removed, not just the first one, and each removal is
                // logged.
                if (!matchesTag(edgesmodel.getNode(), tagNode))
                    builder.add(edgesmodel);
                else
                    BLog.logFormatted("MediaVisitorTagDelete", "Tag Removed: id:%s text:%s", new Object[] {
                        tagNode.getId(), tagNode.getName()
                    });
            } while (true);
            // The new tag model has only its edges set, and an all-matching list yields an empty
            // edge list, not null. For example, edges [A, B, C] where A and C match become [B].
            PhotosMetadataGraphQLModels$TagInfoQueryModel taginfoquerymodel = (new PhotosMetadataGraphQLModels$TagInfoQueryModel$Builder()).setEdges(builder.build()).build();
            mediametadatamodel1 = PhotosMetadataGraphQLModels$MediaMetadataModel$Builder.from(mediametadatamodel1).setTags(taginfoquerymodel).build();
        }
        // Either the rebuilt model or, when tags were missing, the untouched input.
        return mediametadatamodel1;
    }

    @Override
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel transformSizeAwareMedia(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel sizeawaremediamodel1) {
        // Size-aware media holds no tags here, so it passes through unchanged.
        return super.transformSizeAwareMedia(sizeawaremediamodel1);
    }

    /**
     * mediaId goes to the base, which limits apply to that media.
     */
    MediaVisitorTagDelete$1(String mediaId, PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node) {
        super(mediaId);
        tagNode = node;
    }
}
