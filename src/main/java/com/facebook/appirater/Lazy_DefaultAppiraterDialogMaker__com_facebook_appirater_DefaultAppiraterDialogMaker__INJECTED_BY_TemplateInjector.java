/*
 * Defers building the dialog maker until it is first needed, holding on to the injector until
 * then.
 */
package com.facebook.appirater;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the DefaultAppiraterDialogMaker from DefaultAppiraterDialogMaker on the first get and keeps it.
 */
public class Lazy_DefaultAppiraterDialogMaker__com_facebook_appirater_DefaultAppiraterDialogMaker__INJECTED_BY_TemplateInjector implements Lazy<DefaultAppiraterDialogMaker> {
  private final InjectorLike injector;
  private DefaultAppiraterDialogMaker instance;

  Lazy_DefaultAppiraterDialogMaker__com_facebook_appirater_DefaultAppiraterDialogMaker__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized DefaultAppiraterDialogMaker get() {
    if (instance == null) {
      instance = DefaultAppiraterDialogMaker.getInstance(injector);
    }
    return instance;
  }
}
