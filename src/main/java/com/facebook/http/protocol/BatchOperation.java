/*
 * Shares one ApiMethodRunner across a batch. Components run their methods through run, and
 * runComponents visits each component in order and collects the results keyed by name.
 */
package com.facebook.http.protocol;

import com.facebook.fbservice.service.OperationResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One run of a batch: each component is handed this operation and runs its ApiMethods through it,
 * so every request of the batch goes through the same ApiMethodRunner.
 */
public class BatchOperation {
  private final ApiMethodRunner methodRunner;

  public BatchOperation(ApiMethodRunner methodRunner) {
    this.methodRunner = methodRunner;
  }

  /** Runs one method of the batch and returns its result; a failed request is thrown. */
  public final <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params) {
    return methodRunner.run(method, params);
  }

  /**
   * Hands this operation to each component in turn and returns each one's result under its name;
   * a component that fails gets an error result and the others still run.
   */
  public final Map<String, OperationResult> runComponents(Iterable<? extends BatchComponent> components) {
    // A LinkedHashMap keeps the results in the order the components ran.
    Map<String, OperationResult> results = new LinkedHashMap<String, OperationResult>();
    for (BatchComponent component : components) {
      OperationResult result;
      try {
        result = component.handleOperation(this);
      } catch (RuntimeException e) {
        result = OperationResult.forException(e);
      }
      // When two components share a name, only the later result is kept.
      results.put(component.getName(), result);
    }
    return results;
  }
}
