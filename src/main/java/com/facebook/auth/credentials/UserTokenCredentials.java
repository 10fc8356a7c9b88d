/*
 * Built by LoggedInUserSessionManager.getCredentials from the stored session and never changed
 * afterwards. The cookies stay as the raw JSON string, which SessionCookie.parse can turn into
 * cookies.
 */
package com.facebook.auth.credentials;

import javax.annotation.Nullable;

/**
 * A logged-in user's id with the access token that the server gave for them.
 */
public class UserTokenCredentials {
  private final String userId;
  private final String token;
  @Nullable private final String sessionCookiesString;

  public UserTokenCredentials(String userId, String token) {
    // The two-argument form leaves the cookies null, like a stored session that has none.
    this(userId, token, null);
  }

  /** With the web session's cookies as the login gave them (a JSON array, see SessionCookie). */
  public UserTokenCredentials(String userId, String token, @Nullable String sessionCookiesString) {
    this.userId = userId;
    this.token = token;
    this.sessionCookiesString = sessionCookiesString;
  }

  public final String getUserId() {
    return userId;
  }

  public final String getToken() {
    return token;
  }

  @Nullable
  public final String getSessionCookiesString() {
    return sessionCookiesString;
  }
}
