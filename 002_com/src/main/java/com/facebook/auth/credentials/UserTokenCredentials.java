package com.facebook.auth.credentials;

/**
 * A logged-in user's id with the access token that the server gave for them.
 */
public class UserTokenCredentials {
  private final String userId;
  private final String token;

  public UserTokenCredentials(String userId, String token) {
    this.userId = userId;
    this.token = token;
  }

  public final String getUserId() {
    return userId;
  }

  public final String getToken() {
    return token;
  }
}
