package com.facebook.http.protocol;

import com.facebook.fbservice.service.OperationResult;

/**
 * One component's part of a background batch (gatekeepers, MQTT settings, map config, ...): it
 * names its part and, handed the batch's operation, runs its ApiMethods through it and stores what
 * they return.
 */
public interface BatchComponent {
  /** The name that tells this component's part of the batch apart, in results and logs. */
  String getName();

  /** Runs this component's part of the batch; a failure is thrown and ends this part only. */
  OperationResult handleOperation(BatchOperation operation);
}
