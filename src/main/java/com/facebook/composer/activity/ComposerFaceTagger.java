/*
 * Copies face-recognition tags onto the matching photo attachment. tagFaces finds each PhotoItem
 * whose id equals the recognised image's photo id and appends one FacebookPhotoTag per recognised
 * tag to that photo's tag list, changing the item in place. isEnabled only reports the pre-filled
 * tag experiment, so callers check it before tagging.
 */
package com.facebook.composer.activity;

import android.content.Context;
import android.graphics.PointF;

import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.tagging.model.TaggingProfile$Type;

import java.util.List;

/**
 * Puts the people that face recognition found in a photo on the composer's photo as its tags,
 * where the pre-filled tag experiment lets it.
 */
public class ComposerFaceTagger {
  /**
   * The experiment manager is the single source of the enabled answer.
   */
  private final PreFilledTagQEManager preFilledTagQEManager;

  public ComposerFaceTagger(PreFilledTagQEManager preFilledTagQEManager) {
    this.preFilledTagQEManager = preFilledTagQEManager;
  }

  public final boolean isEnabled() {
    return preFilledTagQEManager.isEnabled();
  }

  public final void tagFaces(Context context, FaceRecImageData imageData, List<MediaItem> mediaItems) {
    // Every media item is scanned: videos are skipped by the PhotoItem check, and a list with no
    // matching id changes nothing.
    for (MediaItem mediaItem : mediaItems) {
      if (mediaItem instanceof PhotoItem && mediaItem.getId() == imageData.getPhotoId()) {
        PhotoItem photoItem = (PhotoItem) mediaItem;
        // Tags are appended without checking those already present, so tagging the same image data
        // twice gives each face two tags.
        for (Tag tag : imageData.getTags()) {
          // The tag's box position supplies the x and y stored on the FacebookPhotoTag. The box's
          // bounds travel with it, and the photo id is turned into text for the tag.
          PointF position = tag.getBox().getPosition();
          photoItem.getFacebookPhotoTags().add(new FacebookPhotoTag(String.valueOf(photoItem.getId()),
              tag.getText(), position.x, position.y, tag.getId(), tag.getBox().getBounds(),
              TaggingProfile$Type.USER));
        }
      }
    }
  }
}
