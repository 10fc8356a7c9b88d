/*
 * Reads the viewer context from the AuthDataStore on every call and keeps no copy, so what it
 * returns follows the store's state.
 */
package com.facebook.auth.viewercontext.impl;

import com.facebook.auth.datastore.AuthDataStore;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;

import javax.annotation.Nullable;

/**
 * Requests are made as the logged-in user, whose viewer context the auth data store keeps.
 */
public class ViewerContextManagerImpl implements ViewerContextManager {
  private final AuthDataStore authDataStore;

  public ViewerContextManagerImpl(AuthDataStore authDataStore) {
    this.authDataStore = authDataStore;
  }

  @Override
  @Nullable
  public final ViewerContext getViewerContext() {
    // The store's value, null included, is returned as is; nothing is cached here.
    return authDataStore.getViewerContext();
  }
}
