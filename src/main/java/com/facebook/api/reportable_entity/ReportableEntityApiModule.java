/*
 * A library module whose configure adds nothing, so installing it binds no classes.
 */
package com.facebook.api.reportable_entity;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Listed among the main process's modules; its package holds no injectable classes, so like
 * PerfModule it adds no bindings of its own.
 */
public class ReportableEntityApiModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
