/*
 * Constants only: every key sits under "groups/" below SharedPrefKeys.ROOT, grouped by feature,
 * and the private constructor blocks instances.
 */
package com.facebook.groups.treehouse.preferences;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Keys of the groups app's own preferences.
 */
public final class GroupsPrefKeys {
  /**
   * Private, so callers use the named keys; for example, AUDIO_ENABLED is this prefix extended by
   * audio_enabled.
   */
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("groups/");

  /**
   * Public, so the NUX keys below and any other code can nest under groups/nux/; for example,
   * NUX_SEEN is groups/nux/seen beneath the root.
   */
  public static final PrefKey NUX_PREFIX = PREFIX.extend("nux/");
  public static final PrefKey NUX_SEEN = NUX_PREFIX.extend("seen");
  public static final PrefKey NUX_COMPLETED = NUX_PREFIX.extend("completed");
  public static final PrefKey POG_REORDERING_TOOLTIP = NUX_PREFIX.extend("pog_reordering_tooltip");
  public static final PrefKey CREATE_FLOW_TOOLTIP = NUX_PREFIX.extend("create_flow_tooltip");

  public static final PrefKey AUDIO_ENABLED = PREFIX.extend("audio_enabled");
  public static final PrefKey AUDIO_CONFIGURATOR_ENABLED = PREFIX.extend("audio_configurator_enabled");
  public static final PrefKey IN_APP_SOUNDS = PREFIX.extend("in_app_sounds");

  /**
   * This is the same object as NOTIFICATIONS_DISABLED_UNTIL below, so changing this key's name
   * changes both.
   */
  public static final PrefKey MUTED_UNTIL = PREFIX.extend("muted_until");
  /** The mute that the notifications controller writes is the one the push switch reads. */
  public static final PrefKey NOTIFICATIONS_DISABLED_UNTIL = MUTED_UNTIL;
  public static final PrefKey SHOW_ALL_NOTIFICATIONS = PREFIX.extend("show_all_notifications");
  public static final PrefKey USE_DEFAULT_PUSH_ENVIRONMENT = PREFIX.extend("use_default_push_environment");

  public static final PrefKey SHOW_WORK_GROUPS = PREFIX.extend("show_work_groups");
  public static final PrefKey SYNC_ALL_GROUPS = PREFIX.extend("sync_all_groups");

  private GroupsPrefKeys() {
  }
}
