/*
 * The logout runs in onCreate, before any view is made, and then the host activity is finished.
 * The activity's injector passed to getInstance matters only if the session manager doesn't exist
 * yet.
 */
package com.facebook.auth.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.inject.FbInjector;

/**
 * Shown by the start activity when its intent names this class: it ends the logged-in session,
 * then finishes the activity so the app opens logged out next time.
 */
public class LogoutFragment extends Fragment {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LoggedInUserSessionManager.getInstance(FbInjector.get(getActivity())).logout();
    getActivity().finish();
  }
}
