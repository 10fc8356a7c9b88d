/*
 * showBanner and showText put text up and, for a temporary banner, ask bannerHandler to expire it
 * after TEMPORARY_BANNER_MS. Expiry calls back into showText or hide. Every show or hide first
 * cancels the pending expiry, so only the most recent request can end the banner. The view starts
 * GONE.
 */
package com.facebook.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * A banner with one line of text that slides down into view and back up. A temporary banner goes
 * away by itself after a few seconds (or moves on to its follow-up text); a lasting one stays until
 * it is hidden.
 */
public class AnimatedNotificationBanner extends CustomLinearLayout {
  private static final long TEMPORARY_BANNER_MS = 4000;
  private static final long SLIDE_MS = 250;

  private final TextView textView;
  protected final AnimatedNotificationBanner$BannerHandler bannerHandler;

  public AnimatedNotificationBanner(Context context) {
    this(context, null);
  }

  public AnimatedNotificationBanner(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    // ARGB: alpha 0xE6 is 230 of 255, about 90% opaque, over dark grey.
    setBackgroundColor(0xE6404040);
    textView = new TextView(context);
    textView.setTextColor(Color.WHITE);
    textView.setGravity(Gravity.CENTER);
    // Padding of 8 dp in pixels; at density 2.0 this is 16 px.
    int padding = Math.round(8 * getResources().getDisplayMetrics().density);
    textView.setPadding(padding, padding, padding, padding);
    addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    bannerHandler = new AnimatedNotificationBanner$BannerHandler(this);
    setVisibility(GONE);
  }

  /** Slides the banner in with the text; a temporary one leaves again by itself. */
  public void showBanner(String text, boolean temporary) {
    // Read before showText, which makes the view VISIBLE; only a banner that was not already shown
    // slides in.
    boolean wasShown = getVisibility() == VISIBLE;
    showText(text, temporary);
    if (!wasShown) {
      // Posted so that the banner has been laid out: a view just made visible from GONE still
      // reports height 0.
      post(new Runnable() {
        @Override
        public void run() {
          // Starts one banner height above its place, then slides down to 0.
          setTranslationY(-getHeight());
          animate().translationY(0).setDuration(SLIDE_MS).start();
        }
      });
    }
  }

  /** Shows the text at once, without sliding; a temporary one leaves again by itself. */
  public final void showText(String text, boolean temporary) {
    bannerHandler.cancel();
    // Stops a running slide-out; a cancelled animation does not run its withEndAction, so the
    // banner is not set GONE afterwards.
    animate().cancel();
    textView.setText(text);
    // Resets any offset left by an animation that was cut off mid-slide.
    setTranslationY(0);
    setVisibility(VISIBLE);
    if (temporary) {
      bannerHandler.expireAfter(TEMPORARY_BANNER_MS);
    }
  }

  /** Slides the banner out. */
  public final void hide() {
    bannerHandler.cancel();
    if (getVisibility() != VISIBLE) {
      return;
    }
    // Slides up by its own height. The end action then sets GONE and resets the translation so
    // that the next show starts from 0.
    animate().translationY(-getHeight()).setDuration(SLIDE_MS).withEndAction(new Runnable() {
      @Override
      public void run() {
        setVisibility(GONE);
        setTranslationY(0);
      }
    }).start();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Drops the pending expiry so that the handler never calls into a detached banner.
    bannerHandler.cancel();
    super.onDetachedFromWindow();
  }
}
