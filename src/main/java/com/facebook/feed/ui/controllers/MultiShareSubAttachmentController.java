/*
 * Lays out multi-share story sub-attachments as pages of a horizontal pager, binding each
 * attachment into a StorySubAttachmentViewMultiShare. Item dimensions come from resources in the
 * constructor. onPrepare then reads the screen width and derives sidePadding and a negative page
 * margin. getItemCount, getPageWidthRatio and bindAttachment all read those values, so they depend
 * on onPrepare having run first. getInstance keeps one controller per context in the context's
 * property bag, or in a static field when there is no bag.
 */
package com.facebook.feed.ui.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.ui.HScrollFeedItem$Position;
import com.facebook.feed.ui.attachments.StorySubAttachmentViewMultiShare;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.widget.CustomViewPager;

import javax.inject.Inject;

@ContextScoped
public class MultiShareSubAttachmentController
    extends HScrollFeedItemController<GraphQLStoryAttachment> {

  private static MultiShareSubAttachmentController instance;
  private static volatile Object scopeKey;

  private final Context context;
  private final int imageSize;
  private final int leftRightMargin;
  private final int borderThickness;
  private final int bottomSectionHeight;
  private final int itemWidth;
  /**
   * Both stay 0 until onPrepare runs, so getItemCount called before then returns 1.
   */
  private int screenWidth;
  private int sidePadding;

  private static final ViewType viewType = new ViewType() {
    @Override
    public View createView(Context context) {
      return new StorySubAttachmentViewMultiShare(context);
    }

    @Override
    public Class getViewClass() {
      return StorySubAttachmentViewMultiShare.class;
    }
  };

  private static MultiShareSubAttachmentController createInstance(InjectorLike injector) {
    return new MultiShareSubAttachmentController(injector.getInstance(Context.class));
  }

  /**
   * Returns the instance kept in the current context's property bag, or the shared one when the
   * context has no property bag.
   */
  public static MultiShareSubAttachmentController getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (MultiShareSubAttachmentController.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    MultiShareSubAttachmentController controller;
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      synchronized (scopeKey) {
        if (bag != null) {
          controller = (MultiShareSubAttachmentController) bag.getProperty(scopeKey);
        } else {
          controller = instance;
        }
        if (controller == null) {
          controller = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, controller);
          } else {
            instance = controller;
          }
        }
      }
    } finally {
      scopeSet.restore(previousScope);
    }
    return controller;
  }

  @Inject
  public MultiShareSubAttachmentController(Context context) {
    this.context = context;
    Resources resources = this.context.getResources();
    this.imageSize = resources.getDimensionPixelSize(
        R.dimen.multi_share_attachment_item_image_size);
    this.leftRightMargin = resources.getDimensionPixelSize(
        R.dimen.multi_share_attachment_item_left_right_margin);
    this.borderThickness = resources.getDimensionPixelSize(
        R.dimen.multi_share_attachment_item_border_thickness);
    this.bottomSectionHeight = resources.getDimensionPixelSize(
        R.dimen.multi_share_attachment_item_bottom_section_height);
    // Image plus, on each side, the margin and the border: for example imageSize 200,
    // leftRightMargin 8 and borderThickness 2 give 200 + (8 + 2) * 2 = 220.
    this.itemWidth = this.imageSize + (this.leftRightMargin + this.borderThickness) * 2;
  }

  @Override
  public final ViewType getViewType() {
    return viewType;
  }

  public final void bindAttachment(
      View view, GraphQLStoryAttachment item, int itemIndex, HScrollFeedItem$Position position) {
    final StorySubAttachmentViewMultiShare v = (StorySubAttachmentViewMultiShare) view;
    // Replaces whatever layout params the view had with fresh ViewPager ones before the padding is
    // set.
    view.setLayoutParams(new ViewPager.LayoutParams());
    if (position == HScrollFeedItem$Position.FIRST) {
      // bump the first item slightly to the right
      v.setPadding(0 + this.leftRightMargin, 0, 0 + this.sidePadding, 0);
    } else if (position == HScrollFeedItem$Position.LAST) {
      // bump the last item slightly to the left
      v.setPadding(0 + this.sidePadding, 0, 0 + this.leftRightMargin, 0);
    } else {
      // Middle items take sidePadding on both sides, so the page is about screen-wide with the
      // image centred; the negative page margin from onPrepare pulls these wide pages together.
      v.setPadding(0 + this.sidePadding, 0, 0 + this.sidePadding, 0);
    }
    v.bindItem(item, itemIndex, position);
  }

  @Override
  public final void configurePagerHeight(CustomViewPager pager) {
    // Height is the image, the bottom section and the border on top and bottom, for example 200 +
    // 60 + 2 * 2 = 264.
    pager.setItemHeight(this.imageSize + this.bottomSectionHeight + this.borderThickness * 2, false);
  }

  @Override
  public final void onPrepare(CustomViewPager pager, Resources res) {
    // With a 1080 pixel screen and a 220 pixel item, sidePadding is (1080 - 220) / 2 = 430, and
    // the page margin becomes -(8 + 2 * 2 + 430 * 2) = -872.
    this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    // add space on each side so that the active item appears in the middle
    this.sidePadding = (screenWidth - itemWidth) / 2;
    // take the space that we need back off of the pager margins
    pager.setPageMargin(-1 * (0 + this.leftRightMargin +
        this.borderThickness * 2 + this.sidePadding * 2));
  }

  @Override
  public final float getPageWidthRatio(HScrollFeedItem$Position position) {
    // With the numbers above, first and last pages take (220 + 430 + 8) / 1080, about 0.61 of the
    // pager width, while middle pages take the full width.
    if (position == HScrollFeedItem$Position.FIRST ||
        position == HScrollFeedItem$Position.LAST) {
      // first and last items need extra space at the edge rather than at the left or the right
      return (float) (this.itemWidth + this.sidePadding + this.leftRightMargin) / screenWidth;
    } else {
      return 1.0f;
    }
  }

  @Override
  public final int getItemCount() {
    // With a 1080 pixel screen and 220 pixel items, 1080 / 220 gives 4 whole items, and one more
    // for a partial item gives 5.
    int minPossibleItems = this.screenWidth / this.itemWidth;
    return minPossibleItems + 1;
  }
}
