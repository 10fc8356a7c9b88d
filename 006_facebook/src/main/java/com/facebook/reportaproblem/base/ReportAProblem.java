package com.facebook.reportaproblem.base;

/**
 * The report-a-problem feature as the app's module hands it out (FbReportAProblemModule makes a new
 * one on each call). Nothing in the program opens the flow through it yet, so it has no members
 * beyond its constructor.
 */
public class ReportAProblem {
  public ReportAProblem() {
  }
}
