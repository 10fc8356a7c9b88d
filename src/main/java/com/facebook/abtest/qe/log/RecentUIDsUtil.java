package com.facebook.abtest.qe.log;

import com.facebook.abtest.qe.Boolean_ShouldPersistRecentExperimentsMethodAutoProvider;
import com.facebook.abtest.qe.annotations.ShouldPersistRecentExperiments;
import com.facebook.abtest.qe.data.QuickExperimentConfigPrefKeys;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * This class is a util of operations on recently seen UIDs.
 */
@Singleton
public class RecentUIDsUtil {

  /**
   * Volatile for the double-checked locking in getInstance.
   */
  private static volatile RecentUIDsUtil instance;

  private final FbSharedPreferences prefs;
  private final Provider<Boolean> shouldPersist;

  private static RecentUIDsUtil createInstance(final InjectorLike injector) {
    return new RecentUIDsUtil(
      (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector),
      Boolean_ShouldPersistRecentExperimentsMethodAutoProvider.getProvider(injector));
  }

  public static RecentUIDsUtil getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (RecentUIDsUtil.class) {
        // A null injector leaves the instance unset and null is returned.
        if (instance == null && injector != null) {
          // Build the singleton inside the singleton scope, then restore the previous scope.
          final ScopeSet scopes = ScopeSet.getInstance();
          final byte parentContextScope = scopes.getScope();
          try {
            final SingletonScope scope = injector.getInstance(SingletonScope.class);
            final InjectorThreadStack scopeThreadStack = scope.enterScope();
            try {
              instance = RecentUIDsUtil.createInstance(
                injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(scopeThreadStack);
            }
          } finally {
            scopes.setScope(parentContextScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public RecentUIDsUtil(
      FbSharedPreferences prefs,
      @ShouldPersistRecentExperiments Provider<Boolean> shouldPersist) {

    this.prefs = prefs;
    this.shouldPersist = shouldPersist;
  }

  /**
   * Adds the given UID to the beginning of the recent UIDs. If there are
   * too many entries, the oldest elements are lost.
   *
   * @return the result of the insertion (i.e. newly serialized form)
   */
  public final String recordUid(String uid) {
    // Only returns the new serialized list; nothing here writes it back to preferences.
    List<String> uids = getRecentUids();
    uids = prependUid(uid, uids);
    return serializeUids(uids);
  }

  /**
   * Returns the recently seen UIDs, or an empty list when they are not persisted.
   */
  public final List<String> getRecentUids() {
    // When persistence is off, the list starts empty, so recordUid yields just the given uid.
    if (shouldPersist.get()) {
      String rawValues = prefs.getString(QuickExperimentConfigPrefKeys.RECENT_UIDS, "");
      return parseUids(rawValues);
    } else {
      return Lists.newArrayList();
    }
  }

  @VisibleForTesting
  private static List<String> prependUid(
      String uid, List<String> uids) {
    // Stored lists above five entries are rejected rather than truncated.
    Preconditions.checkArgument(
        uids.size() <= 5,
        "Too many UIDs were initially stored in the system.");
    // Immutable lists are copied so remove and add below can modify them.
    if (uids instanceof ImmutableList) {
      uids = Lists.newArrayList(uids);
    }
    // Removing an existing copy first moves a repeat uid to the front instead of duplicating it.
    uids.remove(uid);
    // Keeps the four newest so that, with the new uid, at most five remain: "a,b,c,d,e" plus "f"
    // gives "f,a,b,c,d".
    if (uids.size() >= 5) {
      uids = uids.subList(0, 4);
    }
    uids.add(0, uid);
    return uids;
  }

  @VisibleForTesting
  private static List<String> parseUids(String serializedUids) {
    // Hack, because otherwise we will get a single empty uid in the list with an empty string.
    return serializedUids.equals("")?
        Lists.<String>newArrayList() :
        Lists.newArrayList(Splitter.on(",").split(serializedUids));
  }

  @VisibleForTesting
  private static String serializeUids(List<String> uids) {
    // Uids containing a comma would be split apart again by parseUids.
    return Joiner.on(",").join(uids);
  }
}
