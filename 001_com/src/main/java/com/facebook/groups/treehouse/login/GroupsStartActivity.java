package com.facebook.groups.treehouse.login;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facebook.auth.login.LogoutFragment;
import com.facebook.common.init.PostSplashScreen;
import com.facebook.inject.FbInjector;

/**
 * The groups app's launcher activity. Signing in is not part of this app: the start activity
 * opens the post-splash screen, or, when its intent names LogoutFragment, shows that fragment to
 * end the session.
 */
public class GroupsStartActivity extends FragmentActivity {
  static final String LOGIN_FRAGMENT_STATE = "orca:loginparam:LoginFragmentState";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      return;
    }
    if (LogoutFragment.class.getName().equals(getIntent().getStringExtra(LOGIN_FRAGMENT_STATE))) {
      getSupportFragmentManager().beginTransaction().add(new LogoutFragment(), LOGIN_FRAGMENT_STATE).commit();
      return;
    }
    ComponentName next = FbInjector.get(this).getAnnotatedInstance(ComponentName.class, PostSplashScreen.class);
    startActivity(new Intent().setComponent(next));
    finish();
  }
}
