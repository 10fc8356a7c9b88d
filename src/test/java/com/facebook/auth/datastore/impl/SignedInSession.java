package com.facebook.auth.datastore.impl;

import com.facebook.gk.GatekeeperProviderUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.gk.STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.prefs.shared.FbSharedPreferences$Editor;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Test helper: leaves the session that a sign-in stores (viewer 7), as the app reads it, with the
 * gatekeepers that the sign-in's configuration fetch stores (each one the app asks for, off).
 */
public final class SignedInSession {
  private SignedInSession() {
  }

  public static void signIn(GroupsApplication app) throws Exception {
    signIn(app, true);
  }

  /**
   * Without the gatekeepers, the first screen asks the start for the blocking configuration fetch.
   */
  public static void signIn(final GroupsApplication app, final boolean withGatekeepers) throws Exception {
    final FbSharedPreferencesImpl prefs = FbSharedPreferencesImpl.getInstance(app.getFbInjector());
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        while (!prefs.isInitialized()) {
          Thread.sleep(20);
        }
        FbSharedPreferences$Editor editor = prefs.edit();
        if (withGatekeepers) {
          for (String gatekeeper : GatekeeperProviderUtil.collectGatekeepers(
              STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider.createGatekeeperSets(app.getFbInjector()))) {
            editor.putBoolean(GkPrefKeys.forGatekeeper(gatekeeper), false);
          }
        }
        editor
            .putString(LoggedInUserSessionManager.USER_ID, "7")
            .putString(LoggedInUserSessionManager.ACCESS_TOKEN, "token")
            .putString(LoggedInUserSessionManager.USER_DATA, "{\"id\":\"7\",\"name\":{\"display_name\":\"Ada\"},\"picture_url\":\"file:///ada.jpg\",\"is_employee\":false}")
            .commit();
        return null;
      }
    }).get();
  }
}
