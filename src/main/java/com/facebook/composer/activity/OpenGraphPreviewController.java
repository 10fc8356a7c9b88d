/*
 * Builds the composer's sentence for an Open Graph action locally and returns it as an
 * already-completed successful future, so callers can handle it like a server call.
 */
package com.facebook.composer.activity;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.composer.model.ComposerAppAttribution;
import com.facebook.platform.opengraph.model.OpenGraphActionRobotext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/**
 * The sentence an app's Open Graph action (type and data, as the sharing app hands them) reads as
 * in the composer, made from the action, its object and the app it comes from.
 */
public class OpenGraphPreviewController {
  @Nullable private OpenGraphActionRobotext robotext;

  public final ListenableFuture<OperationResult> generatePreview(String actionType, String actionData,
      @Nullable ComposerAppAttribution appAttribution) {
    // Drops everything up to the first colon and turns underscores into spaces. For example,
    // "app:read_book" with data "Moby Dick" and app "Reader" gives "read book Moby Dick (Reader)".
    // With no colon, indexOf is -1 and the whole type is kept.
    String verb = actionType.substring(actionType.indexOf(':') + 1).replace('_', ' ');
    String text = verb + " " + actionData
        + (appAttribution == null ? "" : " (" + appAttribution.getAppName() + ")");
    return Futures.immediateFuture(OperationResult.forSuccess(new OpenGraphActionRobotext(text)));
  }

  public final void setRobotext(OpenGraphActionRobotext robotext) {
    this.robotext = robotext;
  }
}
