package com.facebook.auth.datastore;

import com.facebook.auth.viewercontext.ViewerContext;

import javax.annotation.Nullable;

/**
 * The stored login: whom requests are made as, or nothing while no one is logged in.
 */
public interface AuthDataStore {
  @Nullable
  ViewerContext getViewerContext();

  boolean isLoggedIn();
}
