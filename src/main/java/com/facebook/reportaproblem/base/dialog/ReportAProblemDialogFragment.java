/*
 * Holds one screen controller at a time inside a FrameLayout created anew for each view.
 * onCreateView starts the composer when no screen exists and otherwise rebuilds the current
 * screen's view. showScreen swaps screens, and the fragment's own onDestroyView and onDestroy are
 * passed on to the shown screen.
 */
package com.facebook.reportaproblem.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.reportaproblem.base.ReportAProblemConfig;

/**
 * The report-a-problem dialog: it shows one screen at a time (the composer, then the send screen)
 * and keeps the report's arguments, which the screens fill in, across them.
 */
public class ReportAProblemDialogFragment extends DialogFragment {
  private FrameLayout container;
  private ReportAProblemBaseScreenController screen;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    container = new FrameLayout(getActivity());
    // On the first view the flow starts at the composer; after a view rebuild the same controller
    // keeps its state and only makes a new view.
    if (screen == null) {
      showScreen(ReportAProblemConfig.COMPOSER_SCREEN);
    } else {
      container.addView(screen.createView(inflater, container));
    }
    return container;
  }

  public final Bundle getReportArguments() {
    return getArguments();
  }

  public final Context getContext() {
    return getActivity();
  }

  /** Replaces the shown screen's view with the named screen's. */
  public final void showScreen(String screenName) {
    // Any other name, null included, yields the composer.
    screen = ReportAProblemConfig.SEND_SCREEN.equals(screenName)
        ? new BugReportSendScreenController()
        : new BugReportComposerScreenController();
    screen.setFragment(this);
    // Call only after onCreateView, since container is set there.
    container.removeAllViews();
    container.addView(screen.createView(LayoutInflater.from(getActivity()), container));
  }

  /** Ends the shown screen: its view and its work go. */
  public final void finishScreen() {
    // Runs the view hook, then the life hook, and clears the screen, so a later onCreateView
    // starts on the composer again.
    if (screen != null) {
      screen.onDestroyView();
      screen.onDestroy();
      screen = null;
    }
  }

  @Override
  public void onDestroyView() {
    // Only the view hook here, since the controller survives a view rebuild.
    if (screen != null) {
      screen.onDestroyView();
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    if (screen != null) {
      screen.onDestroy();
    }
    super.onDestroy();
  }
}
