/*
 * Displays the groups list screen as a blank FrameLayout. This class never reads its arguments or
 * saved state, so the screen has no content.
 */
package com.facebook.groups.treehouse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the React Native groups list screen: the React Native engine is not rebuilt here.
 * It keeps the arguments it is given (getArguments()) and shows an empty view.
 */
public class TreehouseListReactFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A new empty layout is built from the inflater's context on each call.
    return new FrameLayout(inflater.getContext());
  }
}
