/*
 * Drives one tagging pass. startTagging records the spot and shows the typeahead with filtered
 * suggestions; the typeahead's selection callback turns the picked profile into a Tag; close
 * resets the spot, hides the typeahead and notifies the listener. The target field is the only
 * state shared between opening and selection: startTagging sets it and every close clears it, so a
 * selection that arrives with no open spot is dropped. The listener is optional, and every call to
 * it is guarded against null.
 */
package com.facebook.photos.tagging.ui;

import android.content.Context;

import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.photos.base.tagging.TagTarget;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.photos.tagging.shared.TagTypeahead$TagTypeaheadListener;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Tags one spot of the photo shown: opens the typeahead for the spot picked (offering the spot's
 * suggestions, less the people already tagged on the photo), makes the tag for the profile chosen,
 * and closes again.
 */
public class TaggingInterfaceController {
  private final Context context;
  private final TaggingInterfaceController$TaggingInterfaceControllerHost host;
  private final TagTypeahead typeahead;
  @Nullable private TaggingInterfaceController$TaggingInterfaceControllerListener listener;
  /**
   * The spot being tagged; it is non-null only between startTagging and the next close.
   */
  @Nullable private TagTarget target;

  public TaggingInterfaceController(
      Context context,
      TaggingInterfaceController$TaggingInterfaceControllerHost host,
      TagTypeahead typeahead) {
    this.context = context;
    this.host = host;
    this.typeahead = typeahead;
    // Registered once here, so every selection made in the typeahead goes through addTag,
    // including selections that arrive after close.
    typeahead.setListener(new TagTypeahead$TagTypeaheadListener() {
      @Override
      public void onProfileSelected(TaggingProfile profile, int position) {
        addTag(profile, position);
      }
    });
  }

  public final void setListener(@Nullable TaggingInterfaceController$TaggingInterfaceControllerListener listener) {
    this.listener = listener;
  }

  /** Opens the interface for a spot: a face box or a point of the photo. */
  public final void startTagging(TagTarget target) {
    this.target = target;
    // A target that is neither a face box nor a point leaves this null, and withoutTagged hands
    // null on to the typeahead unchanged.
    List<TaggingProfile> suggestions = null;
    if (target instanceof FaceBox) {
      suggestions = ((FaceBox) target).getSuggestions();
      if (listener != null) {
        listener.onFaceBoxTapped((FaceBox) target);
      }
    } else if (target instanceof TagPoint) {
      suggestions = ((TagPoint) target).getSuggestions();
    }
    // The typeahead is shown before enterTaggingMode, so listeners see it already up. Calling
    // startTagging again without a close replaces the target, and the first spot gets no close
    // callbacks.
    typeahead.show(withoutTagged(suggestions));
    if (listener != null) {
      listener.enterTaggingMode();
    }
  }

  public final boolean isShowing() {
    return typeahead.isShowing();
  }

  /** Closes the interface without a tag. */
  public final void dismiss() {
    close(false);
  }

  private void addTag(TaggingProfile profile, int position) {
    TagTarget tagTarget = target;
    // A selection after dismiss or after an earlier addTag finds target null and makes no tag.
    if (tagTarget == null) {
      return;
    }
    // Only face boxes are marked tagged; a point target is left unchanged.
    if (tagTarget instanceof FaceBox) {
      ((FaceBox) tagTarget).setTagged(true);
    }
    Tag tag = new Tag(tagTarget, profile.getName(), profile.getId(), true, profile.getType());
    if (listener != null) {
      listener.onTagAdded(tag, position);
    }
    // Closing after onTagAdded means listeners get the tag before onTaggingModeChanged(true).
    close(true);
  }

  private void close(boolean tagAdded) {
    // Cleared before the listener runs, so a callback that calls startTagging again sets a fresh
    // target that the rest of this close does not undo.
    target = null;
    typeahead.hide();
    if (listener != null) {
      listener.onTaggingModeChanged(tagAdded);
      if (!tagAdded) {
        listener.onTaggingCancelled();
      }
      listener.onTagEditDismissed();
    }
  }

  @Nullable
  private List<TaggingProfile> withoutTagged(@Nullable List<TaggingProfile> suggestions) {
    TaggablePhotoView photoView = host.getCurrentPhotoView();
    // Returns the very same list unfiltered when there are no suggestions, no photo view, or a
    // photo that is not a TaggablePhoto. A null tag list further down keeps every suggestion.
    if (suggestions == null || photoView == null || !(photoView.getPhoto() instanceof TaggablePhoto)) {
      return suggestions;
    }
    List<Tag> tags = ((TaggablePhoto) photoView.getPhoto()).getTags();
    List<TaggingProfile> untagged = Lists.newArrayList();
    for (TaggingProfile profile : suggestions) {
      boolean tagged = false;
      if (tags != null) {
        for (Tag tag : tags) {
          // Keeps scanning after a match, and the kept suggestions stay in order. For example,
          // with tags for ids 5 and 9, suggestions 5, 7 and 9 become just 7.
          tagged |= tag.getId() == profile.getId();
        }
      }
      if (!tagged) {
        untagged.add(profile);
      }
    }
    return untagged;
  }
}
