/*
 * The future of a started operation. It forwards get, cancel and listeners to the executor's
 * future and adds only the operation type, so callers can tell which operation a result belongs
 * to.
 */
package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The pending result of a started operation.
 */
public class BlueServiceOperationFactory$OperationFuture
    extends ForwardingListenableFuture.SimpleForwardingListenableFuture<OperationResult> {
  private final String operationType;

  BlueServiceOperationFactory$OperationFuture(
      String operationType, ListenableFuture<OperationResult> delegate) {
    super(delegate);
    this.operationType = operationType;
  }

  public final String getOperationType() {
    return operationType;
  }
}
