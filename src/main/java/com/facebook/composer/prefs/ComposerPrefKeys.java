/*
 * Declares the composer's preference keys, all under one prefix below the shared root. Each key's
 * full path is the root, then composer/, then the key's own name.
 */
package com.facebook.composer.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The composer's settings in the shared preferences: which tips were seen, and whether a draft
 * is kept.
 */
public final class ComposerPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("composer/");
  /** Counts the times the auto-enhance photo tip was shown. */
  public static final PrefKey AUTO_ENHANCE_TIP = PREFIX.extend("auto_enhance_tip");
  /** Counts the times the audience tag-expansion tip was shown. */
  public static final PrefKey TAG_EXPANSION_TIP = PREFIX.extend("tag_expansion_tip");
  /** Set while an unsent post is saved as a draft. */
  public static final PrefKey HAS_DRAFT = PREFIX.extend("has_draft");

  /**
   * Private, since the class only holds constants and is never instantiated.
   */
  private ComposerPrefKeys() {
  }
}
