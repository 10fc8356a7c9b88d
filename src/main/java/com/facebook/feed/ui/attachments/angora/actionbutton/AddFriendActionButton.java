/*
 * Shows the add-friend action button on a feed attachment and sends or cancels a friend request
 * when it is tapped. getInstance keeps one instance per context in that context's property bag, or
 * in a static field when there is no bag. bindView reuses or creates a
 * GenericActionButtonImageView, stores the attachment on it and picks the glyph from the
 * attachment's subscribed flag. The single shared click listener reads the attachment back from
 * the tapped view and sends the request. It then posts a story with the subscribed flag flipped,
 * before the server answers. If the request fails, it reposts the unchanged story, which undoes
 * the flip.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.friends.FriendingClient;
import com.facebook.friends.constants.FriendRequestCancelRef;
import com.facebook.friends.constants.FriendRequestHowFound;
import com.facebook.friends.controllers.FriendingExceptionHandler;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

/**
 * Action button responsible for making a friend request.
 */
@ContextScoped
public class AddFriendActionButton implements AngoraActionButton {

  private static AddFriendActionButton sInstance;
  private static volatile Object sLock;

  public static AddFriendActionButton getInstance(InjectorLike injector) {
    // Creates the lock lazily with double-checked locking. The same object both guards creation
    // and keys this class's entry in the property bag; volatile makes a lock published by one
    // thread visible to the unsynchronized null check in another.
    if (sLock == null) {synchronized(AddFriendActionButton.class) {if (sLock == null) {sLock = new Object();}}}
    AddFriendActionButton obj;
    ScopeSet ss = ScopeSet.get();
    // Dependencies built in createInstance resolve in context scope; the finally block restores
    // the previous scope even when provisioning throws.
    byte oldScope = ss.enterScope(ScopeSet.CONTEXT);
    try {
      Context ctx = injector.getRootInjector().getContextStack().getCurrentContext();
      if (ctx == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag pb = ContextScope.getPropertyBag(ctx);
      synchronized (sLock) {
        // With a property bag each context gets its own instance, keyed by sLock. Without one,
        // every caller shares the static instance.
        if (pb != null) {obj = (AddFriendActionButton) pb.getProperty(sLock);} else {obj = sInstance;}
        if (obj == null) {
          obj = createInstance(injector);
          if (pb != null) {pb.setProperty(sLock, obj);} else {sInstance = obj;}
        }
      }
    }
    finally {
      ss.restoreScope(oldScope);
    }
    return obj;
  }

  private static AddFriendActionButton createInstance(InjectorLike injector) {
    return new AddFriendActionButton(
      injector.getInstance(Context.class),
      FriendingClient.getInstance(injector),
      FriendingExceptionHandler.getInstance(injector),
      FeedEventBus.getInstance(injector),
      FeedStoryMutator.getInstance(injector),
      DefaultAndroidThreadUtil.getInstance(injector)
    );
  }

  private final Context context;
  private final FriendingClient friendingClient;
  final FriendingExceptionHandler friendingExceptionHandler;
  final FeedEventBus feedEventBus;
  final FeedStoryMutator feedStoryMutator;
  final AndroidThreadUtil threadUtil;
  /**
   * Built once and shared by every view this button binds, so it keeps no per-view state and reads
   * the attachment from the clicked view.
   */
  private final View.OnClickListener clickListener;

  @Inject
  public AddFriendActionButton(
      Context context,
      FriendingClient friendingClient,
      FriendingExceptionHandler friendingExceptionHandler,
      FeedEventBus feedEventBus,
      FeedStoryMutator feedStoryMutator,
      AndroidThreadUtil threadUtil) {
    this.context = context;
    this.friendingClient = friendingClient;
    this.friendingExceptionHandler = friendingExceptionHandler;
    this.feedEventBus = feedEventBus;
    this.feedStoryMutator = feedStoryMutator;
    this.threadUtil = threadUtil;

    clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The cast holds because bindView only ever attaches this listener to
          // GenericActionButtonImageView instances.
          GenericActionButtonImageView button = (GenericActionButtonImageView) view;
          final GraphQLStoryAttachment attachment = button.getAttachment();
          final GraphQLStory parentStory = attachment.getParentStory();
          // Attachments without a parent story do nothing on tap: no request is sent and no event
          // is posted.
          if (parentStory != null) {
            // The request type is chosen from the subscribed flag before the optimistic update, so
            // it matches what the user saw.
            ListenableFuture result = sendFriendRequest(attachment);

            // Optimistic update: for example, an unsubscribed attachment becomes subscribed and
            // the feed re-renders with the friends glyph at once.
            GraphQLStory newStory = feedStoryMutator.updateSubscribedState(parentStory, !attachment.isSubscribed());
            feedEventBus.post(new StoryEvents$FeedUnitMutatedEvent(newStory));

            threadUtil.addFutureCallback(result, new AbstractDisposableFutureCallback() {
                // Success needs no work because the optimistic story has already been posted.
                @Override
                protected void handleSuccess(Object result) {
                }

                @Override
                protected void handleFailure(Throwable t) {
                  // parentStory was captured before the mutation, so reposting it returns the feed
                  // to its state before the tap.
                  friendingExceptionHandler.handle(t);
                  feedEventBus.post(new StoryEvents$FeedUnitMutatedEvent(parentStory));
                }
              });
          }
        }
      };
  }

  /**
   * The target id is parsed with Long.valueOf, so an id that is not a number throws
   * NumberFormatException before any request is made.
   */
  private ListenableFuture sendFriendRequest(GraphQLStoryAttachment attachment) {
    if (attachment.isSubscribed()) {
      // Add friend unit is in subscribed state. Cancel friend request.
      long userId = Long.valueOf(attachment.getTarget().getId());
      return friendingClient.cancelFriendRequest(userId, FriendRequestCancelRef.FEED);
    } else {
      // Not friends. Send friend request.
      long userId = Long.valueOf(attachment.getTarget().getId());
      return friendingClient.addFriend(userId, FriendRequestHowFound.NEWSFEED, null, null);
    }
  }

  @Override
  public final boolean isEligible(GraphQLStoryAttachment attachment) {
    // Any attachment the controller maps to this button is shown; no further check is made.
    return true;
  }

  @Override
  public final View bindView(View view, GraphQLStoryAttachment attachment, ViewGroup parent) {
    GenericActionButtonImageView button;
    if (view != null) {
      button = (GenericActionButtonImageView) view;
    } else {
      button = new GenericActionButtonImageView(context);
    }
    // Listener and attachment are set on every bind because a recycled view may still hold a
    // previous attachment.
    button.setOnClickListener(clickListener);
    button.setAttachment(attachment);
    // A subscribed attachment shows the friends glyph; otherwise the add-friend glyph is shown.
    button.setImageResource(attachment.isSubscribed()
        ? R.drawable.friending_glyph_friends
        : R.drawable.friending_glyph_add_friend);
    return button;
  }

  @Override
  public final Class<? extends View> getViewClass() {
    return GenericActionButtonImageView.class;
  }

  @Override
  public final boolean isPersistent() {
    // Returning true makes the container draw its divider beside this button.
    return true;
  }
}
