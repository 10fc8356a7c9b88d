/*
 * A support-library fragment that passes its resume, pause and destroy on to listeners added by
 * addFragmentListener, always after the framework's own handling has run. It also gives subclasses
 * a creation hook called from onCreate. getContext returns the activity, and findViewById offers a
 * typed lookup under the fragment's root view.
 */
package com.facebook.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.facebook.inject.InjectableComponentWithContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's base fragment: it is injected from the injector of its activity.
 */
public class FbFragment extends Fragment implements InjectableComponentWithContext {

  /**
   * Copy-on-write, so a listener may add another listener while being told of a step; the running
   * loop keeps its snapshot, and the new listener first hears the next step.
   */
  private final List<AbstractFbFragmentListener> fragmentListeners =
      new CopyOnWriteArrayList<AbstractFbFragmentListener>();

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
    // Called only after super.onCreate returns, so subclass setup always follows the framework's
    // own creation step.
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
  @SuppressWarnings("unchecked")
  public final <T extends View> T findViewById(int id) {
    View root = getView();
    // The cast is unchecked: asking for the wrong view type fails with a ClassCastException where
    // the caller assigns the result, not here.
    return root == null ? null : (T) root.findViewById(id);
  }

  /**
   * The listener hears this fragment's resume, pause and destroy from now on.
   */
  public final void addFragmentListener(AbstractFbFragmentListener listener) {
    // Nothing ever removes a listener, and a listener added twice hears each step twice.
    fragmentListeners.add(listener);
  }

  @Override
  public void onResume() {
    super.onResume();
    for (AbstractFbFragmentListener listener : fragmentListeners) {
      listener.onResume(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    for (AbstractFbFragmentListener listener : fragmentListeners) {
      listener.onPause(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    for (AbstractFbFragmentListener listener : fragmentListeners) {
      listener.onDestroy(this);
    }
  }
}
