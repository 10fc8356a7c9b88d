package com.facebook.widget.loadingindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Preconditions;

import javax.inject.Inject;
import com.facebook.fbui.widget.layout.ImageBlockLayout$LayoutParams;

/**
 * A loading indicator that shows a progress bar while data is loading, an error
 * message when loading fails, and the content once loading has finished.
 * <p>
 * The LoadingIndicatorView has three states:
 * <ul>
 * <li>Loading data (LOADING), showing a progress bar
 * <li>Error loading data (ERROR), showing an error message
 * <li>Content (LOAD_FINISHED) - the initial state
 * </ul>
 * <p>
 * Content can be supplied through the contentLayout attribute; it is inflated
 * and added to this view. The content is visible once loading has finished and
 * invisible while loading or while an error is shown.
 * <p>
 * Switching to a loading state can be done via
 * {@link #showLoading} and
 * {@link #finishLoading}. If the loading view is in an error state, finishing
 * hides the error view and shows the Content.
 * <p>
 * Show an error message using
 * {@link #notifyLoadingFailed}, optionally passing a retry listener, which
 * shows a retry option next to the error message.
 * <p>
 * The layout of the error view is chosen by the errorOrientation attribute.
 */
public class LoadingIndicatorView extends CustomFrameLayout {

  private int errorImageRes;
  private int imageWidth;
  private int imageHeight;

  private View contentView;
  private ProgressBar progressBar;
  private ViewStub errorContainerStub;
  private LoadingIndicatorView$ErrorContainer errorContainer;
  private LoadingIndicatorView$Orientation orientation;
  private LoadingIndicatorView$State state;
  private int errorPaddingTop;
  private int errorPaddingBottom;

  /**
   * Minimum time the loading indicator stays visible before an error replaces it.
   */
  private static final int MINIMUM_LOADING_TIME_MS = 500;
  private long loadStartTimeMs;

  @Inject
  private void setClock(MonotonicClock clock) {
    this.clock = clock;
  }
  private MonotonicClock clock;
  private final Handler handler = new Handler();

  public LoadingIndicatorView(Context context) {
    this(context, null);
  }

  public LoadingIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs, defStyle);
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    // The clock must be injected before any state change that reads it.
    injectMembers(this);

    setContentView(R.layout.loading_indicator_view);
    progressBar = getView(R.id.loading_view);
    errorContainerStub = getView(R.id.error_container);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingIndicatorView,
        defStyle, 0);

    // The view you want to have displayed after the data has been loaded
    if (a.hasValue(R.styleable.LoadingIndicatorView_contentLayout)) {
      int contentId = a.getResourceId(R.styleable.LoadingIndicatorView_contentLayout, 0);
      // Inflated without a parent, so the root layout params of the content layout are not applied
      // before addView.
      contentView = LayoutInflater.from(context).inflate(contentId, null);
      addView(contentView);
    }

    // An errorOrientation of 0 or unset gives the vertical error layout; any other value gives the
    // horizontal one. The stub layout must be chosen before it is first inflated.
    if (a.getInteger(R.styleable.LoadingIndicatorView_errorOrientation, 0) == 0) {
      orientation = LoadingIndicatorView$Orientation.VERTICAL;
      errorContainerStub.setLayoutResource(R.layout.loading_indicator_error_view_vertical);
    } else {
      orientation = LoadingIndicatorView$Orientation.HORIZONTAL;
      errorContainerStub.setLayoutResource(R.layout.loading_indicator_error_view_horizontal);
    }
    // An imageSize of 0 or unset uses the small image; any other value uses the big one.
    errorImageRes = a.getInteger(R.styleable.LoadingIndicatorView_imageSize, 0) == 0
        ? R.drawable.frowncloud
        : R.drawable.frowncloudbig;

    imageWidth = a.getLayoutDimension(R.styleable.LoadingIndicatorView_imageWidth, LayoutParams.WRAP_CONTENT);
    imageHeight = a.getLayoutDimension(R.styleable.LoadingIndicatorView_imageHeight, LayoutParams.WRAP_CONTENT);

    errorPaddingTop = a.getLayoutDimension(R.styleable.LoadingIndicatorView_errorPaddingTop, 0);
    errorPaddingBottom = a.getLayoutDimension(R.styleable.LoadingIndicatorView_errorPaddingBottom, 0);

    a.recycle();

    // The initial state is LOAD_FINISHED, which shows the content and hides the progress bar.
    finishLoading();
  }

  public final void showLoading() {
    setState(LoadingIndicatorView$State.LOADING);
    // The start time is recorded after the state change and is read by notifyLoadingFailed to
    // enforce the minimum loading time.
    loadStartTimeMs = clock.now();
  }

  public final void finishLoading() {
    setState(LoadingIndicatorView$State.LOAD_FINISHED);
  }

  /**
   * Indicate that there was a problem loading the data the component
   * represents, optionally including a retry option (if the event can be
   * retried).
   */
  public final void notifyLoadingFailed(String message, LoadingIndicatorView$RetryClickedListener listener) {
    notifyLoadingFailed(message, listener, null);
  }

  /**
   * Indicate that there was a problem loading the data the component
   * represents, optionally including a retry option (if the event can be
   * retried).
   */
  public final void notifyLoadingFailed(final String message, final LoadingIndicatorView$RetryClickedListener listener, final Runnable runnable) {
    long loadingFailedDelayMs = 0;
    // A zero start time means no load is being timed, so the error shows at once; resetting it
    // afterwards lets only the first failure after showLoading wait. Example: failing 200 ms after
    // showLoading delays the error by 300 ms so the progress bar stays up at least 500 ms in
    // total.
    if (loadStartTimeMs > 0) {
      long runningTimeMs = clock.now() - loadStartTimeMs;
      loadingFailedDelayMs = runningTimeMs < MINIMUM_LOADING_TIME_MS
          ? MINIMUM_LOADING_TIME_MS - runningTimeMs
          : 0;
      loadStartTimeMs = 0;
    }
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        showError(message, listener);
        // Runs the caller's runnable on this view's message queue after the error is shown.
        post(runnable);
      }
    }, loadingFailedDelayMs);

    // The state is set to LOADING now so that the delayed showError still passes its LOADING
    // check, even when this is called without a prior showLoading.
    setState(LoadingIndicatorView$State.LOADING);
  }

  public final boolean isLoading() {
    return state == LoadingIndicatorView$State.LOADING;
  }

  /**
   * Set padding values for the error container, which is populated only in error state.
   */
  public final void setErrorPadding(int top, int bottom) {
    errorPaddingTop = top;
    errorPaddingBottom = bottom;
    // Before the first error the values are only stored and are applied when the container is
    // inflated.
    if (errorContainer != null) {
      errorContainer.container.setPadding(0, top, 0, bottom);
    }
  }

  final void showError(String error, final LoadingIndicatorView$RetryClickedListener listener) {
    // Only show the error if this is in a loading state
    if (state == LoadingIndicatorView$State.LOADING) {
      ensureErrorContainer();

      errorContainer.errorText.setText(error);

      if (listener != null) {
        errorContainer.container.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            // Retrying hides the error but keeps its space, since LOADING after ERROR makes the
            // container INVISIBLE rather than GONE.
            setState(LoadingIndicatorView$State.LOADING);
            listener.onRetryClicked();
          }
        });
        errorContainer.retryView.setVisibility(View.VISIBLE);
      } else {
        errorContainer.retryView.setVisibility(View.GONE);
      }

      setState(LoadingIndicatorView$State.ERROR);
    }
  }

  /**
   * Change the visibility of the progress bar, content, and error container (if
   * it exists).
   */
  private void setState(LoadingIndicatorView$State state) {
    // Starting from the current visibilities means a transition leaves untouched anything the
    // switch does not set, such as the error container when entering LOADING from LOAD_FINISHED.
    int progressVisibility = progressBar.getVisibility();
    int contentVisibility = contentView != null ? contentView.getVisibility() : View.GONE;
    int errorContainerVisibility =
        errorContainer != null ? errorContainer.container.getVisibility() : View.GONE;

    switch (state) {
      case LOADING:
        progressVisibility = View.VISIBLE;
        contentVisibility = View.INVISIBLE;

        // Hide but leave space!
        if (this.state == LoadingIndicatorView$State.ERROR) {
          errorContainerVisibility = View.INVISIBLE;
        }
        break;
      case ERROR:
        // ERROR is only reachable through showError, which inflates the container first; reaching
        // it without one fails fast here.
        Preconditions.checkNotNull(errorContainer,
            "notifyLoadingFailed() should be called before updating the state to ERROR");
        progressVisibility = View.INVISIBLE;
        contentVisibility = View.INVISIBLE;
        errorContainerVisibility = View.VISIBLE;
        break;
      case LOAD_FINISHED:
        progressVisibility = View.GONE;
        contentVisibility = View.VISIBLE;
        errorContainerVisibility = View.GONE;
        break;
    }

    progressBar.setVisibility(progressVisibility);
    if (contentView != null) {
      contentView.setVisibility(contentVisibility);
    }

    if (errorContainer != null) {
      errorContainer.container.setVisibility(errorContainerVisibility);
    }

    // The previous state is read above before this assignment, so the assignment must stay last.
    this.state = state;
  }

  /**
   * The error layout is inflated lazily from the stub on the first error only; the stub can be
   * inflated once, so later calls reuse the same container.
   */
  private void ensureErrorContainer() {
    if (errorContainer == null) {
      errorContainer = new LoadingIndicatorView$ErrorContainer(errorContainerStub.inflate());

      // Horizontal layouts keep the default gravity, vertical ones center the text
      int gravity = orientation == LoadingIndicatorView$Orientation.HORIZONTAL ? 0 : Gravity.CENTER;
      errorContainer.errorText.setGravity(gravity);

      errorContainer.errorImage.setImageResource(errorImageRes);

      // The image's layout params must match the parent type of the chosen error layout, so they
      // follow the orientation picked at construction.
      if (orientation == LoadingIndicatorView$Orientation.HORIZONTAL) {
        errorContainer.errorImage.setLayoutParams(new ImageBlockLayout$LayoutParams(imageWidth, imageHeight));
      } else {
        errorContainer.errorImage.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
      }
      // Applies padding stored before the container existed, whether from attributes or an earlier
      // setErrorPadding call.
      setErrorPadding(errorPaddingTop, errorPaddingBottom);
    }
  }

  private static <T extends View> void injectMembers(T view) {
    injectClock(view, view.getContext());
  }

  private static void injectClock(Object widgetView, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((LoadingIndicatorView) widgetView).setClock((MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }
}
