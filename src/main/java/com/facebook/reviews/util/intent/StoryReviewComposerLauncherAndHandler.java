/*
 * Posts the review that the composer returned once the caller passes the activity result on, then
 * optionally tells a callback when the post succeeds. The publish helper does the posting and the
 * thread utility delivers the outcome. Each instance holds only these two collaborators, so
 * getInstance and getProvider build a fresh one on every call.
 */
package com.facebook.reviews.util.intent;

import android.app.Activity;
import android.content.Intent;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Takes back the result of the review composer opened for a review story (the story menus and the
 * story permalink hold one): the review the composer returned is posted, and once it is, the
 * caller's callback gets the operation's result on the UI thread.
 */
public class StoryReviewComposerLauncherAndHandler {
  private final ComposerPublishServiceHelper publishServiceHelper;
  private final AndroidThreadUtil threadUtil;

  @Inject
  public StoryReviewComposerLauncherAndHandler(ComposerPublishServiceHelper publishServiceHelper,
      AndroidThreadUtil threadUtil) {
    this.publishServiceHelper = publishServiceHelper;
    this.threadUtil = threadUtil;
  }

  /** A new launcher for each caller: it keeps no state between screens. */
  public static StoryReviewComposerLauncherAndHandler getInstance(InjectorLike injector) {
    // Both collaborators come from the injector, and nothing is cached here.
    return new StoryReviewComposerLauncherAndHandler(ComposerPublishServiceHelper.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector));
  }

  public static Provider<StoryReviewComposerLauncherAndHandler> getProvider(final InjectorLike injector) {
    return new Provider<StoryReviewComposerLauncherAndHandler>() {
      @Override
      public StoryReviewComposerLauncherAndHandler get() {
        // Every get() builds a new instance through getInstance.
        return getInstance(injector);
      }
    };
  }

  /**
   * The composer's result: a cancelled composer (any code but RESULT_OK) posts nothing. The module
   * tag names the screen the review was written from; the publish itself needs only the result.
   */
  public final void handleActivityResult(int resultCode, Intent result, AnalyticsTag moduleTag,
      final Optional<? extends ReviewComposerLauncherAndHandler$PostReviewCallbackBase> callback) {
    // A null intent is treated like a cancelled composer, and nothing is posted.
    if (resultCode != Activity.RESULT_OK || result == null) {
      return;
    }
    // The publish starts whether or not a callback is present; an absent callback means no one
    // hears the outcome.
    ListenableFuture<OperationResult> future = publishServiceHelper.publishFromResult(result);
    if (callback.isPresent()) {
      // A Guava callback added after the future has completed still runs, so registering after the
      // publish has started loses nothing.
      threadUtil.addCallback(future, new FutureCallback<OperationResult>() {
        @Override
        public void onSuccess(@Nullable OperationResult operationResult) {
          // The result is passed on unchanged, even when it is null.
          callback.get().onPostReview(operationResult);
        }

        @Override
        public void onFailure(Throwable throwable) {
          // ComposerPublishServiceHelper already reports the failed post to the feeds.
        }
      });
    }
  }
}
