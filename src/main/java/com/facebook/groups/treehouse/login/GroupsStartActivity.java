/*
 * onCreate picks one of three paths: a restored logout fragment is left alone, a logout intent
 * adds LogoutFragment, and any other start ends in openNextScreen. That call runs at once on the
 * UI thread when no configuration fetch is requested and the preferences are ready. Otherwise it
 * waits for the preferences, runs any fetch through the thread util and posts back to the UI
 * thread. openNextScreen either shows the signed-out text or starts the next activity and
 * finishes.
 */
package com.facebook.groups.treehouse.login;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.auth.login.LogoutFragment;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.init.PostSplashScreen;
import com.facebook.config.background.blockstartup.BlockingConfigFetchCoordinator;
import com.facebook.config.background.impl.ConfigBackgroundFetcher;
import com.facebook.groups.treehouse.nux.GroupsLoginNuxActivity;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

/**
 * The groups app's launcher activity. Signing in is not part of this app: the start activity
 * runs the blocking configuration fetch when a screen has asked for one, then opens the
 * post-splash screen, first through the welcome NUX while a signed-in viewer has not completed
 * it; or, when its intent names LogoutFragment, it shows that fragment to end the session. For a
 * signed-out viewer it stays, saying that nobody is signed in (a plain stand-in for the maker's
 * sign-in screen), as every screen after it sends a signed-out viewer back here.
 */
public class GroupsStartActivity extends FragmentActivity {
  /**
   * Serves both as the intent extra that names a fragment and as the tag LogoutFragment is added
   * under.
   */
  static final String LOGIN_FRAGMENT_STATE = "orca:loginparam:LoginFragmentState";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager has already restored the tagged fragment, so adding it
    // again would give two.
    if (savedInstanceState != null
        && getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_STATE) != null) {
      return;
    }
    // A missing extra reads as null, which never equals the class name.
    if (LogoutFragment.class.getName().equals(getIntent().getStringExtra(LOGIN_FRAGMENT_STATE))) {
      getSupportFragmentManager().beginTransaction().add(new LogoutFragment(), LOGIN_FRAGMENT_STATE).commit();
      return;
    }
    final FbInjector injector = FbInjector.get(this);
    final AndroidThreadUtil threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
    final BlockingConfigFetchCoordinator fetchCoordinator = BlockingConfigFetchCoordinator.getInstance(injector);
    final FbSharedPreferences prefs = FbSharedPreferencesImpl.getInstance(injector);
    // Read once; both runnables below use this captured value.
    final boolean fetch = fetchCoordinator.isFetchRequested();
    if (!fetch && prefs.isInitialized()) {
      openNextScreen(injector, prefs);
      return;
    }
    final Runnable openNextScreen = new Runnable() {
      @Override
      public void run() {
        // A screen recreated meanwhile (rotation) runs its own start; the old one goes nowhere.
        if (isChangingConfigurations()) {
          return;
        }
        if (fetch) {
          // The request is cleared only after the blocking fetch has run. The early return above
          // leaves it in place for the recreated screen.
          fetchCoordinator.markFetchNotRequired();
        }
        openNextScreen(injector, prefs);
      }
    };
    // The next screen reads the stored session and NUX state, so it waits for the preferences.
    prefs.runWhenInitialized(new Runnable() {
      @Override
      public void run() {
        threadUtil.execute(new Runnable() {
          @Override
          public void run() {
            if (fetch) {
              ConfigBackgroundFetcher.getInstance(injector).runBlockingFetch();
            }
            // openNextScreen sets content views and starts activities, so it is posted back to the
            // UI thread.
            threadUtil.postOnUiThread(openNextScreen);
          }
        });
      }
    });
  }

  private void openNextScreen(FbInjector injector, FbSharedPreferences prefs) {
    if (!LoggedInUserSessionManager.getInstance(injector).isLoggedIn()) {
      TextView signedOut = new TextView(this);
      signedOut.setText(R.string.groups_start_signed_out);
      // The activity is not finished here, so it stays on screen.
      setContentView(signedOut);
      return;
    }
    ComponentName next = injector.getAnnotatedInstance(ComponentName.class, PostSplashScreen.class);
    Intent intent = new Intent().setComponent(next);
    // A missing NUX flag reads as false, so the NUX activity opens first and carries the
    // post-splash intent in its "next" extra.
    if (!prefs.getBoolean(GroupsPrefKeys.NUX_COMPLETED, false)) {
      intent = new Intent(this, GroupsLoginNuxActivity.class).putExtra("next", intent);
    }
    startActivity(intent);
    // finish removes this screen, so pressing back on the next one does not return here.
    finish();
  }
}
