/*
 * Builds intents for two actions, publish progress and publish complete, and sends them through
 * the broadcast manager injected with @LocalBroadcast. Both intents carry the composer session id
 * and the target id, so a receiver can match a broadcast to the post it is tracking. The single
 * instance is built lazily from an injector under singleton scope, or it is passed straight in
 * through the injected constructor.
 */
package com.facebook.composer.publish.optimistic;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.composer.publish.common.ErrorDetails;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the rest of the app, by local broadcast, how a post sent from the composer is getting on:
 * its upload progress, and how it ended (the story posted, or why it failed).
 */
@Singleton
public class ComposerActivityBroadcaster {
  public static final String ACTION_PUBLISH_PROGRESS = "com.facebook.STREAM_PUBLISH_PROGRESS";
  public static final String ACTION_PUBLISH_COMPLETE = "com.facebook.STREAM_PUBLISH_COMPLETE";
  public static final String EXTRA_RESULT = "extra_result";
  public static final String EXTRA_SESSION_ID = "extra_composer_session_id";
  public static final String EXTRA_TARGET_ID = "extra_target_id";
  public static final String EXTRA_PROGRESS = "extra_progress";
  public static final String EXTRA_STORY = "extra_graphql_story";
  public static final String EXTRA_VIEWER_CONTEXT = "extra_viewer_context";
  public static final String EXTRA_ERROR_DETAILS = "extra_error_details";

  /**
   * Volatile so that the unlocked first check in getInstance sees an instance that the building
   * thread has fully published.
   */
  private static volatile ComposerActivityBroadcaster sInstance;

  private final FbBroadcastManager broadcastManager;

  @Inject
  public ComposerActivityBroadcaster(@LocalBroadcast FbBroadcastManager broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  public static ComposerActivityBroadcaster getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (ComposerActivityBroadcaster.class) {
        // The second check under the lock stops two racing threads from both building an instance.
        // With a null injector nothing is built, and getInstance returns whatever sInstance
        // already holds, which may be null.
        if (sInstance == null && injector != null) {
          // The thread's scope state is saved here and restored in the outer finally, so building
          // the singleton leaves the caller's scopes as they were, even if construction throws.
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            // Construction runs inside singleton scope, and the inner finally exits that scope
            // before the outer restore runs.
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The broadcast manager is taken from the application injector, not from the
              // injector that was passed in.
              sInstance = new ComposerActivityBroadcaster(
                  LocalFbBroadcastManager.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /** Progress is in thousandths of the whole upload. */
  public final void broadcastProgress(String composerSessionId, long targetId, int progress) {
    // Example: a progress of 250 means a quarter of the upload is done; 1000 means the whole
    // upload is done.
    broadcastManager.sendBroadcast(new Intent(ACTION_PUBLISH_PROGRESS)
        .putExtra(EXTRA_SESSION_ID, composerSessionId)
        .putExtra(EXTRA_TARGET_ID, targetId)
        .putExtra(EXTRA_PROGRESS, progress));
  }

  /**
   * The story and the page it was posted as are present only for a success; the error details
   * tell a failure apart from a cancellation and whether it can be retried.
   */
  public final void broadcastResult(
      ComposerActivityBroadcaster$Result result,
      @Nullable GraphQLStory story,
      @Nullable ViewerContext pageContext,
      String composerSessionId,
      long targetId,
      ErrorDetails errorDetails) {
    // The result goes in as its enum name, so a receiver gets it back with valueOf. The error
    // details are always put, unlike the story and page context below.
    Intent intent = new Intent(ACTION_PUBLISH_COMPLETE)
        .putExtra(EXTRA_RESULT, result.toString())
        .putExtra(EXTRA_SESSION_ID, composerSessionId)
        .putExtra(EXTRA_TARGET_ID, targetId)
        .putExtra(EXTRA_ERROR_DETAILS, errorDetails);
    // The story and page context are left out when null, so a receiver reading either extra gets
    // null back.
    if (story != null) {
      intent.putExtra(EXTRA_STORY, story);
    }
    if (pageContext != null) {
      intent.putExtra(EXTRA_VIEWER_CONTEXT, pageContext);
    }
    broadcastManager.sendBroadcast(intent);
  }
}
