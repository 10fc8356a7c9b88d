package com.facebook.auth.datastore.impl;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Test helper: leaves the session that a sign-in stores (viewer 7), as the app reads it. */
public final class SignedInSession {
  private SignedInSession() {
  }

  public static void signIn(GroupsApplication app) throws Exception {
    final FbSharedPreferencesImpl prefs = FbSharedPreferencesImpl.getInstance(app.getFbInjector());
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        while (!prefs.isInitialized()) {
          Thread.sleep(20);
        }
        prefs.edit()
            .putString(LoggedInUserSessionManager.USER_ID, "7")
            .putString(LoggedInUserSessionManager.ACCESS_TOKEN, "token")
            .putString(LoggedInUserSessionManager.USER_DATA, "{\"id\":\"7\",\"name\":{\"display_name\":\"Ada\"},\"picture_url\":\"file:///ada.jpg\",\"is_employee\":false}")
            .commit();
        return null;
      }
    }).get();
  }
}
