/*
 * Builds the life event header in code as a centred vertical stack: a square icon, then four text
 * lines added in a fixed order. Each text setter goes through setLine, which hides a line that has
 * no text. A header with only a title therefore shows just the icon and the title. Each line
 * starts visible but empty until its setter runs.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The head of a life event attachment: the event's icon over its title, subtitle, a line under
 * the subtitle and a description cut to a number of lines. Empty lines are hidden.
 */
public class LifeEventHeaderView extends CustomLinearLayout {
  private final SimpleDrawableHierarchyView icon;
  private final TextView title;
  private final TextView subtitle;
  private final TextView underSubtitle;
  private final TextView description;

  public LifeEventHeaderView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    icon = new SimpleDrawableHierarchyView(context);
    // A square icon at the profile image size.
    int iconSize = getResources().getDimensionPixelSize(R.dimen.feed_attachment_profile_image_size);
    addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
    title = addLine(context);
    subtitle = addLine(context);
    underSubtitle = addLine(context);
    description = addLine(context);
    // A description longer than its line limit ends in an ellipsis.
    description.setEllipsize(TextUtils.TruncateAt.END);
  }

  private TextView addLine(Context context) {
    TextView line = new TextView(context);
    line.setGravity(Gravity.CENTER_HORIZONTAL);
    addView(line, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return line;
  }

  private static void setLine(TextView line, @Nullable CharSequence text) {
    line.setText(text);
    line.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }

  /**
   * Unlike the text lines, the icon is never hidden; with a null URI it still keeps its space.
   */
  public final void setIcon(@Nullable Uri iconUri) {
    icon.setImageURI(iconUri);
  }

  public final void setTitle(@Nullable CharSequence text) {
    setLine(title, text);
  }

  public final void setSubtitle(@Nullable CharSequence text) {
    setLine(subtitle, text);
  }

  public final void setUnderSubtitle(@Nullable CharSequence text) {
    setLine(underSubtitle, text);
  }

  public final void setDescription(@Nullable CharSequence text, int maxLines) {
    setLine(description, text);
    // The limit is set on every call, so each bind chooses its own number of lines.
    description.setMaxLines(maxLines);
  }
}
