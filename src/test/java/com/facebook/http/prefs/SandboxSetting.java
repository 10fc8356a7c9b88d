package com.facebook.http.prefs;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import standin.server.StandInServer;

/**
 * Test helper: starts the server and broker stand-ins and points the app at them through the
 * internal settings' web server tier and sandbox, stored as that screen stores them.
 */
public final class SandboxSetting {
  private SandboxSetting() {
  }

  public static StandInServer pointAtStandIns(GroupsApplication app) throws Exception {
    final StandInServer server = StandInServer.start();
    final FbSharedPreferencesImpl prefs = FbSharedPreferencesImpl.getInstance(app.getFbInjector());
    // Run on another thread and waited for with get(), so the values are committed before the
    // app's next request.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // No time limit: this waits for as long as the preferences stay uninitialized.
        while (!prefs.isInitialized()) {
          Thread.sleep(20);
        }
        // commit() writes before returning, so the stored tier is there once get() returns.
        prefs.edit()
            .putString(InternalHttpPrefKeys.WEB_SERVER_TIER, "sandbox")
            .putString(InternalHttpPrefKeys.WEB_SERVER_SANDBOX, server.getAddress())
            .commit();
        return null;
      }
    }).get();
    return server;
  }
}
