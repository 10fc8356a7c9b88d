/*
 * Shows a story attachment as horizontally paged views: one page per sub-attachment, then the
 * parent attachment itself as the last page. bindAttachmentContent builds that list and hands it
 * to a recyclable pager adapter. The adapter asks the injected MultiShareSubAttachmentController
 * for each page's width, its view type and how to bind it. Page selection updates currentIndex and
 * logs an analytics event. Dependencies are injected at the start of initialize, before the
 * adapter is built, so the adapter receives the view pool manager.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.FeedRecyclablePagerAdapter;
import com.facebook.feed.ui.controllers.MultiShareSubAttachmentController;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomViewPager;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

public class StoryAttachmentViewMultiShare extends StoryAttachmentView {

  AnalyticsLogger analyticsLogger;

  /**
   * Pager adapter that reaches the controller through the owning view rather than holding its own
   * reference, so it always uses the controller that view was injected with.
   */
  public static class MultiShareRecyclablePagerAdapter extends FeedRecyclablePagerAdapter {
    final StoryAttachmentViewMultiShare multiShare;

    public MultiShareRecyclablePagerAdapter(StoryAttachmentViewMultiShare multiShare,
        RecyclableViewPoolManager viewPoolManager) {
      super(viewPoolManager);
      this.multiShare = multiShare;
    }

    @Override
    public final float getPageWidth(int position) {
      // The controller picks the width as a fraction of the pager width from where the page sits
      // relative to the total item count.
      return multiShare.subAttachmentController.getPageWidthRatio(
          getPagePosition(position, getItems().size()));
    }

    @Override
    protected final ViewType getViewType() {
      return multiShare.subAttachmentController.getViewType();
    }

    @Override
    protected final void bindView(View view, Object obj, int position) {
      bindAttachmentView(view, (GraphQLStoryAttachment) obj, position);
    }

    private void bindAttachmentView(View view, GraphQLStoryAttachment storyAttachment, int position) {
      // The controller gets both the raw adapter position and the derived page position, so it can
      // style pages differently by where they sit.
      multiShare.subAttachmentController.bindAttachment(view, storyAttachment, position,
          getPagePosition(position, getCount()));
    }
  }

  private CustomViewPager pager;
  private MultiShareRecyclablePagerAdapter pagerAdapter;
  private RecyclableViewPoolManager viewPoolManager;
  MultiShareSubAttachmentController subAttachmentController;
  private WindowManager windowManager;

  // Starts at -1 so that the first bind never matches a real display rotation.
  private int lastRotation = -1;
  /**
   * Page to restore when items are reset. onPageSelected writes it, and a bind of a different
   * story sets it back to 0.
   */
  int currentIndex = 0;
  GraphQLStoryAttachment storyAttachment;
  
  public StoryAttachmentViewMultiShare(Context context) {
    super(context);
    initialize();
  }

  private void initialize() {
    // Must run before the adapter is created below, because viewPoolManager and
    // subAttachmentController are only assigned by injection.
    injectView(this);
    setContentView(R.layout.feed_story_attachment_style_multi_share);

    Resources res = getResources();
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    // The same margin goes on top and bottom, with none at the sides, so the pager spans the full
    // width.
    int topBottomMargin =
        res.getDimensionPixelSize(R.dimen.multi_share_attachment_top_bottom_margin);
    layoutParams.setMargins(0, topBottomMargin, 0, topBottomMargin);
    setLayoutParams(layoutParams);

    pager = (CustomViewPager) getView(R.id.multishare_attachment_pager);
    pagerAdapter = new MultiShareRecyclablePagerAdapter(this, viewPoolManager);
    pager.setAdapter(pagerAdapter);

    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public final void onPageSelected(int index) {
        currentIndex = index;
        // Events are logged only after a story is bound and a render context exists. They report
        // the page after the selected one, wrapping to 0 from the last page.
        if (storyAttachment != null && renderContext != null) {
          HoneyClientEvent attachmentEvent =
              analyticsEventBuilder.createMultiSharePageEvent(storyAttachment.getParentStory().isSponsored(),
                  nextPageIndex(index), storyAttachment.getParentStory().getTrackingCodes());
          analyticsLogger.reportEvent(attachmentEvent);
        }
      }
    });
  }

  @Inject
  private void injectDependencies(
      RecyclableViewPoolManager viewPoolManager,
      MultiShareSubAttachmentController subAttachmentController,
      WindowManager windowManager,
      AnalyticsLogger analyticsLogger) {
    this.viewPoolManager = viewPoolManager;
    this.subAttachmentController = subAttachmentController;
    this.windowManager = windowManager;
    this.analyticsLogger = analyticsLogger;
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment storyAttachment) {
    // The rotation is read on every bind so a same-story rebind can detect an orientation change.
    int rotation = windowManager.getDefaultDisplay().getRotation();
    // A first bind, a different parent story (compared by cache id) or a forced rebind starts over
    // at page 0. The same story is laid out again only when the display rotation changed, for
    // example from 0 to 1, so page widths are recomputed. Otherwise the bind is skipped.
    if (this.storyAttachment == null
        || !Objects.equal(storyAttachment.getParentStory().getCacheId(),
            this.storyAttachment.getParentStory().getCacheId())
        || FeedRendererOptions.forceRebind) {

      // Invalidate the current index if we are rebinding a new story.
      currentIndex = 0;
    } else if (lastRotation == rotation) {
      return;
    }

    this.storyAttachment = storyAttachment;
    lastRotation = rotation;

    // Sub-attachments come first and the parent last; with three sub-attachments the parent is
    // page index 3.
    ImmutableList.Builder<GraphQLStoryAttachment> builder = ImmutableList.builder();
    builder.addAll(storyAttachment.getSubattachments());

    // Add the parent attachment as the default
    builder.add(storyAttachment);
    setItemsAndViewPagerParams(builder.build());

  }

  private void setItemsAndViewPagerParams(List<GraphQLStoryAttachment> attachments) {
    // The controller is prepared with the pager before items are set. The offscreen limit follows
    // the controller's item count, and the saved page is restored without animation.
    subAttachmentController.onPrepare(pager, getResources());
    pagerAdapter.setItems(attachments);
    pager.setOffscreenPageLimit(subAttachmentController.getItemCount());
    pager.setCurrentItem(currentIndex, false);
  }

  final int nextPageIndex(int pageIndex) {
    final int count = pagerAdapter.getCount();
    // The count includes the parent page. With count 4, page 3 gives 0 and page 1 gives 2.
    final int nextIndex = pageIndex == count - 1 ? 0 : pageIndex + 1;
    return nextIndex;
  }

  private static <T extends View> void injectView(T view) {
    Context context = view.getContext();
    injectFromContext(view, context);
  }

  /**
   * Each dependency is fetched from the context's FbInjector and passed to injectDependencies. The
   * cast means instance must be a StoryAttachmentViewMultiShare.
   */
  private static void injectFromContext(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((StoryAttachmentViewMultiShare) instance).injectDependencies(
        RecyclableViewPoolManager.getInstance(injector),
        MultiShareSubAttachmentController.getInstance(injector),
        WindowManagerMethodAutoProvider.getWindowManager(injector),
        (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector));
  }
}
