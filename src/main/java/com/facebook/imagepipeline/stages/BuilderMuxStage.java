/*
 * A pure pass-through: the input goes to getNext unchanged, and a null next ends the request with
 * it.
 */
package com.facebook.imagepipeline.stages;

import javax.annotation.Nullable;

/**
 * Where the paths of a cache branch meet again; it hands the value on unchanged.
 */
public class BuilderMuxStage extends Stage {
  @Override
  public final void run(StageExecution execution, @Nullable Object input) {
    execution.proceed(getNext(), input);
  }
}
