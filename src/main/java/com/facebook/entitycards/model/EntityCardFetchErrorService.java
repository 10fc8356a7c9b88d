/*
 * Callback interface that the error card presenter calls with the failed load's error model to ask
 * for a retry.
 */
package com.facebook.entitycards.model;

/**
 * Takes the retry of a failed card fetch, as asked from the error card.
 */
public interface EntityCardFetchErrorService {
  void retryFetch(ScrollLoadError error);
}
