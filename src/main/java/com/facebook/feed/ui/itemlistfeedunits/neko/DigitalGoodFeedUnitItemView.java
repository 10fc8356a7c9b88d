/*
 * A pager item view for a digital-good feed unit: it inflates its layout, gets its services
 * through injection, and exposes its child views through a view container for code that binds data
 * to it. It tracks whether it is attached to a window. While measuring, it drops the detail view
 * when the title wraps.
 */
package com.facebook.feed.ui.itemlistfeedunits.neko;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.ui.PagerItemWrapperLayout;
import com.facebook.inject.FbInjector;
import com.facebook.widget.RecyclableView;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class DigitalGoodFeedUnitItemView extends PagerItemWrapperLayout implements RecyclableView {

  /**
   * Built after setContentView, so its lookups can reach the inflated children.
   */
  private final DigitalGoodFeedUnitItemView$ViewContainer viewContainer;
  private NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  private FbErrorReporter errorReporter;
  private ExecutorService executorService;
  /**
   * True between attach and detach, though setHasBeenAttached lets other code change it too.
   */
  private boolean hasBeenAttached;
  private DigitalGoodFeedUnitItemView$Mode mode = DigitalGoodFeedUnitItemView$Mode.SINGLE;

  // The byte parameter only tells this constructor apart from the public one.
  private DigitalGoodFeedUnitItemView(Context context, byte overloadMarker) {
    super(context, null);

    // The layout must be set before the view container is built and the link colour applied, since
    // both reach into the inflated children.
    setContentView(R.layout.feed_app_ad_unit_item);
    // Injection runs in the constructor, so the services are set before the view is returned to
    // its caller.
    injectView(this);
    viewContainer = new DigitalGoodFeedUnitItemView$ViewContainer(this);
    viewContainer.linkText.setTextColor(getResources().getColor(R.color.feed_story_link_text_color));
    // Tags this view as a DIGITAL_GOOD node for analytics view tracking.
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.DIGITAL_GOOD);
  }

  public DigitalGoodFeedUnitItemView(Context context) {
    this(context, (byte) 0);
  }

  /**
   * Called by injectDependencies with instances resolved from the view's injector; the executor is
   * the one bound under DefaultExecutorService.
   */
  @Inject
  private void setServices(NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      FbErrorReporter errorReporter,
      @DefaultExecutorService ExecutorService executorService) {
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.errorReporter = errorReporter;
    this.executorService = executorService;
  }

  // Measures again without the detail view when the title wraps.
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // A title of two or more lines hides the detail view. The second measure pass
    // makes the final size reflect that. Nothing here shows the detail view again.
    if (this.viewContainer.titleText.getLineCount() >= 2) {
      this.viewContainer.detailView.setVisibility(View.GONE);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public DigitalGoodFeedUnitItemView$ViewContainer getViewContainer() {
    return viewContainer;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setHasBeenAttached(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setHasBeenAttached(false);
  }

  public final boolean hasBeenAttached() {
    return hasBeenAttached;
  }

  public void setHasBeenAttached(boolean hasBeenAttached) {
    this.hasBeenAttached = hasBeenAttached;
  }

  private static <T extends View> void injectView(T view) {
    injectDependencies(view, view.getContext());
  }

  /**
   * The cast requires the instance to be this class; the only caller, injectView, passes this
   * view.
   */
  private static void injectDependencies(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((DigitalGoodFeedUnitItemView) instance).setServices(
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider
            .getInstance(injector));
  }
}
