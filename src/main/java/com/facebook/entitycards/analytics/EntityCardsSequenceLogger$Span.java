/*
 * The lowercased names become the span parameter of render events.
 */
package com.facebook.entitycards.analytics;

/**
 * The timed steps of rendering an entity card.
 */
public enum EntityCardsSequenceLogger$Span {
  PROFILE_PICTURE_DOWNLOAD,
  COVER_PHOTO_DOWNLOAD
}
