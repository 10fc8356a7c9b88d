package com.facebook.reportaproblem.base;

import android.os.Parcelable;

import com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo;

import java.util.List;

/**
 * What an app gives the report-a-problem flow: the bug report categories a user picks from, and
 * the few suggested first. It travels with the flow's arguments, so it is Parcelable.
 */
public abstract class ReportAProblemConfig implements Parcelable {
  protected abstract List<BugReportCategoryInfo> getCategories();

  protected abstract List<BugReportCategoryInfo> getSuggestedCategories();
}
