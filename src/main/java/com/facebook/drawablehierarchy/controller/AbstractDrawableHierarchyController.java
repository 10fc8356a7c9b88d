/*
 * Fetches one image from one or more parallel data sources and shows the results in a settable
 * drawable hierarchy, with index 0 as the best and final fetch. Attach submits a request per
 * index, and subscriber callbacks route to onNewResult or onFailure. Those callbacks first discard
 * stale sources by controller id identity, the released state and data source identity. Results
 * and data sources sit in two lists indexed by fetch, and each entry is released when replaced, on
 * release, or when reinitialized. Detach hands the controller to the DeferredReleaser; a quick
 * reattach cancels that release. Taps after a final failure can retry through the gesture detector
 * and retry manager.
 */
package com.facebook.drawablehierarchy.controller;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.debug.log.BLog;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchy;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.interfaces.SettableDrawableHierarchy;
import com.facebook.imagepipeline.common.ImageInfo;
import com.facebook.imagepipeline.datasource.AbstractDataSubscriber;
import com.facebook.imagepipeline.datasource.DataSource;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Abstract controller that fetches images through data sources and shows them in a
 * DrawableHierarchy.
 */
@NotThreadSafe
public abstract class AbstractDrawableHierarchyController<T> implements
    DeferredReleaser.Releasable,
    GestureDetector.ClickListener,
    DrawableHierarchyController {
  private static final Class<?> LOG_TAG = AbstractDrawableHierarchyController.class;

  /**
   * Called once per fetch index on every submit; index 0 must be the fetch whose finished result
   * counts as final.
   */
  protected abstract DataSource<T> createDataSource(int index);

  protected abstract Drawable createDrawable(T result);

  /**
   * Receives each result the controller no longer holds: stale, non-final, superseded, failed to
   * draw, or replaced.
   */
  protected abstract void releaseImage(T result);

  @Nullable
  protected abstract ImageInfo getImageInfo(T result);

  private final DeferredReleaser mDeferredReleaser;
  private final Executor mExecutor;
  /**
   * Used when a data source already has a result at submit time, so its callbacks run
   * synchronously inside subscribe.
   */
  private final Executor mDirectExecutor;

  private @Nullable RetryManager mRetryManager;
  private @Nullable GestureDetector mGestureDetector;
  private @Nullable ForwardingControllerListener mForwardingListener;
  private SettableDrawableHierarchy mDrawableHierarchy;
  private Animatable mAnimatable;
  private Drawable mPlaceholderDrawable;

  /**
   * Number of parallel fetches; both lists are sized to it, and a lower index means a better
   * image.
   */
  private int mImageCount;
  /**
   * Set after initialize and release; attach only submits while it is set, and callbacks arriving
   * while it is set count as stale.
   */
  private boolean mNeedsSubmit;
  /**
   * Set only by a finished failure at index 0; tap-to-retry needs it.
   */
  private boolean mLatestFetchFailed;
  /**
   * The index of the fetch that last delivered a shown result or a final failure; equals the
   * image count after a submit.
   */
  private int mLastFetchIndex;
  private ArrayList<DataSource<T>> mDataSources;
  private ArrayList<T> mResults;

  String mControllerId;
  private AnalyticsTagContext mTagContext;

  /**
   * The lists exist before initialize because it resizes them; at construction the retry manager,
   * gesture detector, listener and hierarchy are still null, so initialize skips their reset
   * branches.
   */
  public AbstractDrawableHierarchyController(
      DeferredReleaser deferredReleaser,
      Executor executor,
      int imageCount,
      String controllerId,
      AnalyticsTagContext tagContext) {
    mDeferredReleaser = deferredReleaser;
    mExecutor = executor;
    mDirectExecutor = MoreExecutors.directExecutor();

    mDataSources = Lists.newArrayListWithCapacity(imageCount);
    mResults = Lists.newArrayListWithCapacity(imageCount);
    initialize(imageCount, controllerId, tagContext);
  }

  protected final void reinitialize(int imageCount, String controllerId, AnalyticsTagContext tagContext) {
    initialize(imageCount, controllerId, tagContext);
  }

  /**
   * When a hierarchy is held, release runs before the fields are replaced, so it uses the old
   * image count, the old lists and the old controller id. The lists are then refilled with nulls.
   * A null tag context throws only at the end, after the rest of the state has changed.
   */
  private void initialize(int imageCount, String controllerId, AnalyticsTagContext tagContext) {
    if (mRetryManager != null) {
      mRetryManager.init();
    }
    if (mGestureDetector != null) {
      mGestureDetector.init();
      mGestureDetector.setClickListener(this);
    }
    if (mForwardingListener != null) {
      mForwardingListener.clearListeners();
    }
    if (mDrawableHierarchy != null) {
      mDeferredReleaser.cancelRelease(this);
      release();
    }
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s -> %s: initialize",
          System.identityHashCode(this),
          mControllerId,
          controllerId);
    }
    mDrawableHierarchy = null;
    mPlaceholderDrawable = null;
    mImageCount = imageCount;
    mNeedsSubmit = true;
    mLatestFetchFailed = false;
    resizeList(mDataSources, imageCount);
    resizeList(mResults, imageCount);
    mLastFetchIndex = imageCount;
    mControllerId = controllerId;
    mTagContext = Preconditions.checkNotNull(tagContext);
  }

  public final String getId() {
    return mControllerId;
  }

  public final AnalyticsTagContext getTagContext() {
    return mTagContext;
  }

  protected final @Nullable RetryManager getRetryManager() {
    return mRetryManager;
  }

  protected final void setRetryManager(@Nullable RetryManager retryManager) {
    mRetryManager = retryManager;
  }

  protected final @Nullable GestureDetector getGestureDetector() {
    return mGestureDetector;
  }

  /**
   * The detector reports clicks back to this controller, so onClick drives tap-to-retry.
   */
  protected final void setGestureDetector(@Nullable GestureDetector gestureDetector) {
    mGestureDetector = gestureDetector;
    if (mGestureDetector != null) {
      mGestureDetector.setClickListener(this);
    }
  }

  /**
   * The forwarding listener is created only on the first registration; until then callbacks go to
   * the no-op listener.
   */
  public final void addControllerListener(ControllerListener listener) {
    Preconditions.checkNotNull(listener);
    if (mForwardingListener == null) {
      mForwardingListener = new ForwardingControllerListener();
    }
    mForwardingListener.addListener(listener);
  }

  private ControllerListener getControllerListener() {
    return mForwardingListener == null ? BaseControllerListener.NO_OP_LISTENER : mForwardingListener;
  }

  @Override
  public final @Nullable DrawableHierarchy getHierarchy() {
    return mDrawableHierarchy;
  }

  @Override
  public final void setHierarchy(@Nullable DrawableHierarchy drawableHierarchy) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: setDrawableHierarchy: %s",
          System.identityHashCode(this),
          mControllerId,
          drawableHierarchy);
    }
    if (mDrawableHierarchy != null) {
      mDrawableHierarchy.setPlaceholderDrawable(null);
      mDeferredReleaser.cancelRelease(this);
      release();
    }
    if (drawableHierarchy == null) {
      mDrawableHierarchy = null;
    } else {
      Preconditions.checkArgument(drawableHierarchy instanceof SettableDrawableHierarchy);
      mDrawableHierarchy = (SettableDrawableHierarchy) drawableHierarchy;
      mDrawableHierarchy.setPlaceholderDrawable(mPlaceholderDrawable);
    }
  }

  /**
   * Sets the drawable handed to the hierarchy as placeholder.
   */
  protected void setPlaceholderDrawable(@Nullable Drawable placeholderDrawable) {
    mPlaceholderDrawable = placeholderDrawable;
    if (mDrawableHierarchy != null) {
      mDrawableHierarchy.setPlaceholderDrawable(mPlaceholderDrawable);
    }
  }

  @Override
  public void onAttach() {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: onAttach: needs_submit = %b",
          System.identityHashCode(this),
          mControllerId,
          mNeedsSubmit);
    }
    Preconditions.checkNotNull(mDrawableHierarchy);
    mDeferredReleaser.cancelRelease(this);
    if (mNeedsSubmit) {
      submitRequests();
    }
  }

  @Override
  public void onDetach() {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: onDetach",
          System.identityHashCode(this),
          mControllerId);
    }
    mDeferredReleaser.scheduleRelease(this);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: onTouchEvent %s",
          System.identityHashCode(this),
          mControllerId,
          event);
    }
    if (mGestureDetector == null) {
      return false;
    }
    if (mGestureDetector.isCapturingGesture() || canHandleTouchRetry()) {
      mGestureDetector.onTouchEvent(event);
      return true;
    }
    return false;
  }

  /** Whether touches go to the gesture detector while it isn't capturing a gesture. */
  protected boolean canHandleTouchRetry() {
    return isRetryAvailable();
  }

  /**
   * Retry needs a final failure, a retry manager and that manager's consent to tap retries.
   */
  private boolean isRetryAvailable() {
    return mLatestFetchFailed && mRetryManager != null && mRetryManager.shouldRetryOnTap();
  }

  @Override
  public boolean onClick() {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(LOG_TAG, "controller %x %s: onClick", System.identityHashCode(this), mControllerId);
    }
    if (isRetryAvailable()) {
      mRetryManager.notifyTapToRetry();
      mDrawableHierarchy.reset();
      mNeedsSubmit = true;
      submitRequests();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Requires a hierarchy. mNeedsSubmit is cleared before the loop because immediate data sources
   * call back synchronously and would otherwise be judged stale. The loop bound is
   * mLastFetchIndex, which a synchronous callback can lower. With three fetches, an immediate
   * finished result at index 0 sets it to 0, so fetches 1 and 2 are never submitted.
   */
  protected final void submitRequests() {
    getControllerListener().onSubmit(mControllerId, mTagContext);

    mDrawableHierarchy.showProgress();

    mNeedsSubmit = false;
    mLatestFetchFailed = false;
    mLastFetchIndex = mImageCount;
    for (int index = 0; index < mLastFetchIndex; index++) {
      submitSingleRequest(index);
    }
  }

  /**
   * The data source is stored before subscribing so synchronous callbacks find it current. Whether
   * it had a result beforehand picks the direct executor and is passed on as the immediate flag to
   * setImage.
   */
  private void submitSingleRequest(final int subrequestIndex) {
    if (subrequestIndex != 0) {
      getControllerListener().onSubrequestSubmit(mControllerId, subrequestIndex);
    }
    final DataSource<T> dataSource = createDataSource(subrequestIndex);
    mDataSources.set(subrequestIndex, dataSource);
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: submitSingleRequest[%d], dataSource: %x",
          System.identityHashCode(this),
          mControllerId,
          subrequestIndex,
          System.identityHashCode(dataSource));
    }

    final boolean isDataSourceImmediate = dataSource.hasResult();
    dataSource.subscribe(
        new AbstractDataSubscriber<T>() {
          // The id this request was submitted under; a later reinitialize makes it stale.
          private final String mSubmittedControllerId = mControllerId;

          @Override
          public void onNewResult(DataSource<T> dataSource) {
            AbstractDrawableHierarchyController.this.onNewResult(
                mSubmittedControllerId,
                dataSource,
                subrequestIndex,
                dataSource.getResult(),
                isDataSourceImmediate);
          }

          @Override
          public void onFailure(DataSource<T> dataSource) {
            AbstractDrawableHierarchyController.this.onFailure(
                mSubmittedControllerId,
                dataSource,
                subrequestIndex,
                dataSource.getFailure());
          }
        },
        isDataSourceImmediate ? mDirectExecutor : mExecutor);
  }

  /**
   * Callback notifying that the data source has returned a new result.
   *
   * @param controllerId the controller id the request was submitted under
   * @param dataSource the subrequest's data source
   * @param subrequestIndex the index of this subrequest in the stored fetches
   * @param newResult the fetched result
   * @param isImmediate whether the data source already had a result when subscribed to
   */
  final void onNewResult(
      String controllerId,
      DataSource<T> dataSource,
      int subrequestIndex,
      T newResult,
      boolean isImmediate) {
    // A null result is treated as a failure of the same fetch, using the same staleness checks.
    if (newResult == null) {
      onFailure(controllerId, dataSource, subrequestIndex, new NullPointerException("Fetched image is null"));
      return;
    }
    // The result of a stale data source is dropped.
    if (!isCurrentDataSource(controllerId, dataSource, subrequestIndex)) {
      // The controller does not hold a stale source, so its image is released and the source is
      // closed here.
      logImageEvent("ignore_old_datasource @ onDataSourceNewResult", subrequestIndex, newResult);
      releaseImage(newResult);
      dataSource.close();
      return;
    }

    // A finished data source is no longer needed.
    boolean shouldRel = dataSource.isFinished();
    if (shouldRel) {
      releaseDataSource(subrequestIndex);
    }

    // With several fetches only final images are shown.
    if (!shouldRel && mImageCount > 1) {
      logImageEvent("ignore_non_final_image @ onDataSourceNewResult", subrequestIndex, newResult);
      releaseImage(newResult);
      return;
    }

    // Ignore the result if a better fetch already delivered one.
    if (subrequestIndex > mLastFetchIndex) {
      logImageEvent("ignore_lower_quality_image @ onDataSourceNewResult", subrequestIndex, newResult);
      releaseImage(newResult);
      return;
    }

    // Display intermediate or final result
    Drawable drawable;
    try {
      drawable = createDrawable(newResult);
    } catch (Exception e) {
      logImageEvent("drawable_failed @ onDataSourceNewResult", subrequestIndex, newResult);
      releaseImage(newResult);
      // The slot may have been cleared above; restore it so the failure is handled as current.
      mDataSources.set(subrequestIndex, dataSource);
      onFailure(controllerId, dataSource, subrequestIndex, e);
      return;
    }
    // The previous result in this slot is released only after the new drawable has been given to
    // the hierarchy.
    T imageReference = mResults.get(subrequestIndex);
    mResults.set(subrequestIndex, newResult);
    mLastFetchIndex = subrequestIndex; // Update the index of the latest image.
    // Only a finished result from index 0 is final; it is shown at quality 100 and is the only
    // place an animatable is captured.
    if (shouldRel &&  subrequestIndex == 0) {
      logImageEvent("set_final_result @ onDataSourceNewResult", subrequestIndex, newResult);
      if (drawable instanceof Animatable) {
        mAnimatable = (Animatable) drawable;
      }
      mDrawableHierarchy.setImage(drawable, isImmediate, 100);
      getControllerListener().onFinalImageSet(mControllerId, getImageInfo(newResult));
    } else {
      logImageEvent("set_intermediate_result @ onDataSourceNewResult", subrequestIndex, newResult);
      mDrawableHierarchy.setImage(drawable, isImmediate, computeQuality(subrequestIndex, getImageInfo(newResult)));
      getControllerListener().onIntermediateImageSet(mControllerId, subrequestIndex, getImageInfo(newResult));
    }

    if (null != imageReference) {
      logImageEvent("release_previous_result @ onDataSourceNewResult", subrequestIndex, imageReference);
      releaseImage(imageReference);
    }
  }

  /**
   * Callback notifying that fetch has failed.
   *
   * @param controllerId the controller id the request was submitted under
   * @param dataSource the subrequest's data source
   * @param subrequestIndex the index of this subrequest in the stored fetches
   * @param throwable the cause of the failure
   */
  private void onFailure(
      String controllerId,
      DataSource<T> dataSource,
      int subrequestIndex,
      Throwable throwable) {
    // The failure of a stale data source is dropped.
    if (!isCurrentDataSource(controllerId, dataSource, subrequestIndex)) {
      logFailureEvent("ignore_old_datasource @ onDataSourceFailure", subrequestIndex, throwable);
      dataSource.close();
      return;
    }

    // A finished data source is no longer needed.
    boolean shouldRel = dataSource.isFinished();
    if (shouldRel) {
      releaseDataSource(subrequestIndex);
    }
    // Only a finished failure at index 0 is final. Setting mLastFetchIndex to 0 makes later
    // results from other fetches count as lower quality and get dropped. Every other failure is
    // only reported to listeners.
    if (shouldRel && subrequestIndex == 0) {
      logFailureEvent("final_failed @ onDataSourceFailure", subrequestIndex, throwable);
      mLastFetchIndex = subrequestIndex; // Failed at the most up-to-date request.
      mLatestFetchFailed = true;
      if (isRetryAvailable()) {
        mDrawableHierarchy.showRetry();
      } else {
        mDrawableHierarchy.showFailure();
      }
      getControllerListener().onFailure(mControllerId, throwable);
    } else {
      logFailureEvent("intermediate_failed @ onDataSourceFailure", subrequestIndex, throwable);
      getControllerListener().onIntermediateImageFailed(mControllerId, subrequestIndex, throwable);
    }

  }

  /**
   * Ids are compared by reference, so after a reinitialize even an equal id string from an older
   * request is stale. The size check covers a list shrunk by reinitialize.
   */
  private boolean isCurrentDataSource(
      String controllerId,
      DataSource<T> dataSource,
      int subrequestIndex) {
    return controllerId == mControllerId
        && !mNeedsSubmit
        && subrequestIndex < mDataSources.size()
        && dataSource == mDataSources.get(subrequestIndex);
  }

  @Override
  public final void release() {
    mNeedsSubmit = true;
    mLatestFetchFailed = false;
    if (mRetryManager != null) {
      mRetryManager.reset();
    }
    if (mGestureDetector != null) {
      mGestureDetector.reset();
    }
    if (mDrawableHierarchy != null) {
      mDrawableHierarchy.reset();
    }
    mAnimatable = null;
    for (int i = 0; i < mImageCount; ++i) {
      logImageEvent("release", i, mResults.get(i));
      releaseResult(i);
      releaseDataSource(i);
    }
    getControllerListener().onRelease(mControllerId);
  }

  /**
   * Closing and nulling the slot makes repeated calls harmless, since an empty slot is skipped.
   */
  private void releaseDataSource(int index) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: releaseDataSourceInternal[%d], dataSource: %x",
          System.identityHashCode(this),
          mControllerId,
          index,
          System.identityHashCode(mDataSources.get(index)));
    }
    if (mDataSources.get(index) != null) {
      // Close the datasource, in case it has not yet been closed
      mDataSources.get(index).close();
      mDataSources.set(index, null);
    }
  }

  private void releaseResult(int index) {
    if (mResults.get(index) != null) {
      releaseImage(mResults.get(index));
      mResults.set(index, null);
    }
  }

  private void logImageEvent(String eventName, int index, T image) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: %s[%d]: image: %s %x",
          System.identityHashCode(this),
          mControllerId,
          eventName,
          index,
          describeImage(image),
          getIdentity(image));
    }
  }

  private void logFailureEvent(String eventName, int index, Throwable throwable) {
    if (BLog.isEnabled(Log.VERBOSE)) {
      BLog.verbose(
          LOG_TAG,
          "controller %x %s: %s[%d]: failure: %s",
          System.identityHashCode(this),
          mControllerId,
          eventName,
          index,
          throwable);
    }
  }

  /**
   * With several fetches, quality falls linearly with the index: three fetches give 100, 66 and 33
   * for indices 0, 1 and 2 using integer division. With one fetch it comes from the image info:
   * 100 full, 50 good enough, 20 otherwise, or 50 without info.
   */
  private int computeQuality(int subrequestIndex, ImageInfo info) {
    int quality = 50;
    if (mImageCount > 1) {
      quality = (mImageCount - subrequestIndex) * 100 / mImageCount;
    } else if (info != null) {
      if (info.isFullQuality()) {
        quality = 100;
      } else if (info.isGoodEnoughQuality()) {
        quality = 50;
      } else {
        quality = 20;
      }
    }
    return quality;
  }

  /** Gets the animatable, if the controller holds one. */
  @Override
  public final @Nullable Animatable getAnimatable() {
    return mAnimatable;
  }

  private static String describeImage(Object image) {
    return image != null ? image.getClass().getSimpleName() : "<null>";
  }

  /**
   * Returns the identity hash of the given result for the verbose logs; subclasses may override
   * it.
   */
  protected int getIdentity(T controller) {
    return System.identityHashCode(controller);
  }

  /**
   * Drops the old entries without closing or releasing them, then pads with nulls; for example, a
   * size of 3 leaves three null slots.
   */
  private static <G> void resizeList(ArrayList<G> arrayList, int size) {
    arrayList.clear();
    for (int i = 0; i < size; ++i) {
      arrayList.add(null);
    }
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("needs submit", mNeedsSubmit)
        .add("latest fetch failed", mLatestFetchFailed)
        .add("last fetch index", mLastFetchIndex)
        .toString();
  }

}
