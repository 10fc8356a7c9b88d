/*
 * Loads network images into ImageViews, showing a placeholder while a fetch runs and guarding
 * against late results landing on a reused view. Each view carries two tags: one holds the
 * in-flight future, the other the params of the image last shown successfully. loadImage cancels
 * any earlier fetch, skips the work if the same params are already shown, then starts a fetch and
 * attaches a callback through the executor. The callback compares the view's future tag with its
 * own future and does nothing if they differ, and pendingViews lets cancelAll reach every view
 * with a request.
 */
package com.facebook.places.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.inject.InjectorLike;
import com.facebook.places.future.SimpleExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.UrlImageFetchParams;
import com.facebook.ui.images.fetch.UrlImageFetcher;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

import javax.inject.Inject;

@Deprecated
public class NetworkImagePresenter {
  private UrlImageFetcher fetcher;
  private SimpleExecutor executor;

  /**
   * Views whose fetch future was stored by loadImage; entries are removed by cancelPendingRequest.
   */
  private Set<ImageView> pendingViews = Sets.newHashSet();

  boolean fadeInEnabled = false;
  // image shown when a fetch fails; the placeholder is used when this is 0
  int imageResId = 0;
  int placeholderResId = 0;

  public static NetworkImagePresenter getInstance(
      InjectorLike injector) {
    return createInstance(injector);
  }

  private static NetworkImagePresenter createInstance(InjectorLike injector) {
    return new NetworkImagePresenter(
        UrlImageFetcher.getInstance(injector),
        SimpleExecutor.getInstance(injector));
  }

  @Inject
  public NetworkImagePresenter(
      UrlImageFetcher fetcher,
      SimpleExecutor executor) {
    this.fetcher = fetcher;
    this.executor = executor;
  }

  public final void setPlaceholderResId(int placeholderResId) {
    this.placeholderResId = placeholderResId;
  }

  /**
   * Enables fading transition from the placeholder to the fetched image. Off by default.
   */
  public final void enableFadeIn() {
    this.fadeInEnabled = true;
  }

  /**
   * A null uri shows the placeholder, or nothing when no placeholder is set, and clears the
   * shown-params tag so a later load of any image is not skipped.
   */
  public final void setImageUrl(ImageView view, String uri) {
    if (uri == null) {
      if (this.placeholderResId == 0) {
        view.setImageDrawable(null);
      } else {
        view.setImageResource(this.placeholderResId);
      }
      view.setTag(R.id.network_image_presenter_params_tag, null);
    } else {
      loadImage(view, FetchImageParams.newBuilder(Uri.parse(uri)).build());
    }
  }

  public final void loadImage(final ImageView view, FetchImageParams params) {
    // cancel previous if any
    cancelPendingRequest(view);

    // The params tag is set only after a successful display, so a view still waiting on a fetch
    // never matches here.
    FetchImageParams existing = (FetchImageParams) view.getTag(R.id.network_image_presenter_params_tag);
    if (existing != null && existing.sameAs(params)) {
      // already set
      return;
    }

    view.setImageDrawable(createPlaceholder(view.getContext()));
    // Cleared before the fetch starts so that, if this fetch fails or is superseded, the view is
    // not treated as already showing the old image.
    view.setTag(R.id.network_image_presenter_params_tag, null);

    UrlImageFetchParams fetchParams = new UrlImageFetchParams(params);
    pendingViews.add(view);
    final ListenableFuture future = fetcher.getDrawableFuture(fetchParams);
    // Storing the future on the view is what makes older callbacks stale, because the next
    // loadImage on this view overwrites the tag.
    view.setTag(R.id.network_image_presenter_tag, future);
    final long startTime = SystemClock.uptimeMillis();
    executor.addCallback(
        future,
        new FutureCallback<Drawable>() {
          @Override
          public void onSuccess(Drawable result) {
            if (isStaleRequest(view, future)) {
              return;
            }
            showImage(result);
          }

          private void showImage(Drawable result) {
            final long completionTime = SystemClock.uptimeMillis();
            if (result == null) {
              onFailure(new RuntimeException("recevied null drawable from ImageFetcher"));
              return;
            }

            // Fading is used only for slow fetches: a result after 30 ms is set directly, while
            // one after 120 ms fades from a fresh placeholder over 200 ms.
            if (result != null && fadeInEnabled && completionTime - startTime > 50L) {
              Drawable placeholder = createPlaceholder(view.getContext());
              TransitionDrawable transitionDrawable = new TransitionDrawable(
                  new Drawable[] {placeholder, result});
              view.setImageDrawable(transitionDrawable);
              transitionDrawable.startTransition(200);
            } else {
              view.setImageDrawable(result);
            }
            view.setTag(R.id.network_image_presenter_params_tag, params);
          }

          @Override
          public void onFailure(Throwable t) {
            if (!isStaleRequest(view, future)) {
              view.setImageResource(imageResId == 0 ? placeholderResId : imageResId);
            }
          }
        });
  }

  private Drawable createPlaceholder(Context context) {
    if (placeholderResId != 0) {
      return context.getResources().getDrawable(placeholderResId);
    } else {
      return new ColorDrawable(Color.TRANSPARENT);
    }
  }

  public final void cancelAll() {
    // Iterates over a copy because cancelPendingRequest removes views from pendingViews during the
    // loop.
    for (ImageView view : Sets.newHashSet(pendingViews)) {
      cancelPendingRequest(view);
    }
    executor.cancelAll();
  }

  private void cancelPendingRequest(ImageView view) {
    if (pendingViews.contains(view)) {
      ListenableFuture existingRequest =
          (ListenableFuture) view.getTag(R.id.network_image_presenter_tag);
      if (existingRequest != null) {
        // Passing false lets a fetch that is already running finish; its callback then sees a
        // cleared tag and is ignored as stale.
        existingRequest.cancel(false);
        view.setTag(R.id.network_image_presenter_tag, null);
        pendingViews.remove(view);
      }
    }
  }

  static boolean isStaleRequest(ImageView view, ListenableFuture<Drawable> currentRequest) {
    // Reference comparison: the request is stale once the view's tag holds a different future or
    // null.
    return (view.getTag(R.id.network_image_presenter_tag) != currentRequest);
  }
}
