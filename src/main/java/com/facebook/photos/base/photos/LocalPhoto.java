/*
 * Represents a photo file on the device as a taggable photo that fetches its image straight from
 * the file and keeps the stored orientation and an auto-tagged flag. It starts with an empty tag
 * list and no face boxes. Face detection state is read from the inherited face boxes.
 */
package com.facebook.photos.base.photos;

import android.net.Uri;

import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.ui.images.fetch.FetchImageParams;

import java.io.File;
import java.util.ArrayList;

/**
 * A photo on the device, about to be posted: its file, its orientation, whether faces were looked
 * for on it yet, and whether its found faces were tagged automatically.
 */
public class LocalPhoto extends TaggablePhoto {
  private final String path;
  private final int orientation;
  private boolean autoTagged;

  public LocalPhoto(long id, String path, int orientation) {
    // An empty ArrayList lets tags be added and removed. Null face boxes mean detection has not
    // run, so needsFaceDetection starts out true.
    super(id, new ArrayList<Tag>(), null);
    this.path = path;
    this.orientation = orientation;
  }

  public final String getPath() {
    return path;
  }

  /** The picture is read from its file, at any size. */
  @Override
  public final FetchImageParams getFetchImageParams(Photo$PhotoSize photoSize) {
    // The size is ignored: both sizes fetch the same file uri.
    return FetchImageParams.newBuilder(Uri.fromFile(new File(path))).build();
  }

  /** Degrees the picture is turned by, as the device stored it. */
  public final int getOrientation() {
    return orientation;
  }

  /** Faces are looked for once; the face boxes stay null until then. */
  public final boolean needsFaceDetection() {
    // An empty list counts as finished detection that found no faces.
    return getFaceBoxes() == null;
  }

  public final boolean isFaceDetectionFinished() {
    return getFaceBoxes() != null;
  }

  public final boolean isAutoTagged() {
    return autoTagged;
  }

  /**
   * Nothing here clears the flag once it is set.
   */
  public final void markAutoTagged() {
    autoTagged = true;
  }
}
