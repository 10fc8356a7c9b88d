/*
 * Creates operations by type and parameter bundle. The shorter overloads leave error propagation
 * and caller context to the implementation, and DefaultBlueServiceOperationFactory fills them with
 * BY_EXCEPTION and null.
 */
package com.facebook.fbservice.ops;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;

import javax.annotation.Nullable;

/**
 * Creates operations that run on the handler registered for their type.
 */
public interface BlueServiceOperationFactory {
  BlueServiceOperationFactory$Operation newOperation(String type, Bundle params);

  BlueServiceOperationFactory$Operation newOperation(
      String type, Bundle params, ErrorPropagation errorPropagation);

  BlueServiceOperationFactory$Operation newOperation(String type, Bundle params,
      ErrorPropagation errorPropagation, @Nullable CallerContext callerContext);
}
