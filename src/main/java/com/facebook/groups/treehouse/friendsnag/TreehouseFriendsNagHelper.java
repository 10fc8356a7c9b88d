/*
 * Per-group gate for the friends nag that combines a member-count limit, a stored per-group flag
 * and the experiment. shouldShowNag is asked first. showNag then marks the group both in memory
 * and in shared preferences, and reset clears only the in-memory mark. The current mall therefore
 * keeps the nag for its group, while a later mall for that group never offers it again.
 */
package com.facebook.groups.treehouse.friendsnag;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides when a group's mall asks its members to add their friends: once per group, while the
 * group is small and the experiment is on. The nag shown in the current mall stays until it is
 * handled or the mall is opened again (reset).
 */
@Singleton
public class TreehouseFriendsNagHelper {
  /** Groups with fewer members than this get the nag. */
  static final int MAX_MEMBERS_FOR_NAG = 5;
  /**
   * Each group gets its own boolean under this prefix, keyed by the group id.
   */
  static final PrefKey NAG_SHOWN_PREFIX = SharedPrefKeys.ROOT.extend("treehouse/friends_nag_shown/");

  private static volatile TreehouseFriendsNagHelper instance;

  private final FbSharedPreferences preferences;
  private final QuickExperimentController quickExperimentController;
  /**
   * Created here rather than injected; the controller is asked for the config of this instance.
   */
  private final TreehouseFriendsNagExperiment experiment = new TreehouseFriendsNagExperiment();
  /**
   * The group whose nag the current mall shows, held only in memory; null when there is none.
   */
  @Nullable private String shownGroupId;

  @Inject
  public TreehouseFriendsNagHelper(FbSharedPreferences preferences, QuickExperimentController quickExperimentController) {
    this.preferences = preferences;
    this.quickExperimentController = quickExperimentController;
  }

  public static TreehouseFriendsNagHelper getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (TreehouseFriendsNagHelper.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved scopes are restored in finally, so the caller's scope state comes back even
          // if construction throws.
          byte b = scopeSet.saveScopes();
          try {
            InjectorThreadStack enter = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              injectorLike.prepareScope();
              instance = new TreehouseFriendsNagHelper(
                  FbSharedPreferencesImpl.getInstance(injectorLike),
                  (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike));
            } finally {
              SingletonScope.exitScope(enter);
            }
          } finally {
            scopeSet.restoreScopes(b);
          }
        }
      }
    }
    return instance;
  }

  private static PrefKey shownKey(String groupId) {
    return NAG_SHOWN_PREFIX.extend(groupId);
  }

  public final boolean shouldShowNag(String groupId, int memberCount) {
    if (groupId == null) {
      return false;
    }
    // The group already showing the nag keeps it and skips the count, preference and experiment
    // checks. Otherwise the flag stored by showNag would hide the nag at once.
    if (groupId.equals(shownGroupId)) {
      return true;
    }
    // The member count is checked first, then the stored flag, and the experiment config last.
    // With 4 members, no flag and the experiment on, the result is true; with 5 members it is
    // false.
    return memberCount < MAX_MEMBERS_FOR_NAG
        && !preferences.getBoolean(shownKey(groupId), false)
        && quickExperimentController.getConfig(experiment).enabled;
  }

  /**
   * Records that the group got its nag, so it is never offered again after this mall.
   */
  public final void showNag(String groupId) {
    shownGroupId = groupId;
    // The stored flag outlives reset, which clears only shownGroupId, so this group fails the
    // preference check in every later mall.
    preferences.edit().putBoolean(shownKey(groupId), true).commit();
  }

  /**
   * Ends the nag of the current mall (opened again, or the nag was handled).
   */
  public final void reset() {
    shownGroupId = null;
  }
}
