package com.facebook.imagepipeline.request;

import android.net.Uri;

/**
 * An image request the orchestrator can run, streamed or not.
 */
public interface Request {
  /**
   * The image's source, or null for a local file given by path.
   */
  Uri getUri();
}
