/*
 * A horizontal row with the banner text on the left and an info button on the right, both built in
 * code. Callers set the text and the button's click listener.
 */
package com.facebook.zero.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * A one-line banner over a list in preview mode: its text, and an info button that tells more.
 */
public class PreviewBanner extends LinearLayout {
  private final TextView bannerText;
  private final Button infoButton;

  public PreviewBanner(Context context) {
    // Delegates with null attrs, so code and XML inflation share one setup path.
    this(context, null);
  }

  public PreviewBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    bannerText = new TextView(context);
    // A width of 0 with weight 1 gives the text all the width the button does not take, so long
    // text wraps instead of pushing the button off.
    addView(bannerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    infoButton = new Button(context);
    infoButton.setText(R.string.preview_banner_info);
    addView(infoButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public final void setBannerText(String text) {
    bannerText.setText(text);
  }

  public final void setOnInfoButtonClickListener(OnClickListener listener) {
    infoButton.setOnClickListener(listener);
  }
}
