/*
 * Only for prefetches is the input closed before proceeding, since the null handed on replaces it.
 * Otherwise ownership passes on with the value.
 */
package com.facebook.imagepipeline.stages;

import javax.annotation.Nullable;

/**
 * A prefetch only fills the caches: its result is let go and the request ends with null.
 */
public class ConsumeIfPrefetchStage extends Stage {
  @Override
  public final void run(StageExecution execution, @Nullable Object input) {
    if (execution.getRequestContext().isPrefetch()) {
      closeValue(input);
      execution.proceed(getNext(), null);
    } else {
      execution.proceed(getNext(), input);
    }
  }
}
