/*
 * Builds its whole layout in code: a dimmed background over the full frame, a centred vertical
 * column with the icon, title and display url, and a replay button in the top left corner. It
 * starts hidden; InlineVideoPlayer shows it when a video completes and the story has a
 * call-to-action end screen. setCallToAction fills the column, hiding the display url when it is
 * empty and the icon when no uri is given.
 */
package com.facebook.video.player;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.images.UrlImage;

import javax.annotation.Nullable;

/**
 * Shown over an inline video when it ends and the story has a call to action: the link's icon,
 * title and display url (the part that opens the link) and a replay button.
 */
public class VideoCallToActionEndScreenOnInlinePlayer extends FrameLayout {
  /**
   * ARGB black with alpha 0xB3, about 70% opaque; the sponsored one uses 0xE6, about 90%.
   */
  private static final int DIM_BACKGROUND = 0xB3000000;
  private static final int SPONSORED_BACKGROUND = 0xE6000000;

  private final LinearLayout callToActionView;
  private final UrlImage icon;
  private final TextView title;
  private final TextView linkDisplay;
  private final TextView replayButton;

  public VideoCallToActionEndScreenOnInlinePlayer(Context context) {
    this(context, null);
  }

  public VideoCallToActionEndScreenOnInlinePlayer(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(DIM_BACKGROUND);
    // 12 dp converted to pixels and rounded, e.g. 18 px at density 1.5.
    int padding = Math.round(12 * getResources().getDisplayMetrics().density);

    callToActionView = new LinearLayout(context);
    callToActionView.setOrientation(LinearLayout.VERTICAL);
    callToActionView.setGravity(Gravity.CENTER_HORIZONTAL);
    callToActionView.setPadding(padding, padding, padding, padding);
    // The icon is a 40 dp square, e.g. 60 px at density 1.5.
    int iconSize = Math.round(40 * getResources().getDisplayMetrics().density);
    icon = new UrlImage(context);
    callToActionView.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
    title = new TextView(context);
    title.setTextColor(Color.WHITE);
    title.setGravity(Gravity.CENTER);
    callToActionView.addView(title);
    linkDisplay = new TextView(context);
    linkDisplay.setTextColor(Color.LTGRAY);
    linkDisplay.setGravity(Gravity.CENTER);
    callToActionView.addView(linkDisplay);
    addView(callToActionView, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    replayButton = new TextView(context);
    // The label is a single character drawn at 24 sp text size.
    replayButton.setText("\u21BB");
    replayButton.setTextColor(Color.WHITE);
    replayButton.setTextSize(24);
    replayButton.setPadding(padding, padding, padding, padding);
    addView(replayButton, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    // Hidden until the inline player shows it.
    setVisibility(GONE);
  }

  /** The view that opens the call to action's link; the caller binds the link's click to it. */
  public final View getCallToActionView() {
    return callToActionView;
  }

  public final void setCallToAction(@Nullable String titleText, @Nullable String linkDisplayText,
      @Nullable String iconUri) {
    title.setText(titleText);
    linkDisplay.setText(linkDisplayText);
    // Null or empty display text hides the line, so the column keeps no empty row.
    linkDisplay.setVisibility(TextUtils.isEmpty(linkDisplayText) ? GONE : VISIBLE);
    // A null uri clears the image and hides the icon; any other value is parsed and shown.
    if (iconUri == null) {
      icon.setImageParams((Uri) null);
      icon.setVisibility(GONE);
    } else {
      icon.setImageParams(Uri.parse(iconUri));
      icon.setVisibility(VISIBLE);
    }
  }

  /** The replay button shows only while a listener is set; null removes it. */
  public final void setVideoReplayListener(@Nullable View.OnClickListener listener) {
    replayButton.setOnClickListener(listener);
    replayButton.setVisibility(listener == null ? GONE : VISIBLE);
  }

  /** Sponsored videos get a darker screen so the advertiser's call to action stands out. */
  public final void setEndscreenBackground(boolean sponsored) {
    setBackgroundColor(sponsored ? SPONSORED_BACKGROUND : DIM_BACKGROUND);
  }

  /** Marks clicks on the call to action for analytics: the tag is stored under the given key. */
  public final void setClickTag(int key, Object clickTag) {
    // The tag goes on the column, not on the whole screen; the key must be an id resource for
    // View.setTag(int, Object).
    callToActionView.setTag(key, clickTag);
  }
}
