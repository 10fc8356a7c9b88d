/*
 * Turns any Throwable into user-facing text through ErrorMessageGenerator and shows it with
 * Toaster. One lazily built instance is shared process-wide; FriendingButtonController calls
 * handle when a friending future fails.
 */
package com.facebook.friends.controllers;

import android.content.Context;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.Toaster;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the viewer why a friending action failed (a pending request, a user who can't be added,
 * no connection), in a toast.
 */
@Singleton
public class FriendingExceptionHandler {
  /**
   * Volatile for the double-checked creation; stays null until an injector is supplied.
   */
  private static volatile FriendingExceptionHandler instance;

  private final Context context;
  private final ErrorMessageGenerator errorMessageGenerator;

  @Inject
  public FriendingExceptionHandler(Context context, ErrorMessageGenerator errorMessageGenerator) {
    this.context = context;
    this.errorMessageGenerator = errorMessageGenerator;
  }

  /**
   * Returns null if no instance exists and the injector is null; otherwise the injector is used
   * once and then ignored.
   */
  public static FriendingExceptionHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FriendingExceptionHandler.class) {
        if (instance == null && injector != null) {
          // Dependencies come from the application injector, so the Context held for the
          // instance's whole life comes from there rather than from the caller's injector.
          InjectorLike application = injector.getApplicationInjector();
          instance = new FriendingExceptionHandler(
              application.getInstance(Context.class), ErrorMessageGenerator.getInstance(application));
        }
      }
    }
    return instance;
  }

  /**
   * Every call shows a new toast; nothing merges repeated failures.
   */
  public final void handle(Throwable throwable) {
    Toaster.showTextToast(context, errorMessageGenerator.getErrorMessage(throwable));
  }
}
