/*
 * GroupPhotoFragment's valueOf throws on an unknown name; an absent name means Gallery.
 */
package com.facebook.groups.treehouse.create.coverphoto;

/**
 * Where the group's cover photo is taken from; passed by its constant name under "PhotoSource".
 */
public enum GroupPhotoFragment$PhotoSource {
  Gallery,
  Camera
}
