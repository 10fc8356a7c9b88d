/*
 * Header view for a group story. The constructor inflates its layout once and keeps the four child
 * views. Header binders reach the setters through the CanShowHeader interfaces. The text setters
 * only replace text, while the menu setters change the button's visibility and click handling.
 */
package com.facebook.groups.treehouse.feed.rows.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.rows.sections.header.ui.CanShowDefaultHeaderData;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderOptionsMenu;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle$Sponsored;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The header row of a group story: the author's round picture, the title line (with its links),
 * the subtitle line (time, place, edited, seen-by) and the story menu's button.
 */
public class GroupsRowsHeaderView extends CustomLinearLayout
    implements CanShowHeaderTitle, CanShowDefaultHeaderData, CanShowHeaderOptionsMenu {
  private final ImageView profileImageView;
  private final TextView titleView;
  private final TextView subtitleView;
  private final View menuButton;

  public GroupsRowsHeaderView(Context context) {
    super(context);
    setContentView(R.layout.groups_rows_header_view);
    // The casts require the layout's ids to be an ImageView and two TextViews; any other widget
    // type throws ClassCastException here.
    profileImageView = (ImageView) getView(R.id.groups_rows_header_profile_image);
    titleView = (TextView) getView(R.id.groups_rows_header_title);
    subtitleView = (TextView) getView(R.id.groups_rows_header_subtitle);
    menuButton = getView(R.id.groups_rows_header_menu_button);
    // The title and subtitle hold clickable spans (names, seen-by count).
    titleView.setMovementMethod(LinkMovementMethod.getInstance());
    subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * The caller supplies the drawable; this view loads no image itself.
   */
  public final void setProfileImageDrawable(Drawable drawable) {
    profileImageView.setImageDrawable(drawable);
  }

  @Override
  public final void setTitle(CharSequence title, CanShowHeaderTitle$Sponsored sponsored) {
    titleView.setText(title);
  }

  @Override
  public final void setSubtitle(CharSequence subtitle) {
    subtitleView.setText(subtitle);
  }

  @Override
  public final void setMenuButtonVisibility(int visibility) {
    // Takes View.VISIBLE, INVISIBLE or GONE; with GONE the button gives up its space in the row.
    menuButton.setVisibility(visibility);
  }

  @Override
  public final void setMenuButtonOnClickListener(@Nullable View.OnClickListener listener) {
    // Setting a listener makes a view clickable. The explicit setClickable also turns clickability
    // off when null is passed, so a button without a listener takes no clicks.
    menuButton.setOnClickListener(listener);
    menuButton.setClickable(listener != null);
  }
}
