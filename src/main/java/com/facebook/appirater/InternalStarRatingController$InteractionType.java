/*
 * A single interaction type, CONSUMPTION_GALLERY, is defined.
 */
package com.facebook.appirater;

/**
 * The kinds of use whose time the star rating keeps.
 */
public enum InternalStarRatingController$InteractionType {
  CONSUMPTION_GALLERY
}
