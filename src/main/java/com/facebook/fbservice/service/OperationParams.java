/*
 * All three fields are final and are set once in the constructor. The Bundle is stored as passed,
 * not copied, so any later change the caller makes to it is seen by the handler.
 */
package com.facebook.fbservice.service;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;

import javax.annotation.Nullable;

/**
 * What a handler gets for one operation: its type, its arguments and who asked for it.
 */
public class OperationParams {
  private final String type;
  private final Bundle bundle;
  @Nullable private final CallerContext callerContext;

  public OperationParams(String type, Bundle bundle, @Nullable CallerContext callerContext) {
    this.type = type;
    this.bundle = bundle;
    this.callerContext = callerContext;
  }

  public final String getType() {
    return type;
  }

  public final Bundle getBundle() {
    return bundle;
  }

  @Nullable
  public final CallerContext getCallerContext() {
    return callerContext;
  }

  /**
   * Prints only the type and leaves the bundle and caller context out of logs.
   */
  @Override
  public String toString() {
    return "OperationParams{type=" + type + "}";
  }
}
