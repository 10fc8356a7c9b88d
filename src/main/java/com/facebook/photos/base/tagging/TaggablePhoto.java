/*
 * Base for photos that carry tags and face boxes. Both lists are held and handed out as they are,
 * and the setters replace them.
 */
package com.facebook.photos.base.tagging;

import com.facebook.photos.base.photos.Photo;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A photo that people can be tagged on: its tags and the face boxes found on it (null until face
 * detection ran).
 */
public abstract class TaggablePhoto extends Photo {
  private List<Tag> tags;
  @Nullable private List<FaceBox> faceBoxes;

  protected TaggablePhoto(long id, List<Tag> tags, @Nullable List<FaceBox> faceBoxes) {
    super(id);
    this.tags = tags;
    this.faceBoxes = faceBoxes;
  }

  public final List<Tag> getTags() {
    return tags;
  }

  public final void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  @Nullable
  public final List<FaceBox> getFaceBoxes() {
    return faceBoxes;
  }

  public final void setFaceBoxes(@Nullable List<FaceBox> faceBoxes) {
    this.faceBoxes = faceBoxes;
  }

  /**
   * False both before detection (null) and after it found no faces (empty); use getFaceBoxes() ==
   * null to tell these apart.
   */
  public final boolean hasFaceBoxes() {
    return faceBoxes != null && !faceBoxes.isEmpty();
  }
}
