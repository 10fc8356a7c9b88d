/*
 * Request whose fields are final and package-visible, read directly by FetchImageExecutor; all
 * fields except params are marked nullable.
 */
package com.facebook.ui.images.fetch;

import com.facebook.common.callercontext.CallerContext;

import javax.annotation.Nullable;

/**
 * One image fetch for the FetchImageExecutor: the params, the referrer named in the request, who
 * asked, and who hears of the progress.
 */
public class FetchImageRequest {
  final FetchImageParams params;
  @Nullable final ImageReferrer referrer;
  @Nullable final FetchImageProgressListener progressListener;
  @Nullable final CallerContext callerContext;

  FetchImageRequest(FetchImageRequest$Builder builder) {
    // Copies the builder's fields, so later setter calls on the builder do not change this
    // request.
    this.params = builder.params;
    this.referrer = builder.referrer;
    this.progressListener = builder.progressListener;
    this.callerContext = builder.callerContext;
  }

  public static FetchImageRequest$Builder newBuilder(FetchImageParams params) {
    return new FetchImageRequest$Builder(params);
  }
}
