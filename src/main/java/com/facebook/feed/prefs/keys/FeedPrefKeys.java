/*
 * Holds constant preference keys only and cannot be instantiated. Each key extends the shared root
 * with "feed/" and then a name, so all feed settings sit in one subtree.
 */
package com.facebook.feed.prefs.keys;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The news feed's settings in the shared preferences (mostly internal switches).
 */
public final class FeedPrefKeys {
  /**
   * Every key below is built from this prefix, so changing it moves them all, and values already
   * stored under the old path are no longer found.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("feed/");
  public static final PrefKey BLING_BAR_ENABLED = PREFIX.extend("bling_bar_enabled");
  public static final PrefKey IMPRESSION_DEBUG_TOAST = PREFIX.extend("impression_debug_toast");
  public static final PrefKey MULTI_ROW_COLLAGE_ENABLED = PREFIX.extend("multi_row_collage_enabled");
  public static final PrefKey MULTI_ROW_VIDEO_ATTACHMENT_ENABLED =
      PREFIX.extend("multi_row_video_attachment_enabled");
  public static final PrefKey REFERENCE_MODE_RENDER_FALLBACK =
      PREFIX.extend("reference_mode_render_fallback");
  public static final PrefKey SHOW_SPONSORED_STORIES = PREFIX.extend("show_sponsored_stories");

  private FeedPrefKeys() {
  }
}
