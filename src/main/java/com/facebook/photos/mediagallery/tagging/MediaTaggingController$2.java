/*
 * Handles the user's actions on tags and face boxes for the controller, reading and writing the
 * controller's fields directly. A delete logs the removal and asks the mutation generator to
 * delete the tag from the current media. A tag tap either expands a pinned tag or opens the tagged
 * profile, and a face box selection opens a typeahead dialog anchored to that box. Each handler
 * first resolves the tag view or rectangle back to its data, through the tags view or through the
 * face box mapper.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagScreen;
import android.graphics.RectF;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.google.common.base.Preconditions;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges;

class MediaTaggingController$2 implements MediaTaggingController$TaggingEventHandler {
  final MediaTaggingController controller;

  MediaTaggingController$2(MediaTaggingController controller) {
    this.controller = controller;
  }

  @Override
  public final void onTagDeleteClicked(TagView tagView) {
    // The tag view must map to edge data in the tags view; checkNotNull throws before anything is
    // logged or deleted.
    PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges tagData = this.controller.tagsView.getEdges(tagView);
    Preconditions.checkNotNull(tagData);
    // This flag only feeds the log call, so free-form deletions are logged apart from deletions of
    // other tag types.
    boolean isFreeformTag = tagData.getNode().getObjectType().getObjectType() == GraphQLObjectType$ObjectType.FreeformTag;
    this.controller.mediaLogger.get().logTagDeleted(PhotoLoggingConstants$TagScreen.CONSUMPTION, isFreeformTag);
    // Deletion targets the id of the controller's current metadata, so mediaMetadata must already
    // be set when a delete arrives.
    this.controller.mutationGenerator.deleteTag(this.controller.mediaMetadata.getId(), tagData.getNode());
  }

  @Override
  public final void onTagClicked(TagView tagView, boolean pinned) {
    // resetTags runs before either branch, including the free-form case that returns early.
    this.controller.tagsView.resetTags();

    if (pinned) {
      tagView.expand();
    } else {
      PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges tagData = this.controller.tagsView.getEdges(tagView);
      Preconditions.checkNotNull(tagData);
      if (tagData.getNode().getObjectType().getObjectType().equals(GraphQLObjectType$ObjectType.FreeformTag)) {
        // taps on free-form tags do nothing
        return;
      }

      // A new intent controller is created for each tap, from the container's context.
      TaggingIntentController taggingIntentController = this.controller.taggingIntentControllerProvider.create(this.controller.container.getContext());
      // FamilyNonUserMember nodes go to openFamilyMemberProfile and every other non-free-form type
      // goes to openProfile; both receive the node id.
      if (tagData.getNode().getObjectType().getObjectType().equals(GraphQLObjectType$ObjectType.FamilyNonUserMember)) {
        taggingIntentController.openFamilyMemberProfile(tagData.getNode().getId());
      } else {
        taggingIntentController.openProfile(tagData.getNode().getId());
      }
    }
  }

  @Override
  public final void onFaceBoxSelected(RectF box) {
    // getFaceBoxForRect throws if the rectangle is not a key of the mapper's current unmatched
    // rect map, so the rect must come from the set that refreshTagViews gave the face boxes view.
    PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceboxData = this.controller.tagToFaceBoxMapper.getFaceBoxForRect(box);
    TypeaheadController tagTypeaheadController = this.controller.typeaheadControllerProvider.create(this.controller.imageView);
    // The typeahead receives the chosen face box together with every face box still in the
    // mapper's unmatched rect map.
    tagTypeaheadController.selectFaceBox(faceboxData, this.controller.tagToFaceBoxMapper.getRectToFaceBoxMap().values());
    // Overlays are hidden before the dialog is created; while tagTypeaheadDialog is set,
    // updateOverlayVisibility leaves them hidden until the dismiss listener clears the field.
    this.controller.hideOverlays();
    // The last argument is true on this face box path and false in showTagTypeahead, the
    // point-based path.
    this.controller.tagTypeaheadDialog = TagTypeaheadDialog.create(
        this.controller.container.getContext(),
        tagTypeaheadController,
        this.controller.mediaLogger,
        this.controller.mutationGenerator,
        this.controller.mediaMetadata.getId(),
        this.controller.createDialogDismissListener(),
        this.controller.createTypeaheadCallback(),
        true);
  }
}
