/*
 * Builds a new ViewerContextManagerImpl on each get(), backed by the manager that
 * LoggedInUserSessionManager.getInstance(this) returns as its AuthDataStore.
 */
package com.facebook.auth.viewercontext.impl;

import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.inject.AbstractProvider;

public class ViewerContextManagerProvider extends AbstractProvider<ViewerContextManager> {
  @Override
  public final ViewerContextManager get() {
    return new ViewerContextManagerImpl(LoggedInUserSessionManager.getInstance(this));
  }
}
