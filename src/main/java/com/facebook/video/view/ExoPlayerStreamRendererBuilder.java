/*
 * Base for renderer builders. The uri, implementation, context and handler are fixed at
 * construction and can be read by subclasses in the package, which implement buildRenderers.
 */
package com.facebook.video.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

/**
 * Builds the video and audio renderers that ExoPlayerImplementation plays a Uri through, and hands
 * them (or the error that stopped them) to a callback.
 */
abstract class ExoPlayerStreamRendererBuilder {
  final Uri uri;
  final ExoPlayerImplementation implementation;
  final Context context;
  final Handler handler;

  ExoPlayerStreamRendererBuilder(
      Uri uri, ExoPlayerImplementation implementation, Context context, Handler handler) {
    this.uri = uri;
    this.implementation = implementation;
    this.context = context;
    this.handler = handler;
  }

  /**
   * Reports through the callback rather than a return value, so a subclass may deliver its result
   * later.
   */
  public abstract void buildRenderers(ExoPlayerStreamRendererBuilder$BuilderCallback callback);
}
