/*
 * One method: given an operation's params, it returns that operation's OperationResult directly.
 */
package com.facebook.fbservice.service;

/**
 * Runs the operations that the registry routes to its queue.
 */
public interface BlueServiceHandler {
  OperationResult handleOperation(OperationParams params);
}
