/*
 * Packs the config and debug text into a Bundle and shows a new ReportAProblemDialogFragment with
 * it. The fragment and its screens later read both back by the PARAM_KEY constants.
 */
package com.facebook.reportaproblem.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facebook.reportaproblem.base.dialog.ReportAProblemDialogFragment;

/**
 * The report-a-problem feature as the app's module hands it out (FbReportAProblemModule makes a new
 * one on each call). It opens the flow's dialog on the bug report composer.
 */
public class ReportAProblem {
  /**
   * Keys of the dialog's arguments; BugReportUploadMethod reads the debug info under the second
   * one.
   */
  public static final String PARAM_KEY_CONFIG = "param_key_report_a_problem_config";
  public static final String PARAM_KEY_DEBUG_INFO = "param_key_bug_report_debug_info";

  public ReportAProblem() {
  }

  /** Opens the composer over the activity; the debug info (device, screen) goes with the report. */
  public final void startReportAProblemFlow(FragmentActivity activity, ReportAProblemConfig config, String debugInfo) {
    Bundle arguments = new Bundle();
    arguments.putParcelable(PARAM_KEY_CONFIG, config);
    arguments.putString(PARAM_KEY_DEBUG_INFO, debugInfo);
    ReportAProblemDialogFragment fragment = new ReportAProblemDialogFragment();
    fragment.setArguments(arguments);
    // Shown with the tag report_a_problem; every call shows a new dialog.
    fragment.show(activity.getSupportFragmentManager(), "report_a_problem");
  }
}
