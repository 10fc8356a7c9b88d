/*
 * Subclasses supply both lists and the Parcelable methods and CREATOR, none of which this class
 * implements.
 */
package com.facebook.reportaproblem.base;

import android.os.Parcelable;

import com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo;

import java.util.List;

/**
 * What an app gives the report-a-problem flow: the bug report categories a user picks from, and
 * the few suggested first. It travels with the flow's arguments, so it is Parcelable.
 */
public abstract class ReportAProblemConfig implements Parcelable {
  /** The flow's screens, as ReportAProblemDialogFragment.showScreen takes them. */
  public static final String COMPOSER_SCREEN = "bug_report_composer";
  /**
   * showScreen treats any name other than this one as the composer.
   */
  public static final String SEND_SCREEN = "bug_report_send";

  protected abstract List<BugReportCategoryInfo> getCategories();

  protected abstract List<BugReportCategoryInfo> getSuggestedCategories();
}
