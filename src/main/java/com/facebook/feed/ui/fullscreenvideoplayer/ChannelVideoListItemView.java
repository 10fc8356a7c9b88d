/*
 * Builds a horizontal row in code, with no layout file. A fixed-size thumbnail frame holds the
 * image, with a length label pinned to its bottom-right corner, and a vertical text column takes
 * the rest of the width. The setters fill each view from the bound video: the view count hides
 * itself when there are none, and the length is written as minutes and seconds.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.images.UrlImage;

import javax.annotation.Nullable;

/**
 * A row of the channel's video list: the thumbnail with the video's length over it, then the
 * title, the owner's name and the view count.
 */
public class ChannelVideoListItemView extends LinearLayout {
  private final UrlImage image;
  private final TextView duration;
  private final TextView title;
  private final TextView subtitle;
  private final TextView viewsCount;
  private int itemPosition;

  public ChannelVideoListItemView(Context context) {
    this(context, null);
  }

  public ChannelVideoListItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    // Sizes below are in dp and are multiplied by this to get pixels; for example, 120dp at
    // density 2 becomes 240px, and rounding keeps the result whole.
    float density = getResources().getDisplayMetrics().density;
    FrameLayout thumbnail = new FrameLayout(context);
    image = new UrlImage(context);
    thumbnail.addView(image, new FrameLayout.LayoutParams(
        Math.round(120 * density), Math.round(68 * density)));
    duration = new TextView(context);
    duration.setTextColor(Color.WHITE);
    // An ARGB color with partial alpha, so the length label stays readable over any thumbnail.
    duration.setBackgroundColor(0x99000000);
    thumbnail.addView(duration, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    addView(thumbnail);

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    texts.setPadding(Math.round(8 * density), 0, 0, 0);
    title = new TextView(context);
    title.setTextColor(Color.WHITE);
    title.setMaxLines(2);
    subtitle = new TextView(context);
    subtitle.setTextColor(Color.LTGRAY);
    viewsCount = new TextView(context);
    viewsCount.setTextColor(Color.LTGRAY);
    texts.addView(title);
    texts.addView(subtitle);
    texts.addView(viewsCount);
    // A width of zero with weight 1 makes the text column fill whatever width the thumbnail
    // leaves.
    addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
  }

  public final void setItemPosition(int itemPosition) {
    this.itemPosition = itemPosition;
  }

  public final void setTitle(String text) {
    title.setText(text);
  }

  public final void setSubtitle(String text) {
    subtitle.setText(text);
  }

  public final void setViewsCount(int count) {
    viewsCount.setText(getResources().getQuantityString(R.plurals.feed_video_view_count, count, count));
    // A count of 0 or less hides the line, so the row takes no space for it; the text is still set
    // first.
    viewsCount.setVisibility(count > 0 ? VISIBLE : GONE);
  }

  public final void setImage(@Nullable Uri uri) {
    image.setImageParams(uri);
  }

  /** The video's length, in seconds, as m:ss. */
  public final void setDuration(int seconds) {
    // Minutes are not capped at 59 and hours are not split out: 125 gives 2:05, and 3725 gives
    // 62:05.
    duration.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
  }
}
