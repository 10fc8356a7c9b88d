/*
 * Resolves FileUtil through the injector it was built with, so that either a Provider or a Lazy of
 * FileUtil can be injected.
 */
package com.facebook.common.file;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * FileUtil is a singleton, so both get() forms hand out the one instance, made on first use.
 */
public class Provider_FileUtil__com_facebook_common_file_FileUtil__INJECTED_BY_TemplateInjector
    implements Lazy<FileUtil>, Provider<FileUtil> {
  /**
   * Kept so that every get() passes the same injector to FileUtil.getInstance.
   */
  private final InjectorLike injector;

  Provider_FileUtil__com_facebook_common_file_FileUtil__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final FileUtil get() {
    return FileUtil.getInstance(injector);
  }
}
