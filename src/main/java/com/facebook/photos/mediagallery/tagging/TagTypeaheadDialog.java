/*
 * Dialog holding a TagTypeahead, wired up entirely by create(). create() sets the pick handler,
 * feeds both default and fetched suggestions into the typeahead, animates the photo in, and shows
 * the current target's suggestions. It then places the window under the target and shows it. On
 * dismiss the dialog clears its suggestion listeners, animates the photo out and then tells the
 * caller, in that order. Callers forward matrix changes to onImageMatrixChanged, so the window
 * keeps following the spot.
 */
package com.facebook.photos.mediagallery.tagging;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagScreen;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagSource;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.mediagallery.mutation.MediaMutationGenerator;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.photos.tagging.shared.TagTypeahead$TagTypeaheadListener;
import com.facebook.photos.tagging.shared.TagTypeaheadAdapter$TagTypeaheadAdapterCallback;
import com.facebook.tagging.model.SetTagSuggestionsCallback;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The typeahead in which the viewer picks whom to tag at a face box or a tapped spot of a photo:
 * it offers the face box's suggestions and the viewer's default suggestions, narrowed to the typed
 * name; a pick that the photo does not hold yet is added as a tag at the spot. The photo zooms to
 * the spot while the dialog is open and back when it closes.
 */
public class TagTypeaheadDialog extends Dialog {
  /**
   * Supplies the target, its on-screen position and suggestions, the face center and the photo
   * animations; it is shared with the caller.
   */
  private final TypeaheadController typeaheadController;
  private final TagTypeahead typeahead;

  private TagTypeaheadDialog(Context context, TypeaheadController typeaheadController) {
    super(context);
    this.typeaheadController = typeaheadController;
    this.typeahead = new TagTypeahead(context);
    // Full width, with the height wrapping the typeahead's content.
    setContentView(typeahead, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** Opens the typeahead for the spot that the controller has selected. */
  public static TagTypeaheadDialog create(
      Context context,
      final TypeaheadController typeaheadController,
      final Lazy<MediaLogger> mediaLogger,
      final MediaMutationGenerator mutationGenerator,
      final String mediaId,
      final TagTypeaheadDialog$DialogDismissListener dismissListener,
      final TagTypeaheadAdapter$TagTypeaheadAdapterCallback tagsCallback,
      final boolean fromFaceBox) {
    final TagTypeaheadDialog dialog = new TagTypeaheadDialog(context, typeaheadController);
    dialog.typeahead.setListener(new TagTypeahead$TagTypeaheadListener() {
      @Override
      public void onProfileSelected(TaggingProfile profile, int position) {
        // A profile the photo already holds is not tagged again, and only the dialog closes. The
        // id is compared in its string form.
        if (!tagsCallback.hasTagWithId(String.valueOf(profile.getId()))) {
          // The logged source depends on whether the dialog opened from a face box or from a tap
          // elsewhere on the photo.
          mediaLogger.get().logTagAdded(profile.getId(), position,
              fromFaceBox ? PhotoLoggingConstants$TagSource.FACEBOX : PhotoLoggingConstants$TagSource.TAP_ANYWHERE,
              PhotoLoggingConstants$TagScreen.CONSUMPTION);
          // The tag is placed at the controller's face center, read when the pick is made.
          mutationGenerator.addTag(mediaId, profile, typeaheadController.getFaceCenter());
        }
        // Every pick closes the dialog, which runs the dismiss listener set below.
        dialog.dismiss();
      }
    });
    // Default suggestions may arrive after the dialog opens. This listener is cleared on dismiss,
    // so a late load no longer reaches the closed dialog.
    typeaheadController.addDefaultSuggestionsListener(new DefaultSuggestionController$DefaultTagSuggestionsListener() {
      @Override
      public void onTagSuggestionsLoaded(ImmutableList<TaggingProfile> suggestions) {
        dialog.typeahead.setDefaultTagSuggestions(suggestions);
      }
    });
    // Fetched with no face box given; the resulting list is passed to the typeahead's show when it
    // arrives.
    typeaheadController.fetchTagSuggestions(Optional.<PhotosMetadataGraphQLInterfaces$FaceBoxInfo>absent(),
        new SetTagSuggestionsCallback() {
          @Override
          public void setTagSuggestions(List<TaggingProfile> suggestions) {
            dialog.typeahead.show(ImmutableList.copyOf(suggestions));
          }
        });
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        typeaheadController.clearDefaultSuggestionsListeners();
        typeaheadController.animateOut();
        dismissListener.onDismiss();
      }
    });
    // The zoom to the spot starts before the window appears, and animateOut in the dismiss
    // listener reverses it.
    typeaheadController.animateIn();
    // The target's own suggestions are shown at once, before the fetch above returns.
    dialog.typeahead.show(typeaheadController.getTypeaheadTarget().getTagSuggestions());
    // Placed before show(), so the window opens at the spot rather than at its default position.
    dialog.placeBelowFace();
    dialog.show();
    return dialog;
  }

  /** The photo's tags changed while the dialog is open; the typeahead's picks are checked anew. */
  public final void setMediaMetadata(PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
    // The tags callback reads the controller's current metadata, which already holds these.
  }

  /** The photo moved under the dialog: the typeahead follows the spot. */
  public final void onImageMatrixChanged(Matrix matrix) {
    placeBelowFace();
  }

  private void placeBelowFace() {
    // Does nothing when the dialog has no window.
    if (getWindow() == null) {
      return;
    }
    PointF position = typeaheadController.getTypeaheadTarget().getTypeaheadPosition();
    WindowManager.LayoutParams params = getWindow().getAttributes();
    // Only the vertical offset follows the spot, and the window stays centered horizontally. y is
    // the target position truncated to whole pixels; for example, 412.7 becomes 412.
    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    params.y = (int) position.y;
    getWindow().setAttributes(params);
  }
}
