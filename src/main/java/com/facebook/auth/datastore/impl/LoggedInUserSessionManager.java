/*
 * All session values live under the auth/ prefix of FbSharedPreferences and are read afresh on
 * each call, except the parsed profile, which is cached in loggedInUser. The login state is
 * derived: getViewerContext needs both user id and token, and isLoggedIn and getCredentials build
 * on it. logout clears the cache, then the web cookies if they were pushed, then every stored key
 * in one commit.
 */
package com.facebook.auth.datastore.impl;

import android.webkit.CookieManager;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The session of the logged-in user, kept in the shared preferences: the user id and auth token
 * that requests are made with, and the user's profile as JSON. Signing in itself is the login
 * service's work; this holds what it stored and forgets it on logout.
 */
@Singleton
public class LoggedInUserSessionManager implements LoggedInUserAuthDataStore {
  static final PrefKey AUTH_PREFIX = SharedPrefKeys.ROOT.extend("auth/");
  static final PrefKey USER_ID = AUTH_PREFIX.extend("user_id");
  static final PrefKey ACCESS_TOKEN = AUTH_PREFIX.extend("access_token");
  static final PrefKey USER_DATA = AUTH_PREFIX.extend("user_data");
  static final PrefKey SESSION_COOKIES = AUTH_PREFIX.extend("session_cookies");
  /** Set once the session cookies are in the web views' cookie store; logout clears them there. */
  static final PrefKey SESSION_COOKIES_SET = AUTH_PREFIX.extend("session_cookies_set");

  private static volatile LoggedInUserSessionManager instance;

  private final FbSharedPreferences preferences;
  private final ObjectMapper objectMapper;
  /**
   * Filled lazily by getLoggedInUser and cleared only by logout, so a profile rewritten in the
   * preferences isn't seen until then.
   */
  @Nullable private User loggedInUser;

  @Inject
  public LoggedInUserSessionManager(FbSharedPreferences preferences, ObjectMapper objectMapper) {
    this.preferences = preferences;
    this.objectMapper = objectMapper;
  }

  @Override
  @Nullable
  public final ViewerContext getViewerContext() {
    String userId = this.preferences.getString(USER_ID, null);
    String token = this.preferences.getString(ACCESS_TOKEN, null);
    // A half-stored session, with one key but not the other, counts as logged out.
    if (userId == null || token == null) {
      return null;
    }
    return new ViewerContext(userId, token, false);
  }

  @Override
  @Nullable
  public final UserTokenCredentials getCredentials() {
    ViewerContext viewerContext = getViewerContext();
    if (viewerContext == null) {
      return null;
    }
    // A session without SESSION_COOKIES gives credentials whose cookie string is null.
    return new UserTokenCredentials(viewerContext.getUserId(), viewerContext.getAuthToken(),
        this.preferences.getString(SESSION_COOKIES, null));
  }

  public final void onSessionCookiesSet() {
    this.preferences.edit().putBoolean(SESSION_COOKIES_SET, true).commit();
  }

  @Override
  public final boolean isLoggedIn() {
    return getViewerContext() != null;
  }

  /**
   * The stored profile, read once; null while no one is logged in or when the stored profile
   * can't be read.
   */
  @Override
  @Nullable
  public final synchronized User getLoggedInUser() {
    // Parses only while logged in, so profile JSON stored without a user id and token is ignored.
    if (this.loggedInUser == null && isLoggedIn()) {
      String json = this.preferences.getString(USER_DATA, null);
      if (json != null) {
        try {
          this.loggedInUser = this.objectMapper.readValue(json, User.class);
        } catch (IOException e) {
          // The failure isn't cached: the field stays null, so the next call parses the JSON
          // again.
          return null;
        }
      }
    }
    return this.loggedInUser;
  }

  /**
   * Forgets the session: the token, the user id and the profile.
   */
  public final synchronized void logout() {
    this.loggedInUser = null;
    if (this.preferences.getBoolean(SESSION_COOKIES_SET, false)) {
      // This removes every cookie of the app's web views, not only the session's; the null
      // callback means the result isn't awaited.
      CookieManager.getInstance().removeAllCookies(null);
    }
    // One commit removes all five keys, the flag included, so the next session starts with the
    // flag unset.
    this.preferences.edit().remove(USER_ID).remove(ACCESS_TOKEN).remove(USER_DATA)
        .remove(SESSION_COOKIES).remove(SESSION_COOKIES_SET).commit();
  }

  private static LoggedInUserSessionManager createInstance(InjectorLike injector) {
    return new LoggedInUserSessionManager(FbSharedPreferencesImpl.getInstance(injector), FbObjectMapper.getInstance(injector));
  }

  public static LoggedInUserSessionManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LoggedInUserSessionManager.class) {
        // With a null injector and no instance yet, nothing is created and null is returned; a
        // later call with an injector still creates the instance.
        if (instance == null && injector != null) {
          // Both scopes are entered so that objects built for the manager are singleton-scoped
          // rather than tied to the caller. The finally blocks restore both even if creation
          // throws.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack enterScope = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Uses the application injector, not the caller's, so the singleton isn't bound to
              // whichever context asked first.
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(enterScope);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
