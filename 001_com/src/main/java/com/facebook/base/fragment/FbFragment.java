package com.facebook.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.facebook.inject.InjectableComponentWithContext;

/**
 * The app's base fragment: it is injected from the injector of its activity.
 */
public class FbFragment extends Fragment implements InjectableComponentWithContext {

  /**
   * The hosting activity, or null while the fragment is not attached.
   */
  @Override
  public Context getContext() {
    return getActivity();
  }

  /**
   * The activity this fragment is added to, or null while it is not attached.
   */
  public final FragmentActivity getHostActivity() {
    return getActivity();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onFragmentCreate(savedInstanceState);
  }

  /**
   * The creation step for subclasses, run at the end of onCreate; this base adds nothing.
   */
  public void onFragmentCreate(Bundle savedInstanceState) {
  }

  /**
   * A view of this fragment's layout, or null before the layout exists.
   */
  public final View findViewById(int id) {
    View root = getView();
    return root == null ? null : root.findViewById(id);
  }
}
