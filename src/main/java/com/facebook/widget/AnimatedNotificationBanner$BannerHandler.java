/*
 * Expiry goes through one message type. expireAfter schedules it, cancel removes it, and
 * handleMessage either shows the stored follow-up text or hides the banner.
 */
package com.facebook.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import javax.annotation.Nullable;

/**
 * Ends a temporary banner after its time: the banner then shows the follow-up text, if one was
 * set, or goes away.
 */
public class AnimatedNotificationBanner$BannerHandler extends Handler {
  private static final int MSG_EXPIRE = 1;

  private final AnimatedNotificationBanner banner;
  @Nullable private String followUpText;

  AnimatedNotificationBanner$BannerHandler(AnimatedNotificationBanner banner) {
    // Bound to the main looper, so handleMessage runs where the banner's views may be changed.
    super(Looper.getMainLooper());
    this.banner = banner;
  }

  /** The text the banner keeps showing once the current temporary text has expired. */
  public final void setFollowUpText(@Nullable String followUpText) {
    this.followUpText = followUpText;
  }

  final void expireAfter(long delayMs) {
    // Removing first keeps at most one expiry pending, so calling this again restarts the timer.
    removeMessages(MSG_EXPIRE);
    sendEmptyMessageDelayed(MSG_EXPIRE, delayMs);
  }

  final void cancel() {
    removeMessages(MSG_EXPIRE);
    // Clearing the follow-up as well means a cancelled banner never jumps to stale text later.
    followUpText = null;
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what != MSG_EXPIRE) {
      return;
    }
    String next = followUpText;
    // Cleared before use, so the follow-up is shown at most once.
    followUpText = null;
    if (next != null) {
      // Shown as lasting (false), so the follow-up stays until hide is called.
      banner.showText(next, false);
    } else {
      banner.hide();
    }
  }
}
