/*
 * A mutable holder that the builder updates as it links stages. Neither constructor argument is
 * stored, so it holds no reference back to the builder.
 */
package com.facebook.imagepipeline.request;

import com.facebook.imagepipeline.stages.Stage;

import javax.annotation.Nullable;

/**
 * The first and the last stage of the chain an UnstreamedImageRequestBuilder is assembling; both
 * null while the chain is empty.
 */
class UnstreamedImageRequestBuilder$StagePair {
  @Nullable Stage head;
  @Nullable Stage tail;

  UnstreamedImageRequestBuilder$StagePair(UnstreamedImageRequestBuilder builder, byte unused) {
  }
}
