/*
 * Feed unit view showing a title, footer and either one item view or a swiping pager of items,
 * chosen by the item count. init looks up dependencies and child views once; bindUnit decides
 * whether a rebind is needed, fetches the controller for the model's class and routes to
 * bindSingleItem or bindItems. The pager adapter and page listener read feedUnit and controller
 * from this view directly, so those fields are shared state that bindUnit sets before paging
 * happens. A single item is a pooled view inserted just ahead of the hidden pager, which is
 * detached from its adapter meanwhile.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.feed.logging.FeedLoggingViewportEventListener;
import com.facebook.feed.module.TriState_IsHscrollReliableSwipingEnabledGatekeeperAutoProvider;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.BindableFeedUnitView;
import com.facebook.feed.ui.api.IFeedUnitView;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.ItemListFeedUnitItemViewModel;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.inject.FbInjector;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.CustomViewPager;
import com.facebook.widget.ListViewFriendlyViewPager;
import com.facebook.widget.RecyclableView;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Shows a single item view or a pager of items, based on the # of items to be rendered.
 */
public class HScrollFeedUnitView
    extends CustomLinearLayout
    implements BindableFeedUnitView, IFeedUnitView, FeedListItemUserActionListener, RecyclableView {

  private HScrollFeedUnitControllerManager controllerManager;
  private FbErrorReporter errorReporter;
  
  private WindowManager windowManager;
  /**
   * Package-private so the page change listener can log visible item changes.
   */
  FeedLoggingViewportEventListener viewportListener;
  
  private RecyclableViewPoolManager viewPoolManager;

  private HScrollFeedUnitView$ItemListRecyclablePagerAdapter adapter;
  private CustomViewPager viewPager;     
  private TextView title;
  private View horizontalDivider;
  private TextView footer;
  private View footerDivider;
  private View footerPadding;
  private View menuButton;
  /**
   * Absent until the first single-item bind; holds the view obtained from the adapter for item 0.
   */
  private Optional<View> singleItemView = Optional.absent();
  /**
   * -1 is not a value Display.getRotation returns, so it never equals a real rotation.
   */
  private int rotation = -1;

  /**
   * Package-private and shared with the adapter and page listener; kept from the previous bind to
   * decide whether a rebind is needed.
   */
  ScrollableItemListFeedUnit feedUnit;
  HScrollFeedUnitController controller;
  /**
   * Type of the cached single view, needed to return it to the matching pool.
   */
  private ViewType viewType;
  private boolean hasBeenAttached;

  public HScrollFeedUnitView(Context context) {
    super(context);
    init();
  }
  
  private void init() {
    FbInjector injector = getInjector();
    viewportListener = FeedLoggingViewportEventListener.getInstance(injector);
    controllerManager = HScrollFeedUnitControllerManager.getInstance(injector);
    errorReporter = FbErrorReporterImpl.getInstance(injector);
    windowManager = WindowManagerMethodAutoProvider.getWindowManager(injector);
    viewPoolManager = RecyclableViewPoolManager.getInstance(injector);
    // Falls back to false when the gatekeeper value is unknown.
    boolean isReliableSwipingEnabled = TriState_IsHscrollReliableSwipingEnabledGatekeeperAutoProvider.getInstance(injector).asBoolean(false);
    
    setContentView(R.layout.horizontal_scroll_feed_unit);
    setOrientation(VERTICAL);
    setBackgroundResource(R.drawable.feed_story_item_generic_background);

    viewPager = (CustomViewPager) getView(R.id.item_pager);
    title = (TextView) getView(R.id.unit_title);
    footer = (TextView) getView(R.id.unit_footer);
    menuButton = getView(R.id.feed_story_menu_button);
    horizontalDivider = getView(R.id.unit_horizontal_divider);
    footerDivider = getView(R.id.unit_footer_horizontal_divider);
    footerPadding = getView(R.id.unit_footer_padding);

    title.setMovementMethod(LinkMovementMethod.getInstance());
    // The view is passed twice: as the adapter's owner and as its item action listener.
    adapter = new HScrollFeedUnitView$ItemListRecyclablePagerAdapter(this, viewPoolManager, this);
    viewPager.setAdapter(adapter);
    viewPager.setOnPageChangeListener(new HScrollFeedUnitView$PageChangeListener(this));

    // Only a ListViewFriendlyViewPager offers reliable swiping; other pager types keep their
    // default.
    if (isReliableSwipingEnabled && viewPager instanceof ListViewFriendlyViewPager) {
      ((ListViewFriendlyViewPager) viewPager).enableReliableSwiping();
    }
  }
  
  /**
   * Returns the number of items shown in the pager.
   */
  public int getNumItems() {
    // Reflects the items last given to the adapter, including the single-item case.
    return adapter.getCount();
  }
  
  /**
   * Returns the current controller.
   */
  public HScrollFeedUnitController getCurrentController() {
    return controller;
  }

  @Override
  public final View getFeedUnitView(FeedUnit feedUnit) {
    // The menu button is returned whatever unit is passed.
    return menuButton;
  }

  @Override
  public final boolean bind(Object model, FeedUnitViewStyle style, boolean canHideMenuItems, boolean
      forceTitleExpand, StoryRenderContext storyRenderContext) {
    // Unchecked cast; a model that is not a ScrollableItemListFeedUnit throws ClassCastException.
    return bindUnit((ScrollableItemListFeedUnit<ItemListFeedUnitItemViewModel>) model,
        canHideMenuItems);
  }

  public final boolean bindUnit(ScrollableItemListFeedUnit<ItemListFeedUnitItemViewModel> model,
      boolean canHideMenuItems) {
    List<ItemListFeedUnitItemViewModel> viewModels = model.getItemViewModels();
    // A null or empty item list hides the whole view and leaves feedUnit, controller and rotation
    // from the previous bind untouched.
    if (viewModels == null || viewModels.isEmpty()) {
      setVisibility(View.GONE);
      return false;
    }

    if (canHideMenuItems) {
      menuButton.setVisibility(View.VISIBLE);
    } else {
      menuButton.setVisibility(View.GONE);
    }

    // Read on every bind so an orientation change forces a rebind of the same unit.
    int newRotationStatus = windowManager.getDefaultDisplay().getRotation();

    // Same cached unit: rebind only if it was refetched, the display rotated or a forced rebind is
    // set, and then copy the old visible index so the pager stays put; e.g. rotating while on page
    // 3 gives the new model index 3, restored in bindItems. Otherwise nothing changes and false is
    // returned.
    if (feedUnit != null && Objects.equal(model.getCacheId(), feedUnit.getCacheId())) {
      if (model.getFetchTimeMs() != feedUnit.getFetchTimeMs()
          || rotation != newRotationStatus
          || FeedRendererOptions.forceRebind) {
        model.setVisibleItemIndex(feedUnit.getVisibleItemIndex());
      } else {
        return false;
      }
    }

    // Set before the controller lookup, so after a failed lookup feedUnit is the new model while
    // controller is null.
    this.feedUnit = model;
    this.rotation = newRotationStatus;

    // Exact-class lookup; a subclass without its own registration gets no controller.
    controller = controllerManager.getController(model.getClass());
    if (controller == null) {
      // Without a controller nothing can be rendered, so the view is hidden and the case reported
      // rather than thrown.
      setVisibility(View.GONE);

      String errorMessage = "No controller for HScrollFeedUnitView for class " + model.getClass();
      errorReporter.report("HScrollFeedUnitView", errorMessage);
      return false;
    }

    setVisibility(View.VISIBLE);
    HScrollFeedUnitController.bindFooter(footer, footerDivider, footerPadding);

    if (viewModels.size() == 1) {
      // The adapter still needs the one-item list because bindSingleItem obtains its view from the
      // adapter at position 0.
      adapter.setItems(viewModels);
      bindSingleItem();
    } else {
      bindItems(model, viewModels);
    }

    return true;
  }

  private void bindItems(ScrollableItemListFeedUnit<ItemListFeedUnitItemViewModel> model,
      List<ItemListFeedUnitItemViewModel> itemViewModels) {
    viewPager.setVisibility(View.VISIBLE);
    if (itemViewModels.size() == 1) {
      // Swiping is turned off when there is nothing to swipe to.
      viewPager.setIsSwipingEnabled(false);
    } else {
      viewPager.setIsSwipingEnabled(true);
    }

    if (singleItemView.isPresent()) {
      // The single view is only hidden, not recycled, so a later single-item bind recycles it
      // then.
      singleItemView.get().setVisibility(View.GONE);
    }

    model.getItemViewModels();
    // The controller configures the pager before items are set and the adapter attached.
    controller.bindPager(viewPager);
    controller.applyResources(viewPager, getResources());
    adapter.setItems(itemViewModels);
    // Reattaches the adapter, which bindSingleItem removes while the pager is hidden.
    if (viewPager.getAdapter() != adapter) {
      viewPager.setAdapter(adapter);
    }
    viewPager.setOffscreenPageLimit(controller.getOffscreenPageLimit());
    // Jumps without animation to the unit's visible index, which a rebind of the same unit carries
    // over.
    viewPager.setCurrentPage(feedUnit.getVisibleItemIndex(), false);
  }

  private void bindSingleItem() {
    viewPager.setVisibility(View.GONE);
    // Detaching keeps the hidden pager from holding or binding pages.
    if (viewPager.getAdapter() == adapter) {
      viewPager.setAdapter(null);
    }

    // A cached single view goes back to the pool before a view of the controller's type is made
    // for the current item.
    if (singleItemView.isPresent()) {
      // Recycled under the stored viewType rather than the current controller's, since the
      // controller may have changed since the view was made.
      viewPoolManager.recycleView(viewType.getViewClass(), singleItemView.get(), this);
      singleItemView = Optional.absent();
      viewType = null;
    }

    if (!singleItemView.isPresent()) {
      singleItemView = Optional.of(adapter.obtainView(this, 0));
      viewType = controller.getViewType();
      // Inserting at the pager's index places the single view where the pager sits, pushing the
      // pager one position later.
      int pagerIndex = indexOfChild(viewPager);
      addView(singleItemView.get(), pagerIndex, generateDefaultLayoutParams());
    }

    singleItemView.get().setVisibility(View.VISIBLE);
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

  /**
   * Public, so code outside the attach callbacks can also change the flag.
   */
  public void setHasBeenAttached(boolean hasBeenAttached) {
    this.hasBeenAttached = hasBeenAttached;
  }

  public final boolean hasBeenAttached() {
    return this.hasBeenAttached;
  }
}
