/*
 * Supplies an abstract drawable-hierarchy controller with its image-specific parts. For each
 * request index it starts a full fetch through the Orchestrator, turns a fetched bitmap result
 * into a drawable, closes results when they are released, and reports image info to listeners. The
 * base class is given the number of requests so it can track one data source per index, which
 * means reinitializeRequests must keep that count and mRequests in step. An optional
 * DebugControllerOverlay serves both as a listener and as a layer stacked over each created
 * drawable.
 */
package com.facebook.drawablehierarchy.controller;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.executors.ForUiThread;
import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.ImageInfo;
import com.facebook.imagepipeline.datasource.DataSource;
import com.facebook.imagepipeline.orchestrator.Orchestrator;
import com.facebook.imagepipeline.request.Request;
import com.facebook.inject.Assisted;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controller that fetches its images through the orchestrator, one data source per request; the
 * request at index 0 is the final image and any later ones are lower-resolution stand-ins.
 */
public class ImageRequestDrawableHierarchyController
    extends AbstractDrawableHierarchyController<CloseableReference<CloseableImage>> {

  private final Resources mResources;
  private final Orchestrator mOrchestrator;
  /**
   * Read by index in createDataSource. Its size is what the base class was given as the data
   * source count.
   */
  private List<Request> mRequests;
  @Nullable private DebugControllerOverlay mControllerOverlay;

  @Inject
  public ImageRequestDrawableHierarchyController(
      Resources resources,
      DeferredReleaser deferredReleaser,
      Orchestrator orchestrator,
      @ForUiThread Executor executor,
      @Assisted List<Request> requests,
      @Assisted String controllerId,
      @Assisted AnalyticsTagContext tagContext) {
    super(deferredReleaser, executor, requests.size(), controllerId, tagContext);
    mResources = resources;
    mOrchestrator = orchestrator;
    mRequests = requests;
  }

  /**
   * Points a reused controller at new requests, releasing what it held for the old ones.
   */
  protected void reinitializeRequests(
      List<Request> requests, String controllerId, AnalyticsTagContext tagContext) {
    // The base class is reinitialized with the new list's size before the list itself is swapped.
    reinitialize(requests.size(), controllerId, tagContext);
    mRequests = requests;
  }

  protected final Orchestrator getOrchestrator() {
    return mOrchestrator;
  }

  /**
   * Draws the overlay over every image this controller shows, and keeps it told about the
   * controller's id and the final image's size.
   */
  public final void setControllerOverlay(DebugControllerOverlay controllerOverlay) {
    mControllerOverlay = controllerOverlay;
    // Registering the overlay as a listener lets it receive onSubmit and image-set callbacks. Only
    // drawables created after this call carry the overlay.
    addControllerListener(controllerOverlay);
  }

  @Override
  protected DataSource<CloseableReference<CloseableImage>> createDataSource(int index) {
    // The tag context's caller context is passed along with each fetch.
    return mOrchestrator.fetch(
        mRequests.get(index), Orchestrator.FULL_FETCH_CONTEXT, getTagContext().getCallerContext());
  }

  @Override
  protected final Drawable createDrawable(CloseableReference<CloseableImage> result) {
    // Only CloseableBitmap results can be shown. Any other kind of image throws
    // IllegalArgumentException.
    CloseableImage image = result.get();
    if (!(image instanceof CloseableBitmap)) {
      throw new IllegalArgumentException("Unrecognized image class: " + image);
    }
    // The drawable shares the result's bitmap, and releaseImage later closes the reference that
    // holds that bitmap.
    Drawable drawable = new BitmapDrawable(mResources, ((CloseableBitmap) image).getBitmap());
    if (mControllerOverlay == null) {
      return drawable;
    }
    // The same overlay instance is the top layer of every drawable this controller creates, so
    // each one shows the latest reported values.
    return new LayerDrawable(new Drawable[] {drawable, mControllerOverlay});
  }

  @Override
  protected final void releaseImage(CloseableReference<CloseableImage> result) {
    // Closing the reference is how this controller gives up its hold on the image.
    CloseableReference.closeSafely(result);
  }

  @Override
  @Nullable
  protected final ImageInfo getImageInfo(CloseableReference<CloseableImage> result) {
    // An invalid reference yields null. Otherwise the CloseableImage itself serves as the
    // ImageInfo.
    return CloseableReference.isValid(result) ? result.get() : null;
  }
}
