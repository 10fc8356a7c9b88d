/*
 * Contract for one operation kind: getOperationType names it, and handle runs it on the params,
 * returning a result or throwing.
 */
package com.facebook.platform.common.server;

import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;

/**
 * One kind of operation run on the platform operation queue, picked by its operation type.
 */
public interface PlatformOperation {
  String getOperationType();

  OperationResult handle(OperationParams params) throws Exception;
}
