package com.facebook.photos.base.media;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

/**
 * A picked photo on the device together with its photo model (face boxes, tags) and the tags in
 * the form they are sent with the upload.
 */
public class PhotoItem extends MediaItem {
  private final Photo photo;
  private List<FacebookPhotoTag> facebookPhotoTags = Lists.newArrayList();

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
    if (photo instanceof TaggablePhoto) {
      for (Iterator<Tag> it = ((TaggablePhoto) photo).getTags().iterator(); it.hasNext();) {
        if (it.next().getId() == id) {
          it.remove();
        }
      }
    }
  }
}
