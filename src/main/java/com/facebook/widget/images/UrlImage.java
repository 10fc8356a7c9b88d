/*
 * load() drives the view. It cancels any pending fetch, shows the placeholder when the params are
 * null, shows a cached drawable at once, and otherwise starts a future from UrlImageFetcher and
 * keeps it in pendingFetch. Callbacks run on the UI thread through post, and a callback whose
 * future is no longer pendingFetch is ignored. currentMode is the shared state: showPlaceholder
 * and showImage set it along with the spinner, retry button, scale type and background, and the
 * setters check it to decide whether a change applies now or waits. The constructor registers the
 * view with UrlImageActivityListener; setActivityStarted pauses and resumes downloads.
 */
package com.facebook.widget.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.inject.FbInjector;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.UrlImageFetchParams;
import com.facebook.ui.images.fetch.UrlImageFetcher;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A view that shows the image that its fetch params name. An image already in the cache shows at
 * once; otherwise the placeholder (and, if asked, a spinner) shows while the image downloads. Only
 * the answer to the latest params is shown: a change of params cancels the download under way.
 */
public class UrlImage extends FrameLayout {
  /**
   * One marker name for every view; perfMarkerId keeps the timings of different views apart.
   */
  private static final String PERF_MARKER_NAME = "UrlImageFetch";
  private final ImageView imageView;
  private final ProgressBar progressBar;
  private final UrlImageFetcher urlImageFetcher;
  // Download callbacks are posted to this view's UI thread.
  private final Executor uiThreadExecutor = new Executor() {
    @Override
    public void execute(Runnable command) {
      post(command);
    }
  };

  /**
   * The params asked for most recently; null means the placeholder shows alone.
   */
  @Nullable private FetchImageParams imageParams;
  /**
   * The download whose answer will be shown, or null when none is running; callbacks compare
   * against it by identity.
   */
  @Nullable private ListenableFuture<Drawable> pendingFetch;
  @Nullable private Drawable placeholderDrawable;
  /**
   * 0 means no placeholder background is set.
   */
  private int placeholderBackgroundResourceId;
  private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
  private ImageView.ScaleType placeholderScaleType = ImageView.ScaleType.CENTER;
  private UrlImage$ProgressBarMode progressBarMode = UrlImage$ProgressBarMode.NO_PROGRESS_BAR;
  private UrlImage$CurrentMode currentMode = UrlImage$CurrentMode.PLACEHOLDER;
  @Nullable private UrlImage$OnImageDownloadListener onImageDownloadListener;
  @Nullable private UrlImage$OnModeChangedListener onModeChangedListener;
  private boolean autoRetry;
  // Shown in place of the image after a failed download; a tap on it downloads again.
  @Nullable private View retryButton;
  /**
   * True until told otherwise, so a view that never receives activity events still downloads.
   */
  private boolean activityStarted = true;
  // Times each download of this view with a performance marker when set.
  @Nullable private PerformanceLogger performanceLogger;

  public UrlImage(Context context) {
    this(context, null);
  }

  public UrlImage(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UrlImage(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The fetcher comes from the injector of the context the view was created with.
    urlImageFetcher = UrlImageFetcher.getInstance(FbInjector.get(context));
    imageView = new ImageView(context);
    addView(imageView, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    progressBar = new ProgressBar(context);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(View.GONE);
    addView(progressBar, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    UrlImageActivityListener.register(this, context);
  }

  public final void setImageParams(@Nullable Uri uri) {
    setImageParams(uri == null ? null : FetchImageParams.fromUri(uri));
  }

  /**
   * Shows the image of the given params; null shows the placeholder alone. Params equal to those
   * already shown or loading start no new download.
   */
  public final void setImageParams(@Nullable FetchImageParams params) {
    // Equal params still reload from PLACEHOLDER or FAILED, so setting the same params again
    // retries after a failure.
    boolean same = FetchImageParams.areEqual(params, imageParams);
    if (same && (currentMode == UrlImage$CurrentMode.LOADED_IMAGE
        || currentMode == UrlImage$CurrentMode.LOADING)) {
      return;
    }
    imageParams = params;
    load();
  }

  @Nullable
  public final FetchImageParams getImageParams() {
    return imageParams;
  }

  public final ImageView getImageView() {
    return imageView;
  }

  /**
   * The downloaded image, or null while the placeholder shows.
   */
  @Nullable
  public final Drawable getImageDrawable() {
    // Checked against the mode because the ImageView also holds the placeholder drawable.
    return isLoaded() ? imageView.getDrawable() : null;
  }

  public final boolean isLoaded() {
    return currentMode == UrlImage$CurrentMode.LOADED_IMAGE;
  }

  public final void setScaleType(ImageView.ScaleType scaleType) {
    this.scaleType = scaleType;
    // Applied now only to a loaded image; otherwise showImage applies it later.
    if (isLoaded()) {
      imageView.setScaleType(scaleType);
    }
  }

  public final void setPlaceHolderScaleType(ImageView.ScaleType scaleType) {
    this.placeholderScaleType = scaleType;
    // Applied now only while a placeholder shows; otherwise showPlaceholder applies it the next
    // time it runs.
    if (!isLoaded()) {
      imageView.setScaleType(scaleType);
    }
  }

  public final void setPlaceHolderDrawable(@Nullable Drawable drawable) {
    this.placeholderDrawable = drawable;
    // While an image is loaded, the new placeholder is only stored until showPlaceholder runs
    // again.
    if (!isLoaded()) {
      showPlaceholder(currentMode);
    }
  }

  public final void setPlaceHolderResourceId(int resourceId) {
    setPlaceHolderDrawable(getResources().getDrawable(resourceId));
  }

  /**
   * A background drawn behind the placeholder only; the downloaded image shows without it.
   */
  public final void setPlaceholderBackgroundResourceId(int resourceId) {
    this.placeholderBackgroundResourceId = resourceId;
    // A loaded image keeps its cleared background; showPlaceholder sets this one again later.
    if (!isLoaded()) {
      imageView.setBackgroundResource(resourceId);
    }
  }

  public final void setProgressBarMode(UrlImage$ProgressBarMode progressBarMode) {
    this.progressBarMode = progressBarMode;
    // Shows the current placeholder state again, so a LOADING view picks up the new spinner choice
    // at once.
    if (!isLoaded()) {
      showPlaceholder(currentMode);
    }
  }

  public final void setOnImageDownloadListener(@Nullable UrlImage$OnImageDownloadListener listener) {
    this.onImageDownloadListener = listener;
  }

  public final void setOnModeChangedListener(@Nullable UrlImage$OnModeChangedListener listener) {
    this.onModeChangedListener = listener;
  }

  /**
   * Uses the given layout as the retry button, shown over the placeholder after a failed
   * download; tapping it downloads the image again.
   */
  public final void setRetryButtonLayout(int layoutResId) {
    // Any earlier button is removed, so the view has at most one retry button as a child.
    if (retryButton != null) {
      removeView(retryButton);
    }
    // Inflated with this view as parent for the layout params but not attached, since addView
    // below attaches it.
    retryButton = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
    retryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Retries with the same params; load cancels anything pending first.
        load();
      }
    });
    addView(retryButton, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Matches the current state, in case the download has already failed.
    retryButton.setVisibility(currentMode == UrlImage$CurrentMode.FAILED ? View.VISIBLE : View.GONE);
  }

  /**
   * With auto retry, a failed download starts again when the view is next attached to a window.
   */
  public final void setAutoRetry(boolean autoRetry) {
    this.autoRetry = autoRetry;
  }

  /**
   * Downloads run only while the activity is started; one stopped midway starts again after.
   */
  /** Times each download of this view's image with a performance marker (or stops doing so). */
  public final void setDoFetchImagePerfLogging(boolean doFetchImagePerfLogging) {
    // A download already under way keeps the logger it started with, because load captures it.
    performanceLogger = doFetchImagePerfLogging
        ? PerformanceLoggerMethodAutoProvider.getInstance(FbInjector.get(getContext()))
        : null;
  }

  public final void setActivityStarted(boolean started) {
    activityStarted = started;
    if (!started) {
      // The placeholder replaces the loading state only when a download was actually cancelled;
      // with none pending, or one already done, the view stays as it is.
      if (cancelPendingFetch()) {
        showPlaceholder(UrlImage$CurrentMode.PLACEHOLDER);
      }
    } else if (imageParams != null && !isLoaded() && pendingFetch == null) {
      load();
    }
  }

  /**
   * Forgets the params and shows the placeholder, ready to be bound again.
   */
  public final void reset() {
    // Clearing pendingFetch first means any late callback from the old download is dropped.
    cancelPendingFetch();
    imageParams = null;
    showPlaceholder(UrlImage$CurrentMode.PLACEHOLDER);
    if (onModeChangedListener != null) {
      // The listener is told after the placeholder shows, so it receives PLACEHOLDER.
      onModeChangedListener.onModeReset(currentMode);
    }
  }

  /**
   * Lets go of the image shown, keeping the params.
   */
  public final void clearImage() {
    cancelPendingFetch();
    // Unlike reset, this shows no placeholder and keeps the params; because the mode is no longer
    // LOADED_IMAGE, setting the same params again reloads.
    imageView.setImageDrawable(null);
    currentMode = UrlImage$CurrentMode.PLACEHOLDER;
    if (retryButton != null) {
      retryButton.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Retries only a failed view; views in every other mode are left alone.
    if (autoRetry && currentMode == UrlImage$CurrentMode.FAILED) {
      load();
    }
  }

  private void load() {
    // Cancelled first, so an earlier download can't answer after this one starts.
    cancelPendingFetch();
    FetchImageParams params = imageParams;
    if (params == null) {
      showPlaceholder(UrlImage$CurrentMode.PLACEHOLDER);
      return;
    }
    UrlImageFetchParams fetchParams = new UrlImageFetchParams(params);
    // The cache lookup uses the view's current size, which is 0 before the first layout.
    Drawable cached = urlImageFetcher.getDrawable(fetchParams, getWidth(), getHeight());
    // A cache hit shows at once, with no pending fetch and no performance marker.
    if (cached != null) {
      showImage(cached);
      return;
    }
    // While the activity is stopped nothing downloads; setActivityStarted(true) calls load again.
    if (!activityStarted) {
      showPlaceholder(UrlImage$CurrentMode.PLACEHOLDER);
      return;
    }
    showPlaceholder(UrlImage$CurrentMode.LOADING);
    final ListenableFuture<Drawable> fetch = urlImageFetcher.getDrawableFuture(fetchParams);
    pendingFetch = fetch;
    // Captured so the callback ends or cancels the marker on the logger that started it, even if
    // logging is turned off in the meantime.
    final PerformanceLogger fetchLogger = performanceLogger;
    if (fetchLogger != null) {
      fetchLogger.startMarkerWithId(PERF_MARKER_NAME, perfMarkerId());
    }
    // uiThreadExecutor runs both callbacks on the UI thread, so the fields are only changed there.
    Futures.addCallback(fetch, new FutureCallback<Drawable>() {
      @Override
      public void onSuccess(@Nullable Drawable drawable) {
        // An answer to a download that was cancelled or replaced since is dropped.
        if (fetch != pendingFetch) {
          return;
        }
        // Cleared before anything is shown, so setActivityStarted and setImageParams see no
        // download under way.
        pendingFetch = null;
        if (fetchLogger != null) {
          fetchLogger.endMarkerWithId(PERF_MARKER_NAME, perfMarkerId());
        }
        // A null result counts as a failure and shows the retry state.
        if (drawable != null) {
          showImage(drawable);
        } else {
          showFailure();
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (fetch != pendingFetch) {
          return;
        }
        pendingFetch = null;
        if (fetchLogger != null) {
          // A failure cancels the marker instead of ending it, so only successful downloads are
          // timed.
          fetchLogger.cancelMarkerWithId(PERF_MARKER_NAME, perfMarkerId());
        }
        showFailure();
      }
    }, uiThreadExecutor);
  }

  // True when a download was under way.
  private boolean cancelPendingFetch() {
    ListenableFuture<Drawable> fetch = pendingFetch;
    pendingFetch = null;
    if (fetch != null && performanceLogger != null) {
      performanceLogger.cancelMarkerWithId(PERF_MARKER_NAME, perfMarkerId());
    }
    // cancel(false) does not interrupt a running task, and it returns false for a future that is
    // already done, which callers read as nothing cancelled.
    return fetch != null && fetch.cancel(false);
  }

  private String perfMarkerId() {
    // An identity hash, so the start, end and cancel calls of one view's marker pair up with each
    // other.
    return Integer.toString(System.identityHashCode(this));
  }

  private void showPlaceholder(UrlImage$CurrentMode mode) {
    currentMode = mode;
    boolean loading = mode == UrlImage$CurrentMode.LOADING;
    // Example: LOADING with PROGRESS_BAR_INDETERMINATE shows the spinner over an empty ImageView;
    // with PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER both show; any other mode shows only the
    // placeholder.
    boolean spinner = loading && progressBarMode != UrlImage$ProgressBarMode.NO_PROGRESS_BAR;
    boolean placeholder = !spinner
        || progressBarMode == UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER;
    progressBar.setVisibility(spinner ? View.VISIBLE : View.GONE);
    if (retryButton != null) {
      retryButton.setVisibility(mode == UrlImage$CurrentMode.FAILED ? View.VISIBLE : View.GONE);
    }
    // The placeholder scale type always applies here, replacing the image's scale type.
    imageView.setScaleType(placeholderScaleType);
    imageView.setImageDrawable(placeholder ? placeholderDrawable : null);
    if (placeholderBackgroundResourceId != 0) {
      imageView.setBackgroundResource(placeholderBackgroundResourceId);
    }
  }

  private void showFailure() {
    showPlaceholder(UrlImage$CurrentMode.FAILED);
    if (onImageDownloadListener != null) {
      onImageDownloadListener.onImageDownloadFailed();
    }
    if (onModeChangedListener != null) {
      onModeChangedListener.onImageLoadedMode(currentMode);
    }
  }

  private void showImage(Drawable drawable) {
    currentMode = UrlImage$CurrentMode.LOADED_IMAGE;
    progressBar.setVisibility(View.GONE);
    if (retryButton != null) {
      retryButton.setVisibility(View.GONE);
    }
    // The placeholder background is cleared so it doesn't show through transparent parts of the
    // image.
    imageView.setBackgroundDrawable(null);
    imageView.setScaleType(scaleType);
    imageView.setImageDrawable(drawable);
    // Listeners hear about cached images too, since load calls showImage for them.
    if (onImageDownloadListener != null) {
      onImageDownloadListener.onImageDownloaded(drawable);
    }
    if (onModeChangedListener != null) {
      onModeChangedListener.onImageLoadedMode(currentMode);
    }
  }
}
