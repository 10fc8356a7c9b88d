package com.facebook.photos.base.photos;

/**
 * A photo, known by its id (a Facebook photo's fbid, a device photo's media id).
 */
public abstract class Photo {
  private final long id;

  protected Photo(long id) {
    this.id = id;
  }

  public final long getId() {
    return id;
  }
}
