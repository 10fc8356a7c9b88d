/*
 * In LoggedInUserSessionManager, isLoggedIn is true exactly when getViewerContext is non-null, and
 * getCredentials is non-null under the same condition.
 */
package com.facebook.auth.datastore;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.viewercontext.ViewerContext;

import javax.annotation.Nullable;

/**
 * The stored login: whom requests are made as, or nothing while no one is logged in.
 */
public interface AuthDataStore {
  @Nullable
  ViewerContext getViewerContext();

  boolean isLoggedIn();

  /** The stored login's user, token and web session cookies; null while no one is logged in. */
  @Nullable
  UserTokenCredentials getCredentials();
}
