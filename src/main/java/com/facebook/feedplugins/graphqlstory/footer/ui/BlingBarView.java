/*
 * Bling bar view that keeps the last like and comment counts and the expanded flag, and redraws
 * the count views through updateCount whenever any of them changes. The protected constructor lets
 * subclasses inflate their own layout, provided it has the same container and count view ids.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * A story's bling bar: the like and comment counts above its footer. A count of 0 is not shown,
 * and a collapsed bar hides both counts.
 */
public class BlingBarView extends FrameLayout implements BlingBar, HasExperimentalBlingBarStyle {
  private final View containerView;
  private final TextView likesView;
  private final TextView commentsView;
  /**
   * Starts expanded, so counts set before any setIsExpanded call are shown.
   */
  private boolean isExpanded = true;
  /**
   * Kept so setIsExpanded can redraw a count without it being passed again.
   */
  private int likesCount;
  private int commentsCount;

  public BlingBarView(Context context) {
    this(context, R.layout.bling_bar_view);
  }

  protected BlingBarView(Context context, int layoutResId) {
    super(context);
    inflate(context, layoutResId, this);
    containerView = findViewById(R.id.bling_bar_container);
    likesView = (TextView) findViewById(R.id.bling_bar_likes);
    commentsView = (TextView) findViewById(R.id.bling_bar_comments);
  }

  @Override
  public void setIsExpanded(boolean isExpanded) {
    // The flag is stored before the redraw because updateCount reads it.
    this.isExpanded = isExpanded;
    updateCount(likesView, R.plurals.bling_bar_likes, likesCount);
    updateCount(commentsView, R.plurals.bling_bar_comments, commentsCount);
  }

  @Override
  public void setLikes(int likesCount) {
    this.likesCount = likesCount;
    updateCount(likesView, R.plurals.bling_bar_likes, likesCount);
  }

  @Override
  public void setComments(int commentsCount) {
    this.commentsCount = commentsCount;
    updateCount(commentsView, R.plurals.bling_bar_comments, commentsCount);
  }

  @Override
  public void setHeight(int height) {
    ViewGroup.LayoutParams params = getLayoutParams();
    if (params == null) {
      // A bar not yet attached has no params; the new ones fill the parent's width.
      params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    } else {
      params.height = height;
    }
    setLayoutParams(params);
  }

  @Override
  public View getContainerView() {
    return containerView;
  }

  @Override
  public View getLikersCountView() {
    return likesView;
  }

  @Override
  public void setFontSizePx(float fontSizePx) {
    likesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx);
    commentsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx);
  }

  @Override
  public void setTypeface(Typeface typeface) {
    likesView.setTypeface(typeface);
    commentsView.setTypeface(typeface);
  }

  /** Shows a positive count in the bar's wording, while the bar is expanded. */
  protected final void updateCount(TextView countView, int pluralsResId, int count) {
    if (isExpanded && count > 0) {
      // The count is passed twice, once to pick the plural form and once to fill in the number; in
      // English, 1 picks the singular wording and 3 the plural.
      countView.setText(getResources().getQuantityString(pluralsResId, count, count));
      countView.setVisibility(View.VISIBLE);
    } else {
      countView.setVisibility(View.GONE);
    }
  }
}
