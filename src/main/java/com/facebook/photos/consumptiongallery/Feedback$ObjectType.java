/*
 * Tells users of Feedback which constructor made it, and so what its object id means.
 */
package com.facebook.photos.consumptiongallery;

/**
 * What a gallery's feedback belongs to: the story the photos were posted in, or one photo.
 */
public enum Feedback$ObjectType {
  STORY,
  PHOTO
}
