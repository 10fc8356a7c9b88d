/*
 * Per-user cache for a single Location whose freshness is judged when it is read. getLocation
 * compares the fix's own timestamp with the injected clock and drops a value older than MAX_AGE.
 * An expired fix is therefore returned as null and stays null until setLocation stores a new one.
 * getInstance finds or creates this user's instance in the user scope's instance map, building it
 * under that scope's injector.
 */
package com.facebook.places.checkin.protocol;

import android.content.Context;
import android.location.Location;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

/**
 * Keeps track of the location retrieved during the prefetch
 */
@UserScoped
public class CheckinLocationCache {

  // Key of this class's instance in the user scope
  private static volatile Object scopeKey;

  private static final Class<?> tagClass = CheckinLocationCache.class;

  // 10 minutes
  private static final long MAX_AGE = 10 * 60 * 1000;

  /**
   * clock.now() is compared directly with Location.getTime(), so both must use the same
   * millisecond time base.
   */
  private final Clock clock;
  private Location location;

  @Inject
  public CheckinLocationCache(Clock clock) {
    this.clock = clock;
  }

  public final Location getLocation() {
    // Example: a fix taken at T is still returned at T + 600000 because the test is strictly
    // less-than, and it is cleared from T + 600001 on.
    if (this.location != null && this.location.getTime() + MAX_AGE < clock.now()) {
      BLog.debug(
          tagClass,
          "Invalidating old cached location, old time is %d, now is %d",
          location.getTime(),
          clock.now());
      location = null;
    }
    return location;
  }

  public final void setLocation(Location location) {
    this.location = location;
  }

  private static CheckinLocationCache construct(InjectorLike injectorLike) {
    return new CheckinLocationCache(SystemClockMethodAutoProvider.getInstance(injectorLike));
  }

  public static CheckinLocationCache getInstance(InjectorLike injectorLike) {
    // Double-checked creation makes every caller share one key object for this class across all
    // user scopes.
    if (scopeKey == null) {
      synchronized (CheckinLocationCache.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.getInstance();
    UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
    Context context =
        injectorLike.getApplicationInjector().getInjectorThreadStack().getContext();
    if (context == null) {
      throw new ProvisioningException("Called user scoped provider outside of context scope");
    }
    UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
    try {
      ConcurrentMap<Object, Object> instances = scopeInfo.getInstanceMap();
      Object instance = instances.get(scopeKey);
      // A scope can hold NULL_INSTANCE as an explicit null, which is returned as null without
      // constructing anything.
      if (instance == UserScope.NULL_INSTANCE) {
        return null;
      }
      if (instance == null) {
        byte previousScope = scopeSet.enterScope((byte) 4);
        try {
          InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
          CheckinLocationCache created;
          try {
            created = construct(threadStack.getInjector());
          } finally {
            UserScope.exitScope(threadStack);
          }
          // If another thread stored an instance first, putIfAbsent returns it and the one just
          // built is dropped.
          instance = instances.putIfAbsent(scopeKey, created);
          if (instance == null) {
            instance = created;
          }
        } finally {
          scopeSet.exitScope(previousScope);
        }
      }
      return (CheckinLocationCache) instance;
    } finally {
      scopeInfo.release();
    }
  }
}
