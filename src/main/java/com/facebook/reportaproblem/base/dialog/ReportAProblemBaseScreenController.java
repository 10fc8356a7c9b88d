/*
 * The dialog fragment constructs a subclass, sets itself with setFragment, then asks for
 * createView. onDestroyView and onDestroy are no-op hooks the fragment calls as its own view and
 * life end.
 */
package com.facebook.reportaproblem.base.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One screen of the report-a-problem flow. The dialog fragment that shows it is its host: the
 * screen reads and writes the report's arguments there, and asks it for the next screen.
 */
public abstract class ReportAProblemBaseScreenController {
  protected ReportAProblemDialogFragment fragment;

  /**
   * Package-private so only the dialog package sets the host; it must come before createView,
   * which subclasses may use fragment in.
   */
  final void setFragment(ReportAProblemDialogFragment fragment) {
    this.fragment = fragment;
  }

  public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

  public void onDestroyView() {
  }

  public void onDestroy() {
  }
}
