/*
 * Holds only the first stage of the chain and the optional uri. The rest of the chain is reached
 * from the head through each stage's next link, and running it is left to the caller.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.stages.Stage;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * A request run as a chain of stages, built by UnstreamedImageRequestBuilder.
 */
@Immutable
public class UnstreamedRequest implements Request {
  private final Stage head;
  @Nullable private final Uri uri;

  public UnstreamedRequest(Stage head, @Nullable Uri uri) {
    this.head = head;
    this.uri = uri;
  }

  public final Stage getHead() {
    return head;
  }

  @Override
  @Nullable
  public final Uri getUri() {
    return uri;
  }
}
