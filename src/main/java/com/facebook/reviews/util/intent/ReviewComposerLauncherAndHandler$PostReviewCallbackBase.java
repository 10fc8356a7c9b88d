/*
 * The caller's hook for a successfully posted review; the result it is handed may be null.
 */
package com.facebook.reviews.util.intent;

import com.facebook.fbservice.service.OperationResult;

/**
 * Hears that a review written in the review composer has been posted; the operation's result holds
 * the posted review.
 */
public abstract class ReviewComposerLauncherAndHandler$PostReviewCallbackBase {
  public abstract void onPostReview(OperationResult operationResult);
}
