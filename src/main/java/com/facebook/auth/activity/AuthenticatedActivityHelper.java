/*
 * Both onCreate and onResume run the same leaveIfLoggedOut check, which looks at three things in
 * order: whether the activity is finishing, whether its class carries @AuthNotRequired, and
 * whether the auth store reports a login. Only an activity that is not finishing, lacks the
 * annotation and finds no login is handed to launchAuthActivityUtil. The default implementation of
 * that starts the auth activity and finishes this one.
 */
package com.facebook.auth.activity;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.auth.login.ipc.LaunchAuthActivityUtil;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.common.activitylistener.annotations.AuthNotRequired;
import com.facebook.common.annotationcache.AnnotationCache;
import com.facebook.common.annotationcache.AnnotationCacheMethodAutoProvider;
import com.facebook.groups.treehouse.app.DefaultLaunchAuthActivityUtilMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Keeps a logged-out user out of the activities that need a logged-in one: such an activity sends
 * him to the login screen as it is created, and again if he logs out while it is in the back.
 */
public class AuthenticatedActivityHelper extends AbstractFbActivityListener {
  private final LoggedInUserAuthDataStore authDataStore;
  private final LaunchAuthActivityUtil launchAuthActivityUtil;
  private final AnnotationCache annotationCache;

  @Inject
  public AuthenticatedActivityHelper(
      LoggedInUserAuthDataStore authDataStore,
      LaunchAuthActivityUtil launchAuthActivityUtil,
      AnnotationCache annotationCache) {
    this.authDataStore = authDataStore;
    this.launchAuthActivityUtil = launchAuthActivityUtil;
    this.annotationCache = annotationCache;
  }

  /**
   * Makes a new helper on each call, but the LoggedInUserSessionManager it reads is the shared
   * singleton, so every helper sees the same login.
   */
  public static AuthenticatedActivityHelper getInstance(InjectorLike injector) {
    return new AuthenticatedActivityHelper(
        LoggedInUserSessionManager.getInstance(injector),
        DefaultLaunchAuthActivityUtilMethodAutoProvider.getInstance(injector),
        AnnotationCacheMethodAutoProvider.getInstance(injector));
  }

  @Override
  public void onCreate(Activity activity, Bundle savedInstanceState) {
    leaveIfLoggedOut(activity);
  }

  @Override
  public void onResume(Activity activity) {
    leaveIfLoggedOut(activity);
  }

  private void leaveIfLoggedOut(Activity activity) {
    // isFinishing is checked first so that an activity already on its way out, such as one just
    // finished here, doesn't start a second auth activity.
    if (!activity.isFinishing()
        && !annotationCache.hasAnnotation(activity.getClass(), AuthNotRequired.class)
        && !authDataStore.isLoggedIn()) {
      launchAuthActivityUtil.launchAuthActivity(activity);
    }
  }
}
