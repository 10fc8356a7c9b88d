/*
 * Wraps a device photo as a MediaItem of type PHOTO and pairs it with its Photo model and a list
 * of tags in upload form. The thumbnail and the full image are decoded from the file path lazily,
 * under the instance lock. Each is kept until invalidated, so all callers share one decoded copy.
 */
package com.facebook.photos.base.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A picked photo on the device together with its photo model (face boxes, tags), the tags in the
 * form they are sent with the upload, and its thumbnail and full image once read from its file.
 */
public class PhotoItem extends MediaItem {
  private final Photo photo;
  /**
   * Starts as an empty list; the getter hands out this list itself, and the setter replaces it.
   */
  private List<FacebookPhotoTag> facebookPhotoTags = Lists.newArrayList();
  @Nullable private Bitmap thumbnail;
  @Nullable private Bitmap fullImage;

  public PhotoItem(long id, String path, Photo photo) {
    super(id, path, MediaItem$MediaType.PHOTO);
    this.photo = photo;
  }

  public final Photo getPhoto() {
    return photo;
  }

  public final List<FacebookPhotoTag> getFacebookPhotoTags() {
    return facebookPhotoTags;
  }

  public final void setFacebookPhotoTags(List<FacebookPhotoTag> facebookPhotoTags) {
    this.facebookPhotoTags = facebookPhotoTags;
  }

  /** Takes the tags of the given profile off the photo (a photo that takes no tags has none). */
  public final void removeTagWithId(long id) {
    // Removes every tag with the id, not just the first. The tag list must support
    // Iterator.remove, as the ArrayList a LocalPhoto starts with does.
    if (photo instanceof TaggablePhoto) {
      for (Iterator<Tag> it = ((TaggablePhoto) photo).getTags().iterator(); it.hasNext();) {
        if (it.next().getId() == id) {
          it.remove();
        }
      }
    }
  }

  /**
   * The photo's thumbnail, read from its file at the first call and kept until
   * invalidateThumbnail(); null when the file can't be read. Reads the file: call off the UI thread.
   */
  @Nullable
  public final synchronized Bitmap getThumbnail() {
    // The lock makes concurrent callers wait for one read instead of each decoding the file. A
    // failed read leaves null, so the next call tries again.
    if (thumbnail == null) {
      thumbnail = ThumbnailUtils.createImageThumbnail(getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
    }
    return thumbnail;
  }

  /** The whole picture, read from its file at the first call and kept until invalidateFullImage(). */
  @Nullable
  public final synchronized Bitmap getFullImage() {
    // Decodes the file at its full size with no sampling; on failure it returns null and the next
    // call tries again.
    if (fullImage == null) {
      fullImage = BitmapFactory.decodeFile(getPath());
    }
    return fullImage;
  }

  /** Drops the kept thumbnail (the picture was turned, say), so that it is read again. */
  public final synchronized void invalidateThumbnail() {
    thumbnail = null;
  }

  /** Drops the kept full image, so that it is read again. */
  public final synchronized void invalidateFullImage() {
    fullImage = null;
  }
}
