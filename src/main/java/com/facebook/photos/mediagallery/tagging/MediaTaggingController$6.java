/*
 * Answers the typeahead adapter's questions about which tags the current media already has. It
 * reads the controller's mediaMetadata at call time, so later metadata updates are seen. Both
 * checks return false when the metadata, its tags or its tag edges are null.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.tagging.shared.TagTypeaheadAdapter$TagTypeaheadAdapterCallback;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges;

class MediaTaggingController$6 implements TagTypeaheadAdapter$TagTypeaheadAdapterCallback {
  final MediaTaggingController controller;

  MediaTaggingController$6(MediaTaggingController controller) {
    this.controller = controller;
  }

  public final boolean hasFreeformTagNamed(String name) {
    // A null or empty name throws IllegalArgumentException before the metadata is read.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(name));
    if (this.controller.mediaMetadata == null || this.controller.mediaMetadata.getTags() == null
        || this.controller.mediaMetadata.getTags().getTagEdges() == null) {
      return false;
    }

    for (PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges freeformTag : this.controller.mediaMetadata.getTags().getTagEdges()) {
      // Only free-form tags count, and names are compared ignoring case; for example, an existing
      // free-form tag named Beach matches the query beach.
      if (freeformTag.getNode().getObjectType().getObjectType().equals(GraphQLObjectType$ObjectType.FreeformTag) &&
          freeformTag.getNode().getName().equalsIgnoreCase(name)) {
        return true;
      }
    }

    return false;
  }

  // checks whether the current metadata already has a tag with this id
  public final boolean hasTagWithId(String id) {
    // A null or empty id throws before the lookup.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(id));
    // An empty edge list also returns false; the isEmpty check only skips the loop.
    if (this.controller.mediaMetadata != null && this.controller.mediaMetadata.getTags() != null
        && this.controller.mediaMetadata.getTags().getTagEdges() != null && !this.controller.mediaMetadata.getTags().getTagEdges().isEmpty()) {
      for (PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges existingTag : this.controller.mediaMetadata.getTags().getTagEdges()) {
        // Ids must match exactly and the tag type is not checked, so a tag of any type counts.
        if (existingTag.getNode().getId().equals(id)) {
          return true;
        }
      }

      return false;
    }
    return false;
  }
}
