/*
 * A library module whose configure step only calls initializeModule, plus a static factory that
 * builds a plain ReportAProblem.
 */
package com.facebook.reportaproblem.fb;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.reportaproblem.base.ReportAProblem;

public class FbReportAProblemModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    initializeModule();
  }

  static ReportAProblem createReportAProblem() {
    return new ReportAProblem();
  }
}
