/*
 * Package-private value pair that lets a response handler return bytes and header result together.
 * Both fields are final and set only by the constructor.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.cdn.handler.CdnHeaderResponse;
import com.facebook.imagepipeline.common.PooledByteBuffer;

/**
 * The fetched bytes of an image, with what the CDN's response headers said.
 */
class NetworkFetchOperation$PooledByteBufferWithExtras {
  final PooledByteBuffer pooledByteBuffer;
  final CdnHeaderResponse cdnHeaderResponse;

  NetworkFetchOperation$PooledByteBufferWithExtras(
      PooledByteBuffer pooledByteBuffer, CdnHeaderResponse cdnHeaderResponse) {
    this.pooledByteBuffer = pooledByteBuffer;
    this.cdnHeaderResponse = cdnHeaderResponse;
  }
}
