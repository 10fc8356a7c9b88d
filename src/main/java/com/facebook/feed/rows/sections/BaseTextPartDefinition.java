/*
 * Part definition for a story's text row: it matches stories that have a message, and each binder
 * linkifies that message once, in attachContext, then sets the stored text on every bind.
 * Truncation applies only in the GROUPS_STORY style, and it puts a span from the span factory over
 * the appended label.
 */
package com.facebook.feed.rows.sections;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ufiservices.util.LinkifySpanFactory;
import com.facebook.ufiservices.util.LinkifyUtil;

/**
 * The row of a story's message, linked (people, pages, urls). In the groups feed's story style a
 * long message is cut, ending in a "see more" label that expands it in place; the expanded and
 * permalink styles show it whole.
 */
public class BaseTextPartDefinition implements SinglePartDefinition<GraphQLStory, ContentTextView> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new ContentTextView(parent.getContext());
    }
  };

  /** Characters of a message shown before it is cut, in the styles that cut. */
  private static final int TRUNCATION_LENGTH = 400;

  private final FeedUnitViewStyle style;
  private final LinkifyUtil linkifyUtil;
  private final LinkifySpanFactory spanFactory;
  private final Resources resources;

  public BaseTextPartDefinition(
      FeedUnitViewStyle style,
      LinkifyUtil linkifyUtil,
      LinkifySpanFactory spanFactory,
      Resources resources) {
    this.style = style;
    this.linkifyUtil = linkifyUtil;
    this.spanFactory = spanFactory;
    this.resources = resources;
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    return FeedStoryUtil.hasMessage(story);
  }

  @Override
  public final Binder<ContentTextView> getBinder(GraphQLStory story) {
    return createBinder(story);
  }

  public final Binder<ContentTextView> createBinder(final GraphQLStory story) {
    return new BaseBinder<ContentTextView>() {
      // Held per binder and set only in attachContext, so that call must come before bind;
      // otherwise bind sets null text.
      private CharSequence text;

      @Override
      public final void attachContext(BinderContext binderContext) {
        Spannable message = linkifyUtil.linkify(story.getMessage(), story.getTrackingCodes());
        // Only GROUPS_STORY truncates; every other style, NEWSFEED_STORY included, keeps the whole
        // message.
        text = style == FeedUnitViewStyle.GROUPS_STORY ? truncate(story, message) : message;
      }

      @Override
      public final void bind(ContentTextView view) {
        view.setText(text);
      }
    };
  }

  private CharSequence truncate(GraphQLStory story, Spannable message) {
    // A null message, or one of at most 400 characters, is returned unchanged.
    if (message == null || message.length() <= TRUNCATION_LENGTH) {
      return message;
    }
    SpannableStringBuilder truncated =
        new SpannableStringBuilder(message.subSequence(0, TRUNCATION_LENGTH));
    truncated.append("\u2026 ");
    // The label's start is taken after the ellipsis and the space, so the span covers only the
    // label.
    int start = truncated.length();
    truncated.append(resources.getString(R.string.feed_see_more));
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the label out of the
    // span.
    truncated.setSpan(
        spanFactory.getStorySpan(story), start, truncated.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return truncated;
  }
}
