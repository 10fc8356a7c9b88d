/*
 * Callback interface that receives each producer's name when it starts and when it finishes, with
 * an optional map of string extras at finish.
 */
package com.facebook.imagepipeline.instrumentation;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * Told when each producer of a request starts and finishes.
 */
public interface ProducerListener {
  void onProducerStart(String producerName);

  void onProducerFinish(String producerName, @Nullable ImmutableMap<String, String> extraMap);

  /**
   * Whether the extra map is read; producers build it only when it is.
   */
  boolean requiresExtraMap();
}
