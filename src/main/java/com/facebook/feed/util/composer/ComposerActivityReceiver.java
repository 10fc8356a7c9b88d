/*
 * Each instance serves one feed at a time. register() stores the listener and the feed's
 * collection, then registers a local receiver for the progress and complete actions. unregister()
 * drops all three and forgets queued sessions. Both handlers first ask the listener whether the
 * broadcast's target is relevant, and do nothing when no listener is set. getInstance builds a new
 * receiver on every call.
 */
package com.facebook.feed.util.composer;

import android.content.Context;
import android.content.Intent;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.composer.publish.PendingStoryStore;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster$Result;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Follows, for one feed, the composer's publish broadcasts (ComposerActivityBroadcaster) of posts
 * to the feed's target: a post's first progress marks it queued and puts its optimistic story
 * (PendingStoryStore), while it is still being published, on top of the feed; a success puts the
 * served story in the optimistic one's place, or on top when the feed shows neither (the upload
 * ended before the composer's result reached the feed); a success without a story or a
 * cancellation asks for a reload; a failure shows the optimistic story as failed, on top when the
 * feed doesn't show it yet, and is reported.
 */
public class ComposerActivityReceiver {
  private final FbBroadcastManager broadcastManager;
  private final PendingStoryStore pendingStoryStore;
  /**
   * Sessions whose progress was already handled. Later progress for one of them is ignored until
   * its completion or until unregister().
   */
  private final Set<String> queuedSessionIds = Sets.newHashSet();
  @Nullable private FbBroadcastManager$SelfRegistrableReceiver receiver;
  @Nullable private ComposerActivityReceiver$Listener listener;
  @Nullable private FeedUnitCollection collection;

  @Inject
  public ComposerActivityReceiver(@LocalBroadcast FbBroadcastManager broadcastManager,
      PendingStoryStore pendingStoryStore) {
    this.broadcastManager = broadcastManager;
    this.pendingStoryStore = pendingStoryStore;
  }

  public static ComposerActivityReceiver getInstance(InjectorLike injector) {
    return new ComposerActivityReceiver(LocalFbBroadcastManager.getInstance(injector),
        PendingStoryStore.getInstance(injector));
  }

  /** A registered listener is replaced. */
  public final void register(ComposerActivityReceiver$Listener listener, FeedUnitCollection collection) {
    // Unregistering first drops the old receiver and the queued sessions, so one instance never
    // runs two receivers.
    unregister();
    this.listener = listener;
    this.collection = collection;
    receiver = broadcastManager.obtainReceiverBuilder()
        .addActionReceiver(ComposerActivityBroadcaster.ACTION_PUBLISH_PROGRESS, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
            onProgress(intent);
          }
        })
        .addActionReceiver(ComposerActivityBroadcaster.ACTION_PUBLISH_COMPLETE, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
            onComplete(intent);
          }
        })
        .build();
    // Broadcasts arrive only from here on, when listener and collection are already set.
    receiver.register();
  }

  public final void unregister() {
    if (receiver != null) {
      receiver.unregister();
      receiver = null;
    }
    listener = null;
    collection = null;
    queuedSessionIds.clear();
  }

  private boolean isRelevant(Intent intent) {
    // Listener and collection are set and cleared together, so this null check also covers
    // collection for the handlers.
    return listener != null
        && listener.isRelevantTarget(intent.getLongExtra(ComposerActivityBroadcaster.EXTRA_TARGET_ID, -1));
  }

  final void onProgress(Intent intent) {
    String sessionId = intent.getStringExtra(ComposerActivityBroadcaster.EXTRA_SESSION_ID);
    // add returns false for a session already seen, so repeated progress neither adds a second
    // story nor calls onPostQueued twice.
    if (isRelevant(intent) && queuedSessionIds.add(sessionId)) {
      Optional<PendingStory> pending = pendingStoryStore.getPendingStory(sessionId);
      // Only a story still publishing goes on top. Otherwise the post is still reported queued,
      // but nothing is added.
      if (pending.isPresent() && pending.get().isPublishing()) {
        GraphQLStory story = pending.get().getStory();
        collection.addEdgeAtTop(new FeedUnitEdge(story, story.getCacheId(), null, null));
      }
      listener.onPostQueued();
    }
  }

  final void onComplete(Intent intent) {
    if (!isRelevant(intent)) {
      return;
    }
    String sessionId = intent.getStringExtra(ComposerActivityBroadcaster.EXTRA_SESSION_ID);
    // Forgotten before the result is handled, so a later progress broadcast for the same session
    // counts as new.
    queuedSessionIds.remove(sessionId);
    ComposerActivityBroadcaster$Result result =
        ComposerActivityBroadcaster$Result.valueOf(intent.getStringExtra(ComposerActivityBroadcaster.EXTRA_RESULT));
    switch (result) {
      case SUCCESS:
        GraphQLStory story = (GraphQLStory) intent.getParcelableExtra(ComposerActivityBroadcaster.EXTRA_STORY);
        if (story != null) {
          // The served story takes the place of the session's optimistic one, or goes on top.
          collection.applyUpdates(ImmutableList.of(new FeedUpdate(sessionId, story)));
          // Presence is judged by legacy API story id. A story without one is therefore always
          // added on top here, and then counted as absent below.
          if (!holdsStory(story)) {
            collection.addEdgeAtTop(new FeedUnitEdge(story, sessionId, null, null));
          }
        }
        // Checked again after the insert. A story found by id is indexed and reported as updated.
        // No story, or one lacking a legacy API id, makes the listener reload.
        if (story != null && holdsStory(story)) {
          collection.getStoryIndex().updateStory(story);
          listener.onPostUpdated();
        } else {
          listener.onRefreshNeeded();
        }
        break;
      case EXCEPTION:
        Optional<PendingStory> pending = pendingStoryStore.getPendingStory(sessionId);
        if (pending.isPresent()) {
          // The failed copy gets the FAILED state and the current time as its fetch time. The
          // update is keyed by the optimistic story's cache id.
          GraphQLStory failed = GraphQLStory$Builder.from(pending.get().getStory())
              .setPublishState(FeedOptimisticPublishState.FAILED).setFetchTimeMs(System.currentTimeMillis()).build();
          collection.applyUpdates(ImmutableList.of(new FeedUpdate(failed.getCacheId(), failed)));
          if (!holdsEdge(failed.getCacheId())) {
            // It failed before its progress reached the feed, which then left it out.
            collection.addEdgeAtTop(new FeedUnitEdge(failed, failed.getCacheId(), null, null));
          }
        }
        // Reported even when the store holds no story for the session.
        listener.onPostFailed();
        break;
      case CANCELLED:
        // A cancellation makes no change to the stories; the listener is only asked to reload.
        listener.onRefreshNeeded();
        break;
    }
  }

  /**
   * A linear scan of the collection's edges, comparing dedup keys with the null-safe
   * Objects.equal.
   */
  private boolean holdsEdge(String dedupKey) {
    for (FeedEdge edge : collection.getEdges()) {
      if (Objects.equal(edge.getDedupKey(), dedupKey)) {
        return true;
      }
    }
    return false;
  }

  private boolean holdsStory(GraphQLStory story) {
    // A null legacy id never matches, so such a story counts as absent.
    if (collection == null || story.getLegacyApiStoryId() == null) {
      return false;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      if (unit instanceof GraphQLStory
          && Objects.equal(((GraphQLStory) unit).getLegacyApiStoryId(), story.getLegacyApiStoryId())) {
        return true;
      }
    }
    return false;
  }
}
