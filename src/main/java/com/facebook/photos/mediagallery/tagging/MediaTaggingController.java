/*
 * Coordinates the tagging overlays drawn over a zoomable image: a face boxes view and a tags view
 * in the container, plus a typeahead dialog opened from a tap, a long press or a face box click.
 * Metadata passed to updateMediaMetadata goes to the tag-to-face-box mapper, whose unmatched face
 * boxes, unmatched tags and matched pairs are bound into both views. The listener objects it
 * creates share its package-private fields. The main ones are tagTypeaheadDialog, which keeps the
 * overlays hidden while set, and needsLayout, which defers showing them until the image has a
 * drawable. Tagging mode changes arrive from the tagging state controller until unregister is
 * called.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.galleryutil.GlobalOnLayoutHelper;
import com.facebook.photos.mediagallery.mutation.MediaMutationGenerator;
import com.facebook.photos.tagging.shared.FaceBoxesView;
import com.facebook.photos.tagging.shared.FaceBoxesView$FaceBoxClickListener;
import com.facebook.photos.tagging.shared.TagTypeaheadAdapter$TagTypeaheadAdapterCallback;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.facebook.widget.images.zoomableimageview.ZoomableImageViewListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.nineoldandroids.view.ViewHelper;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges;

public class MediaTaggingController implements TaggingStateController$TaggingStateListener {
  // views
  @VisibleForTesting
  FaceBoxesView faceBoxesView;
  @VisibleForTesting
  TagsView tagsView;
  final FrameLayout container;
  final ZoomableImageView imageView;

  /**
   * Set when showTagTypeahead or the face box handler opens a dialog, and cleared by the dismiss
   * listener. While non-null, the overlays are not made visible again, and updated metadata is
   * pushed into the dialog.
   */
  TagTypeaheadDialog tagTypeaheadDialog;

  // injected
  final TagToFaceBoxMapper tagToFaceBoxMapper;
  final MediaMutationGenerator mutationGenerator;
  final TaggingStateController taggingStateController;
  final TypeaheadControllerProvider typeaheadControllerProvider;
  final TaggingIntentControllerProvider taggingIntentControllerProvider;
  /**
   * Resolved through get() only when a delete is logged or a dialog uses it.
   */
  final Lazy<MediaLogger> mediaLogger;

  // other member data
  PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata;
  /**
   * Shared by the tags view and the face box click listener, so tag actions and face box actions
   * go through one handler.
   */
  MediaTaggingController$TaggingEventHandler eventHandler;

  // set when the overlays were requested before the image had a drawable; they are shown on the
  // next image matrix change once a drawable is there
  boolean needsLayout;

  // lets the listener classes reach the private methods below
  static void openTypeaheadAt(MediaTaggingController controller, PointF target) {
    controller.showTagTypeahead(target);
  }

  static void repositionOverlays(MediaTaggingController controller) {
    // Passes false, so the overlays are repositioned at once instead of waiting for the next
    // layout pass.
    controller.updateOverlayVisibility(false);
  }

  /**
   * The container and image view come from the caller through the assisted provider; every other
   * argument is injected.
   */
  @Inject
  public MediaTaggingController(
      @Assisted FrameLayout container,
      @Assisted ZoomableImageView imageView,
      TagToFaceBoxMapper tagToFaceBoxMapper,
      TaggingStateController taggingStateController,
      MediaMutationGenerator mutationGenerator,
      TagsViewProvider tagsViewProvider,
      TaggingIntentControllerProvider taggingIntentControllerProvider,
      Lazy<MediaLogger> mediaLogger,
      TypeaheadControllerProvider typeaheadControllerProvider) {
    this.tagToFaceBoxMapper = tagToFaceBoxMapper;
    this.mutationGenerator = mutationGenerator;
    this.taggingStateController = taggingStateController;
    this.container = container;
    this.imageView = imageView;

    // Matrix changes, taps and long presses on the image drive overlay repositioning and typeahead
    // opening through this listener.
    this.imageView.addListener(createImageViewListener());
    // Created before the tags view, which is handed this handler below.
    eventHandler = createTaggingEventHandler();

    faceBoxesView = new FaceBoxesView(this.container.getContext());
    faceBoxesView.setFaceboxClickedListener(createFaceBoxClickListener());

    tagsView = tagsViewProvider.create(this.container.getContext(), eventHandler);

    // From here on onTaggingModeChanged can be called, until unregister removes this listener.
    this.taggingStateController.addListener(this);
    this.typeaheadControllerProvider = typeaheadControllerProvider;
    this.taggingIntentControllerProvider = taggingIntentControllerProvider;
    this.mediaLogger = mediaLogger;

    // the overlays are only attached when tagging is enabled
    if (this.taggingStateController.isTaggingEnabled()) {
      container.addView(faceBoxesView);
      container.addView(tagsView);
    }
  }

  /**
   * The three change checks compare against the previous mediaMetadata, so they must run before
   * the field is replaced. For example, a first call always counts as changed, because
   * hasFaceBoxChanges and hasTagChanges return true while the field is still null.
   */
  public final void updateMediaMetadata(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
    Preconditions.checkNotNull(mediaMetadata);
    // change of tag data - refresh my internal structures
    boolean faceboxesChanged = hasFaceBoxChanges(mediaMetadata);
    boolean tagsChanged = hasTagChanges(mediaMetadata);
    boolean shouldDrawFacesboxsButWeHaventYet = hasMissingFaceBoxes(mediaMetadata);
    // Replaced only after the comparisons above have read the old value.
    this.mediaMetadata = mediaMetadata;

    // When nothing changed, the field is still updated but the mapper, the dialog and the views
    // keep their old state.
    if (tagsChanged || faceboxesChanged || shouldDrawFacesboxsButWeHaventYet) {
      this.tagToFaceBoxMapper.updateMapping(mediaMetadata);
      if (this.tagTypeaheadDialog != null) {
        this.tagTypeaheadDialog.setMediaMetadata(mediaMetadata);
      }
      // With tagging mode off, only the mapping and the dialog are updated; the views are rebound
      // when onTaggingModeChanged(true) arrives.
      if (taggingStateController.isTaggingModeOn()) {
        refreshTagViews();
        // Passing true delays the redraw to the next layout of the tags view, so it sees the tags
        // bound just above.
        updateOverlayVisibility(true);
      }
    }
  }

  /**
   * Only the tagging state listener is removed; the image view listener stays attached.
   */
  public final void unregister() {
    taggingStateController.removeListener(this);
  }

  @Override
  public final void onTaggingModeChanged(boolean tagVisibility) {
    // Turning on rebinds both views from the mapper's current state before showing them; turning
    // off only hides them.
    if (tagVisibility) {
      refreshTagViews();
      updateOverlayVisibility(true);
    } else {
      hideOverlays();
    }
  }

  /**
   * Returns true for a first load, for face box data present on one side only, or for lists that
   * differ in size or in any id at the same index. Two null sides count as unchanged. For example,
   * ids [a, b] followed by [b, a] count as a change.
   */
  private boolean hasFaceBoxChanges(PhotosMetadataGraphQLInterfaces$MediaMetadata newMetadata) {
    if (mediaMetadata == null) {
      return true;
    }

    if (mediaMetadata.getFaceBoxes() == null && newMetadata.getFaceBoxes() == null) {
      return false;
    }

    if (mediaMetadata.getFaceBoxes() == null || newMetadata.getFaceBoxes() == null) {
      return true;
    }

    ImmutableList<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> newFaceboxes = newMetadata.getFaceBoxes().getFaceBoxNodes();
    ImmutableList<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> oldFaceBoxes = mediaMetadata.getFaceBoxes().getFaceBoxNodes();

    if (newFaceboxes.size() != oldFaceBoxes.size()) {
      return true;
    }

    // face boxes are compared by id, position by position
    for (int i = 0; i < oldFaceBoxes.size(); i++) {
      PhotosMetadataGraphQLInterfaces$FaceBoxInfo oldFB = oldFaceBoxes.get(i);
      PhotosMetadataGraphQLInterfaces$FaceBoxInfo newFB = newFaceboxes.get(i);
      if (!oldFB.getId().equals(newFB.getId())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Follows the same rules as hasFaceBoxChanges, applied to tag edges and their node ids, so a
   * reordering alone counts as a change.
   */
  private boolean hasTagChanges(PhotosMetadataGraphQLInterfaces$MediaMetadata newMetadata) {
    if (mediaMetadata == null) {
      return true;
    }

    if (mediaMetadata.getTags() == null && newMetadata.getTags() == null) {
      return false;
    }

    if (mediaMetadata.getTags() == null || newMetadata.getTags() == null) {
      return true;
    }

    ImmutableList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> newTags =
        newMetadata.getTags().getTagEdges();
    ImmutableList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> existingTags =
        mediaMetadata.getTags().getTagEdges();

    if (newTags.size() != existingTags.size()) {
      return true;
    }

    // tags are compared by id, position by position
    for (int i = 0; i < existingTags.size(); i++) {
      String oldId = existingTags.get(i).getNode().getId();
      String newId = newTags.get(i).getNode().getId();
      if (!oldId.equals(newId)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks whether a face box of the new metadata is missing from the current metadata, or
   * whether its tags are present on one side only or differ in number.
   */
  private boolean hasMissingFaceBoxes(PhotosMetadataGraphQLInterfaces$MediaMetadata newMetadata) {
    // A first load returns false here because the other two checks already report it, and new
    // metadata without face boxes has nothing that could be missing.
    if (mediaMetadata == null || !hasFaceBoxes(newMetadata)) {
      return false;
    }

    for (int i = 0; i < newMetadata.getFaceBoxes().getFaceBoxNodes().size(); i++) {
      PhotosMetadataGraphQLInterfaces$FaceBoxInfo newFaceBox = newMetadata.getFaceBoxes().getFaceBoxNodes().get(i);

      // only the number of tags on the face boxes is compared, not the tags themselves
      PhotosMetadataGraphQLInterfaces$FaceBoxInfo oldFaceBox = findFaceBox(mediaMetadata, newFaceBox.getId());

      // A face box id absent from the old metadata counts as missing even when the size and order
      // checks above found no change.
      if (oldFaceBox == null) {
        return true;
      }

      if (oldFaceBox.getFaceBoxTags() == null && newFaceBox.getFaceBoxTags() == null) {
        continue;
      }

      if ((oldFaceBox.getFaceBoxTags() == null || newFaceBox.getFaceBoxTags() == null)) {
        return true;
      }

      // For example, a face box with one tag before and two now returns true, while replacing its
      // single tag with a different one does not.
      int newTagCount = newFaceBox.getFaceBoxTags().getTagNodes().size();
      int oldTagCount = oldFaceBox.getFaceBoxTags().getTagNodes().size();
      if (newTagCount != oldTagCount) {
        return true;
      }
    }

    return false;
  }

  /**
   * Searches linearly by id. Returns null when the metadata has no face boxes or no id matches,
   * and throws on a null or empty id.
   */
  @Nullable
  private static PhotosMetadataGraphQLInterfaces$FaceBoxInfo findFaceBox(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata, String faceBoxId) {
    Preconditions.checkArgument(!Strings.isNullOrEmpty(faceBoxId));

    if (hasFaceBoxes(mediaMetadata)) {
      for (PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBox : mediaMetadata.getFaceBoxes().getFaceBoxNodes()) {
        if (faceBox.getId().equals(faceBoxId)) {
          return faceBox;
        }
      }
    }

    return null;
  }

  /**
   * Null metadata, null face box data, a null node list and an empty list all count as having no
   * face boxes.
   */
  private static boolean hasFaceBoxes(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
    return mediaMetadata != null &&
        mediaMetadata.getFaceBoxes() != null &&
        mediaMetadata.getFaceBoxes().getFaceBoxNodes() != null &&
        !mediaMetadata.getFaceBoxes().getFaceBoxNodes().isEmpty();
  }

  private FaceBoxesView$FaceBoxClickListener createFaceBoxClickListener() {
    return new MediaTaggingController$1(this);
  }

  private MediaTaggingController$TaggingEventHandler createTaggingEventHandler() {
    return new MediaTaggingController$2(this);
  }

  /**
   * Does nothing when there is no dialog or it is not showing; this method does not clear
   * tagTypeaheadDialog itself.
   */
  public final void dismissTagDialog() {
    if (this.tagTypeaheadDialog == null || !this.tagTypeaheadDialog.isShowing()) {
      return;
    }
    tagTypeaheadDialog.dismiss();
  }

  private ZoomableImageViewListener createImageViewListener() {
    return new MediaTaggingController$3(this);
  }

  /**
   * Anchors a new typeahead dialog to the tapped point; mediaMetadata must be non-null here
   * because its id is read.
   */
  private void showTagTypeahead(PointF target) {
    TypeaheadController tagTypeaheadController = typeaheadControllerProvider.create(imageView);
    tagTypeaheadController.selectPoint(target);

    this.tagTypeaheadDialog = TagTypeaheadDialog.create(
        container.getContext(),
        tagTypeaheadController,
        mediaLogger,
        mutationGenerator,
        mediaMetadata.getId(),
        createDialogDismissListener(),
        createTypeaheadCallback(),
        false);
  }

  final TagTypeaheadDialog$DialogDismissListener createDialogDismissListener() {
    return new MediaTaggingController$4(this);
  }

  /**
   * The tags view gets the unmatched edges, the unmatched face box bounds and the matched pairs.
   * The face boxes view gets the same unmatched bounds, so a face box already matched to a tag is
   * not passed to it.
   */
  private void refreshTagViews() {
    tagsView.bindTags(
        tagToFaceBoxMapper.getEdgeList(),
        tagToFaceBoxMapper.getRectToFaceBoxMap().keySet(),
        tagToFaceBoxMapper.getEdgesToFaceBoxMap());
    faceBoxesView.setFaceBoxes(tagToFaceBoxMapper.getRectToFaceBoxMap().keySet());
  }

  private void scheduleRefresh() {
    // Defers redrawOverlays until the tags view's next layout pass.
    GlobalOnLayoutHelper.runOnNextLayout(tagsView, new MediaTaggingController$5(this));
  }

  final void redrawOverlays() {
    // Without a drawable or a matrix there is nothing to align the overlays against, so the call
    // does nothing.
    if (imageView.getDrawable() == null || imageView.getImageMatrix() == null) {
      return;
    }

    // update faceboxes and tagviews and refresh highlights
    faceBoxesView.setBackgroundImage(imageView.getDrawable(), imageView.getImageMatrix());
    // Highlighting is on only while zoomed in past the minimum zoom; for example, scale 2.0 with a
    // minimum of 1.0 passes true.
    tagsView.setImageHighlight(imageView.getScale() > imageView.getMinZoom(), imageView);
  }

  /**
   * Shows the overlays. If we don't have a drawable, it's too early to show anything
   */
  private void updateOverlayVisibility(boolean redrawRequestedOnlyAfterNewTags) {
    // needsLayout makes the image listener call this again with false on the next matrix change
    // once a drawable exists.
    if (imageView.getDrawable() == null) {
      needsLayout = true;
    } else if (tagTypeaheadDialog == null) {
      // make sure we're showing the view
      faceBoxesView.setVisibility(View.VISIBLE);
      tagsView.setVisibility(View.VISIBLE);

      // True waits for the next layout so the redraw sees tag views bound just before; false
      // redraws at once, as when the image moved.
      if (redrawRequestedOnlyAfterNewTags) {
        scheduleRefresh();
      } else {
        // just update their location
        redrawOverlays();
      }
    }
  }

  /**
   * Hides both overlays without clearing their bound data, so a later
   * updateOverlayVisibility(false) can show them again without rebinding.
   */
  final void hideOverlays() {
    faceBoxesView.setVisibility(View.GONE);
    tagsView.setVisibility(View.GONE);
  }

  /**
   * A new callback for each dialog; it reads mediaMetadata at call time.
   */
  final TagTypeaheadAdapter$TagTypeaheadAdapterCallback createTypeaheadCallback() {
    return new MediaTaggingController$6(this);
  }
}
