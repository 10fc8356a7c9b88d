/*
 * Extends the api tag with the photo id, creation time, face box rectangle, source and profile
 * type. The type starts equal to tagType; setType later changes only type and leaves tagType as it
 * was built.
 */
package com.facebook.photos.base.tagging.compat;

import android.graphics.RectF;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagSource;
import com.facebook.tagging.model.TaggingProfile$Type;

/**
 * A tag on a photo of a given photo id (empty while the photo is not uploaded yet), with the face
 * box it was put on, when it was made, and the kind of profile tagged.
 */
public class FacebookPhotoTag extends FacebookPhotoTagBase {
  private final String photoId;
  private final long created;
  private final RectF box;
  private final TaggingProfile$Type tagType;
  private final PhotoLoggingConstants$TagSource tagSource;
  private TaggingProfile$Type type;

  public FacebookPhotoTag(String photoId, String text, float x, float y, long created,
      long taggedId, RectF box, TaggingProfile$Type tagType,
      PhotoLoggingConstants$TagSource tagSource) {
    super(text, x, y, taggedId);
    this.photoId = photoId;
    this.created = created;
    this.box = box;
    this.tagType = tagType;
    this.tagSource = tagSource;
    this.type = tagType;
  }

  public FacebookPhotoTag(String photoId, String text, float x, float y, long taggedId, RectF box,
      TaggingProfile$Type tagType) {
    // Defaults created to 0 and the source to UNSET.
    this(photoId, text, x, y, 0L, taggedId, box, tagType, PhotoLoggingConstants$TagSource.UNSET);
  }

  public final void setType(TaggingProfile$Type type) {
    this.type = type;
  }
}
