/*
 * Lays out, in code, a horizontal row: a picture of fixed size and a vertical text column that
 * takes the rest of the width. The three child views are created once in the constructor, and bind
 * refills them and picks the background each time the row is shown.
 */
package com.facebook.groups.widget.notificationrow;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.widget.remotepogview.RemotePogView;

import javax.annotation.Nullable;

/**
 * One notification in the groups notifications list: the actor's picture, the notification's
 * text and how long ago it happened. Unread notifications stand out on a tinted background.
 */
public class NotificationRowView extends LinearLayout {
  private final RemotePogView profileView;
  private final TextView statementView;
  private final TextView timestampView;

  public NotificationRowView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // Two half-grid units, used on all four sides of the row and again as the gap between the
    // picture and the text.
    int padding = getResources().getDimensionPixelSize(R.dimen.half_grid_size) * 2;
    setPadding(padding, padding, padding, padding);

    int pogSize = getResources().getDimensionPixelSize(R.dimen.members_bar_member_circle_diam);
    profileView = new RemotePogView(context);
    addView(profileView, new LinearLayout.LayoutParams(pogSize, pogSize));

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    texts.setPadding(padding, 0, 0, 0);
    statementView = new TextView(context);
    texts.addView(statementView);
    timestampView = new TextView(context);
    timestampView.setTextColor(getResources().getColor(R.color.groups_secondary_text_color));
    texts.addView(timestampView);
    // Width zero with weight 1 gives the text column all of the width left after the picture.
    addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
  }

  public final void bind(Spannable statement, @Nullable String profileUrl, String timestamp, boolean isRead) {
    // A null profileUrl shows the picture's placeholder.
    profileView.setPogUri(profileUrl);
    statementView.setText(statement);
    timestampView.setText(timestamp);
    // The background is set on every bind, so a reused row never keeps the read state of an
    // earlier notification.
    setBackgroundColor(getResources().getColor(isRead ? R.color.white : R.color.groups_item_background));
  }
}
