/*
 * Inflates a story header layout, keeps references to its fixed views and exposes the setters that
 * binders call for the title, subtitle, menu button and design sizes. Subclasses pass their own
 * layout, which must contain the same ids because the constructor looks up all five. rowType lets
 * the feed create a plain header row from its parent's context.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The header row of a story: the actor's picture, the title line (with its links), the subtitle
 * line (time, place, edited, seen-by) and the story menu's button.
 */
public class HeaderView extends CustomLinearLayout
    implements CanShowHeaderTitle, CanShowDefaultHeaderData, CanShowHeaderOptionsMenu,
        HasExperimentalHeaderDesign {
  /**
   * Each call builds a view with the default layout, never a subclass.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new HeaderView(parent.getContext());
    }
  };

  private final View profileImageView;
  private final View textContainer;
  private final TextView titleView;
  private final TextView subtitleView;
  private final View menuButton;

  public HeaderView(Context context) {
    this(context, R.layout.feed_story_header_view);
  }

  /** A layout with the same header ids and more views of a subclass's own. */
  protected HeaderView(Context context, int layoutResId) {
    super(context);
    setContentView(layoutResId);
    // Centres the picture, text and button vertically within the row.
    setGravity(Gravity.CENTER_VERTICAL);
    profileImageView = getView(R.id.feed_story_header_profile_image);
    textContainer = getView(R.id.feed_story_header_text);
    titleView = (TextView) getView(R.id.feed_story_header_title);
    subtitleView = (TextView) getView(R.id.feed_story_header_subtitle);
    menuButton = getView(R.id.feed_story_header_menu_button);
    // The title and subtitle hold clickable spans (names, seen-by count).
    titleView.setMovementMethod(LinkMovementMethod.getInstance());
    subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public final void setTitle(CharSequence title, CanShowHeaderTitle$Sponsored sponsored) {
    // The sponsorship flag is ignored here.
    titleView.setText(title);
  }

  @Override
  public final void setSubtitle(CharSequence subtitle) {
    subtitleView.setText(subtitle);
  }

  @Override
  public final void setMenuButtonVisibility(int visibility) {
    menuButton.setVisibility(visibility);
  }

  @Override
  public final void setMenuButtonOnClickListener(@Nullable View.OnClickListener listener) {
    menuButton.setOnClickListener(listener);
    // setOnClickListener makes a view clickable even when passed null, so clickability is reset
    // afterwards; with null the button no longer reacts or shows touch feedback.
    menuButton.setClickable(listener != null);
  }

  @Override
  public final void setProfileImageSize(int size) {
    // Changes the existing params in place; setting them back is what makes the view lay out again
    // at the new size, so a size of 40 gives a 40 by 40 picture.
    ViewGroup.LayoutParams params = profileImageView.getLayoutParams();
    params.width = size;
    params.height = size;
    profileImageView.setLayoutParams(params);
  }

  @Override
  public final void setTitleMinHeight(int minHeight) {
    // Applies to the container of the title and subtitle, not to the title view alone.
    textContainer.setMinimumHeight(minHeight);
  }

  /** The privacy icon is drawn at the subtitle's end, this far from its text. */
  @Override
  public final void setPrivacyIconPadding(int padding) {
    subtitleView.setCompoundDrawablePadding(padding);
  }
}
