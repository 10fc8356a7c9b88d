/*
 * A click flows from onFriendingButtonClick into FriendingClient, and the returned future is
 * watched through threadUtil. setStatus always writes the shared FriendshipStatusCache and posts a
 * FriendingStatusChanged event together, so a view that reads the cache and one that listens for
 * events see the same value. The controller holds no state of its own beyond its collaborators and
 * the singleton.
 */
package com.facebook.friends.controllers;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.events.FriendingStatusChanged;
import com.facebook.friends.FriendingClient;
import com.facebook.friends.cache.FriendshipStatusCache;
import com.facebook.friends.constants.FriendRequestCancelRef;
import com.facebook.friends.constants.FriendRequestHowFound;
import com.facebook.friends.constants.FriendingLocation;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Acts on a click of a friending button: sends a friend request to a user who can be requested,
 * or cancels the one the viewer sent. The new status is shown at once (cache and event); a failed
 * call puts the old status back and tells the viewer why.
 */
@Singleton
public class FriendingButtonController {
  /**
   * Volatile for the double-checked creation in getInstance; null until a call supplies an
   * injector.
   */
  private static volatile FriendingButtonController instance;

  private final FriendingClient friendingClient;
  private final FriendshipStatusCache friendshipStatusCache;
  private final FriendingExceptionHandler friendingExceptionHandler;
  private final EventsStream eventsStream;
  private final AndroidThreadUtil threadUtil;

  @Inject
  public FriendingButtonController(
      FriendingClient friendingClient,
      FriendshipStatusCache friendshipStatusCache,
      FriendingExceptionHandler friendingExceptionHandler,
      EventsStream eventsStream,
      AndroidThreadUtil threadUtil) {
    this.friendingClient = friendingClient;
    this.friendshipStatusCache = friendshipStatusCache;
    this.friendingExceptionHandler = friendingExceptionHandler;
    this.eventsStream = eventsStream;
    this.threadUtil = threadUtil;
  }

  /**
   * Returns null when nothing was created yet and the injector is null; later calls ignore the
   * injector.
   */
  public static FriendingButtonController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FriendingButtonController.class) {
        if (instance == null && injector != null) {
          instance = new FriendingButtonController(
              FriendingClient.getInstance(injector),
              FriendshipStatusCache.getInstance(injector),
              FriendingExceptionHandler.getInstance(injector),
              EventsStream.getInstance(injector),
              DefaultAndroidThreadUtil.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * The user's name and the button's location come along for the surfaces that show or log them;
   * the request itself needs the id and the status shown when the button was clicked.
   */
  public final void onFriendingButtonClick(
      long userId, String userName, FriendingLocation location, GraphQLFriendshipStatus status) {
    ListenableFuture<Void> result;
    GraphQLFriendshipStatus newStatus;
    // Only two statuses lead to a call: CAN_REQUEST sends a request and expects OUTGOING_REQUEST,
    // OUTGOING_REQUEST cancels and expects CAN_REQUEST.
    if (status == GraphQLFriendshipStatus.CAN_REQUEST) {
      result = friendingClient.addFriend(userId, FriendRequestHowFound.NEWSFEED, null, null);
      newStatus = GraphQLFriendshipStatus.OUTGOING_REQUEST;
    } else if (status == GraphQLFriendshipStatus.OUTGOING_REQUEST) {
      result = friendingClient.cancelFriendRequest(userId, FriendRequestCancelRef.FEED);
      newStatus = GraphQLFriendshipStatus.CAN_REQUEST;
    } else {
      // Any other status, friends or an incoming request, makes the click a no-op with no network
      // call and no status change.
      return;
    }
    // Set before the request finishes so the button changes at once; for user 42 clicked at
    // CAN_REQUEST, the cache holds OUTGOING_REQUEST for "42" right away.
    setStatus(userId, newStatus);
    // Final copies so the anonymous callback can capture the id and the status to fall back to.
    final long id = userId;
    final GraphQLFriendshipStatus oldStatus = status;
    threadUtil.addUiThreadCallback(result, new AbstractDisposableFutureCallback<Void>() {
      @Override
      protected void handleSuccess(Void ignored) {
      }

      @Override
      protected void handleFailure(Throwable throwable) {
        // Undoes the early update: user 42 goes back to CAN_REQUEST in both cache and event stream
        // before the toast appears.
        setStatus(id, oldStatus);
        friendingExceptionHandler.handle(throwable);
      }
    });
  }

  /**
   * The cache key is the decimal string of the id, so 42 is stored as "42", the form
   * friendingStatus lookups must use.
   */
  private void setStatus(long userId, GraphQLFriendshipStatus status) {
    friendshipStatusCache.setFriendingStatus(String.valueOf(userId), status);
    eventsStream.post(new FriendingStatusChanged(userId, status));
  }
}
