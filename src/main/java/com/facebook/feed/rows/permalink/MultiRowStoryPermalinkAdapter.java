/*
 * Backs the permalink list: counts and positions are worked out on every query from the story
 * (likes and seen-by via PermalinkAdapterUtil) and from the paged comments, so they always reflect
 * their current state. getView maps a position to a row kind through PositionInfo and builds or
 * recycles the view for it. Story rows go to a FeedUnitAdapter that is rebuilt whenever
 * setFeedback replaces the story.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.FeedUnitViewFactory;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.feed.ui.permalink.BasePermalinkCommentView$ViewType;
import com.facebook.feed.ui.permalink.PermalinkAdapter;
import com.facebook.feed.ui.permalink.PermalinkAdapterUtil;
import com.facebook.feed.ui.permalink.PermalinkCommentView;
import com.facebook.feed.ui.permalink.PermalinkStoryView;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * The permalink list of a story shown as the feed shows it, in rows: the story's rows (each bound
 * by its part definition, or the whole story drawn by the permalink renderer where a row has no
 * row type), then the likes row, the seen-by row, and the comments with the row that loads more
 * of them above (chronological order) or below them. $PositionInfo says what each position holds.
 */
public class MultiRowStoryPermalinkAdapter extends PermalinkAdapter {
  private final Context context;
  /**
   * Never copied here; counts and positions read the collection on each call.
   */
  final PagedCommentCollection comments;
  private final FeedUnitViewStyle viewStyle;
  private final IFeedUnitRenderer permalinkRenderer;
  private final BaseFeedStoryMenuHelper storyMenuHelper;
  private final PermalinkFeedUnitAdapterFactory permalinkFeedUnitAdapterFactory;
  final ListItemRowController listItemRowController;
  private final StoryRenderContext storyRenderContext;
  private final PermalinkAdapterUtil adapterUtil;
  /**
   * Replaced only through bindStory, which also rebuilds storyRows to match.
   */
  private GraphQLStory story;
  /** The story's rows, from the permalink's part definitions. */
  FeedUnitAdapter<GraphQLStory> storyRows;
  /**
   * Null until set; while it is null the load-more row has no click action.
   */
  @Nullable private View.OnClickListener moreCommentsClickListener;

  public MultiRowStoryPermalinkAdapter(Context context, GraphQLStory story,
      PagedCommentCollection comments, FeedUnitViewStyle viewStyle,
      IFeedUnitRenderer permalinkRenderer, FeedStoryUtil feedStoryUtil,
      BaseFeedStoryMenuHelper storyMenuHelper,
      PermalinkFeedUnitAdapterFactory permalinkFeedUnitAdapterFactory,
      ListItemRowController listItemRowController, FeedUnitViewFactory feedUnitViewFactory,
      IFeedUnitRenderer feedUnitRenderer, StoryRenderContext storyRenderContext,
      EventsStream eventsStream, FbErrorReporter errorReporter,
      PermalinkAdapterUtil adapterUtil) {
    this.context = context;
    this.comments = comments;
    this.viewStyle = viewStyle;
    this.permalinkRenderer = permalinkRenderer;
    this.storyMenuHelper = storyMenuHelper;
    this.permalinkFeedUnitAdapterFactory = permalinkFeedUnitAdapterFactory;
    this.listItemRowController = listItemRowController;
    this.storyRenderContext = storyRenderContext;
    this.adapterUtil = adapterUtil;
    // Must run after every field is set, since bindStory uses the adapter factory.
    bindStory(story);
  }

  @Override
  public final void setFeedback(Feedbackable feedback) {
    // A null feedback throws here, before the cast; a feedback that is not a GraphQLStory fails
    // the cast with ClassCastException.
    Preconditions.checkNotNull(feedback);
    // The feedback of a story permalink is its story, as in StoryPermalinkAdapter.
    bindStory((GraphQLStory) feedback);
    // Every row count depends on the story, so the list is told to redraw.
    notifyDataSetChanged();
  }

  @Override
  public final void setMoreCommentsClickListener(@Nullable View.OnClickListener listener) {
    this.moreCommentsClickListener = listener;
  }

  /** The rows of a story are made anew when the story changes; the old ones are let go. */
  @SuppressWarnings("unchecked")
  private void bindStory(GraphQLStory story) {
    this.story = Preconditions.checkNotNull(story);
    // The old rows are released before new ones are built; on the first call, from the
    // constructor, there are none yet.
    if (storyRows != null) {
      storyRows.release();
    }
    storyRows = permalinkFeedUnitAdapterFactory.createAdapter(story, ReferenceMode.DISABLED,
        PermalinkFeedListType.getInstance());
  }

  /**
   * These checks are made on each call, so counts follow the story and the comments as they
   * change.
   */
  final boolean hasLikesRow() {
    return adapterUtil.shouldShowLikes(story);
  }

  final boolean hasSeenByRow() {
    return adapterUtil.shouldShowSeenBy(story);
  }

  final boolean hasMoreCommentsRow() {
    return comments.hasMore();
  }

  final boolean isMoreCommentsRowOnTop() {
    // Chronological order puts the load-more row above the comments; any other order puts it below
    // them.
    return comments.getOrderType() == CommentOrderType.CHRONOLOGICAL_ORDER;
  }

  final int getFirstCommentPosition() {
    // Story rows come first, then likes, seen-by and a top load-more row. Example: 5 story rows,
    // likes shown, no seen-by, and more comments in chronological order gives 5 + 1 + 0 + 1 = 7,
    // so the first comment is at position 7.
    return storyRows.getRowCount() + (hasLikesRow() ? 1 : 0) + (hasSeenByRow() ? 1 : 0)
        + (hasMoreCommentsRow() && isMoreCommentsRowOnTop() ? 1 : 0);
  }

  private MultiRowStoryPermalinkAdapter$PositionInfo positionInfo(int position) {
    return new MultiRowStoryPermalinkAdapter$PositionInfo(this, position, (byte) 0);
  }

  @Override
  public int getCount() {
    // Going on with 3 comments: 7 + 3 = 10. In any other order the load-more row moves to the
    // bottom, so the first comment is at 6 and the count is 6 + 3 + 1 = 10.
    return getFirstCommentPosition() + comments.size()
        + (hasMoreCommentsRow() && !isMoreCommentsRowOnTop() ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    MultiRowStoryPermalinkAdapter$PositionInfo info = positionInfo(position);
    // Every row that is not a comment, load-more rows included, reports the story as its item.
    return info.getCommentIndex() >= 0 ? comments.get(info.getCommentIndex()) : story;
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so they shift whenever rows before them appear or vanish.
    return position;
  }

  /** The story's row types, then one for each other kind of row. */
  @Override
  public int getViewTypeCount() {
    // ListView reads this once when the adapter is set, so both terms must stay fixed for as long
    // as the adapter is in use.
    return listItemRowController.getRowTypeCount()
        + MultiRowStoryPermalinkAdapter$RowType.values().length;
  }

  @Override
  public int getItemViewType(int position) {
    return positionInfo(position).getViewType();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MultiRowStoryPermalinkAdapter$PositionInfo info = positionInfo(position);
    switch (info.getRowType()) {
      case STORY_IN_SECTIONS:
        // A recycled view is reused without a type check, since ListView hands back only views of
        // the same item view type. Story rows start at position 0, so the position is also the
        // row's index in storyRows.
        View rowView = convertView != null
            ? convertView : storyRows.getRowType(position).createView(parent);
        storyRows.bindView(rowView, position);
        return rowView;
      case STORY_SINGLE_VIEW:
        return getStoryView(convertView, parent);
      case LIKES:
        return getFeedbackRow(convertView, FeedStoryUtil.getLikeSentence(story).get().getText(),
            feedbackIntent(false));
      case SEEN_BY:
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so a count of 1 picks the singular text.
        return getFeedbackRow(convertView,
            context.getResources().getQuantityString(R.plurals.groups_rows_feed_story_title_seen_by,
                story.getSeenByCount(), story.getSeenByCount()),
            feedbackIntent(true));
      case MORE_COMMENTS_TOP:
        return getMoreCommentsRow(convertView, R.string.ufiservices_load_previous_comments);
      case MORE_COMMENTS_BOTTOM:
        return getMoreCommentsRow(convertView, R.string.ufiservices_load_more_comments);
      default:
        return getCommentView(info, convertView);
    }
  }

  /** A story row no part definition draws: the whole story, by the permalink renderer. */
  private View getStoryView(View convertView, ViewGroup parent) {
    PermalinkStoryView view = convertView instanceof PermalinkStoryView
        ? (PermalinkStoryView) convertView : new PermalinkStoryView(parent.getContext());
    // Whether the story menu shows is decided again on each bind, for the view being bound.
    boolean hasMenu = storyMenuHelper.canShowMenu(story, view);
    permalinkRenderer.render(story, view, parent, viewStyle, hasMenu, storyRenderContext);
    return view;
  }

  @Nullable
  private Intent feedbackIntent(boolean seenBy) {
    GraphQLFeedback feedback = story.getFeedback();
    // No feedback, or no feedback id, means no intent, and the row then has no click action.
    if (feedback == null || feedback.getId() == null) {
      return null;
    }
    IFeedIntentBuilder intentBuilder = DefaultFeedIntentBuilder.getInstance(FbInjector.get(context));
    return seenBy
        ? intentBuilder.getSeenByIntent(feedback.getId())
        : intentBuilder.createLikersIntent(feedback.getId());
  }

  private View getFeedbackRow(View convertView, CharSequence text, @Nullable final Intent intent) {
    TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    view.setText(text);
    PermalinkAdapterUtil.applyPadding(view);
    // Setting null on a recycled view removes the listener a previous bind left there.
    view.setOnClickListener(intent == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        DefaultSecureContextHelper.getInstance(FbInjector.get(context))
            .startFacebookActivity(intent, clicked.getContext());
      }
    });
    return view;
  }

  private View getMoreCommentsRow(View convertView, int textResId) {
    TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    view.setText(textResId);
    PermalinkAdapterUtil.applyPadding(view);
    // The listener is read at draw time, so one set later reaches this row only when it is drawn
    // again.
    view.setOnClickListener(moreCommentsClickListener);
    return view;
  }

  private View getCommentView(MultiRowStoryPermalinkAdapter$PositionInfo info, View convertView) {
    GraphQLComment comment = comments.get(info.getCommentIndex());
    // The last or middle comment style is chosen only when a new view is made; a recycled view
    // keeps the style it was made with.
    PermalinkCommentView view = convertView instanceof PermalinkCommentView
        ? (PermalinkCommentView) convertView
        : new PermalinkCommentView(context, info.isLastComment()
            ? BasePermalinkCommentView$ViewType.COMMENT_LAST
            : BasePermalinkCommentView$ViewType.COMMENT_MIDDLE);
    // Comments are bound with a null feedback id when the story has no feedback.
    String feedbackId = story.getFeedback() == null ? null : story.getFeedback().getId();
    view.bindComment(feedbackId, comment, comments.isEditPending(comment), false,
        comment.getTrackingCodes());
    return view;
  }
}
