/*
 * Injector provider for ErrorDialogBuilder. get and getInstance both pass the injector's Context
 * to GroupsAppLibraryModule.provideErrorDialogBuilder on every call.
 */
package com.facebook.groups.treehouse.app;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.errordialog.ErrorDialogBuilder;

/**
 * Builds a new error dialog builder, titled with the app name, on every call.
 */
public final class ErrorDialogBuilderMethodAutoProvider extends AbstractProvider<ErrorDialogBuilder> {
  @Override
  public final ErrorDialogBuilder get() {
    // The provider itself serves as the injector for the Context lookup.
    return getInstance(this);
  }

  public static ErrorDialogBuilder getInstance(InjectorLike injector) {
    return GroupsAppLibraryModule.provideErrorDialogBuilder(injector.getInstance(Context.class));
  }
}
