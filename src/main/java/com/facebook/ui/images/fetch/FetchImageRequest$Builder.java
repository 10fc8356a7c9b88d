/*
 * Collects a request's required params and its optional referrer, listener and caller context,
 * then hands itself to the FetchImageRequest constructor, which reads these fields.
 */
package com.facebook.ui.images.fetch;

import com.facebook.common.callercontext.CallerContext;

/**
 * Builds a FetchImageRequest.
 */
public class FetchImageRequest$Builder {
  /**
   * Fixed at construction; the other fields stay null unless a setter is called.
   */
  final FetchImageParams params;
  ImageReferrer referrer;
  FetchImageProgressListener progressListener;
  CallerContext callerContext;

  FetchImageRequest$Builder(FetchImageParams params) {
    this.params = params;
  }

  public final FetchImageRequest$Builder setReferrer(ImageReferrer referrer) {
    this.referrer = referrer;
    return this;
  }

  public final FetchImageRequest$Builder setProgressListener(FetchImageProgressListener progressListener) {
    this.progressListener = progressListener;
    return this;
  }

  public final FetchImageRequest$Builder setCallerContext(CallerContext callerContext) {
    this.callerContext = callerContext;
    return this;
  }

  public final FetchImageRequest build() {
    // Each call makes a new request from the builder's current field values.
    return new FetchImageRequest(this);
  }
}
