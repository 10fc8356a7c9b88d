/*
 * The lowercased constant name becomes the logged event name.
 */
package com.facebook.entitycards.analytics;

/**
 * The entity cards' analytics events.
 */
public enum EntityCardsAnalytics$Events {
  ENTITY_CARDS_NAVIGATED_TO_ENTITY
}
