/*
 * Lists flyout comments from a PagedCommentCollection between a subclass-defined number of leading
 * and trailing extra rows. Comment rows come from the view factory and are bound with spam,
 * pending and tracking data; one shared "more comments" row posts a load-more event on the flyout
 * event bus when clicked. A loading subscriber is registered on the bus in the constructor and
 * stays until unsubscribe() is called. Data change notifications also update or clear an optional
 * tagging data source.
 */
package com.facebook.ufiservices.flyout.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.analytics.InteractionLogger;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.FbInjector;
import com.facebook.tagging.graphql.data.CommentTaggingDataSource;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutLoadMoreCommentsEvent;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ufiservices.flyout.views.FlyoutCommentView;
import com.facebook.ufiservices.flyout.views.FlyoutHeaderView;
import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The adapter used to display comments in the flyout
 */
public abstract class BaseFlyoutCommentsFlyoutAdapter extends BaseAdapter {

  private final PagedCommentCollection comments;
  final UfiPerfUtil perfUtil;
  final FlyoutEventBus eventBus;
  final InteractionLogger interactionLogger;
  private final FlyoutViewFactory viewFactory;
  final UFIFlyoutFragment$FlyoutType flyoutType;
  /**
   * Single "more comments" row, created on first need and reused.
   */
  BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView moreCommentsView;

  private final JsonNode extras;
  private View.OnClickListener moreClickListener;

  private Context context;
  private CommentTaggingDataSource taggingDataSource;
  private BaseFlyoutCommentsFlyoutAdapter$CommentsLoadingEventSubscriber loadingSubscriber;
  boolean loaded = false;

  public BaseFlyoutCommentsFlyoutAdapter(
      Context context,
      FlyoutEventBus eventBus,
      PagedCommentCollection commentCollection,
      FlyoutViewFactory flyoutViewFactory,
      FlyoutParams params,
      UFIFlyoutFragment$FlyoutType flyoutType,
      UfiPerfUtil perfUtil) {
    this.context = context;
    this.interactionLogger = InteractionLogger.getInstance(FbInjector.get(context));
    this.perfUtil = perfUtil;
    this.comments = commentCollection;
    this.viewFactory = flyoutViewFactory;
    this.flyoutType = flyoutType;
    // Tracking codes are optional; a null params or loggingParams gives null extras.
    this.extras = params != null && params.loggingParams != null ? params.loggingParams.trackingCodes : null;
    this.eventBus = eventBus;

    // Registration starts in the constructor, so the owner must call unsubscribe() to detach the
    // adapter from the bus.
    subscribe();
  }

  public abstract int getLeadingRowCount();

  public abstract int getTrailingRowCount();

  protected abstract int getLoadingMessageId();

  /**
   * A second call does nothing, since the subscriber is nulled after unregistering.
   */
  public final void unsubscribe() {
    if(loadingSubscriber != null) {
      eventBus.unregister(loadingSubscriber);
      loadingSubscriber = null;
    }
  }

  @Override
  public int getCount() {
    // For example 10 comments, 1 leading row and 0 trailing rows give 11 rows.
    int moreButtonCount = getLeadingRowCount() + getTrailingRowCount();
    return comments.size() + moreButtonCount;
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
    if (taggingDataSource != null) {
      // Tag data is rebuilt from the comment collection after each change.
      taggingDataSource.update(comments);
    }
  }

  @Override
  public void notifyDataSetInvalidated() {
    super.notifyDataSetInvalidated();
    if (taggingDataSource != null) {
      taggingDataSource.clear();
    }
  }

  protected final View getCommentView(
      View commentView, ViewGroup viewGroup, GraphQLComment comment) {

    // A recycled view is reused as is and must be a FlyoutCommentView for the bind below.
    if (commentView != null) {
      commentView = (FlyoutCommentView) commentView;
    } else {
      commentView = viewFactory.createCommentView(viewGroup.getContext(), flyoutType);
    }
    boolean isSpam = comment.isMarkedAsSpam();
    // Offline publish state marks a comment as pending, meaning it is not yet posted; so does an
    // edit still being saved.
    boolean isPending = comment.getPublishState() == FeedOptimisticPublishState.OFFLINE ||
        comments.isEditPending(comment);
    ((FlyoutCommentView) commentView).bind(comment, comments.getCommentInfo(comment), isSpam, isPending, extras);
    return commentView;
  }

  public final void addComment(GraphQLComment comment) {
    comments.add(comment);
  }

  public final void removeComment(GraphQLComment comment) {
    comments.removeComment(comment.getId());
  }

  protected final boolean hasMoreComments() {
    // False while a page is loading, so subclasses hide their extra row during a load.
    return !comments.isLoading() && comments.hasMore();
  }

  public final void setTaggingDataSource(CommentTaggingDataSource tagHelper) {
    this.taggingDataSource = tagHelper;
  }

  public final void subscribe() {
    // Each call makes a new subscriber and overwrites the reference, so unsubscribe() detaches
    // only the latest one.
    loadingSubscriber = new BaseFlyoutCommentsFlyoutAdapter$CommentsLoadingEventSubscriber(this, (byte) 0);
    eventBus.register(loadingSubscriber);
  }

  protected final GraphQLComment getComment(int position) {
    // Position is an index into the comment collection, not an adapter row.
    return comments.get(position);
  }

  protected final BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView getMoreCommentsView(View convertView) {
    View view = convertView;
    if (view instanceof BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView) {
      view = (BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView) view;
    } else {
      // When the recycled view is not a more-comments row, the shared instance is returned instead
      // of building another.
      if (moreCommentsView != null) {
        view = moreCommentsView;
      } else {
        moreCommentsView = new BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView(this, context);
        moreClickListener = new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            eventBus.post(new FlyoutEvents$FlyoutLoadMoreCommentsEvent());
          }
        };
        moreCommentsView.setOnClickListener(moreClickListener);
        view = moreCommentsView;
      }
    }
    return (BaseFlyoutCommentsFlyoutAdapter$MoreCommentsView) view;
  }

  protected final FlyoutHeaderView getHeaderView() {
    // A new header view is built on every call.
    return viewFactory.createHeaderView(context, flyoutType);
  }

  public final boolean isChronological() {
    return comments.getOrderType().equals(CommentOrderType.CHRONOLOGICAL_ORDER);
  }
}
