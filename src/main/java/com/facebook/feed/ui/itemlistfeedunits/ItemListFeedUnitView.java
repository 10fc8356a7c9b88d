/*
 * Feed unit view listing a unit's items vertically in a contents layout, with a title, an optional
 * relative timestamp and an optional see-all button kept as the last child. The constructor
 * inflates the layout, receives dependencies through injectDependencies, applies padding and finds
 * child views. bindUnit trims surplus item views, lets the controller registered for the model's
 * class bind items into the contents layout, then adds or hides the see-all button. Item views are
 * reused across binds: existing children stay and only the excess is removed.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.BindableFeedUnitView;
import com.facebook.feed.ui.api.IFeedUnitView;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.ItemListFeedUnit;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;

import javax.inject.Inject;
import com.facebook.graphql.model.ItemListFeedUnit$ItemListSeeAllModel;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;

public class ItemListFeedUnitView extends CustomLinearLayout
    implements BindableFeedUnitView, IFeedUnitView {
  /**
   * Kept to inflate the see-all button later.
   */
  final Context context;
  
  private final Resources resources;
  
  private final CustomLinearLayout contentsLayout;
  private final TextView titleView;  
  private final TextView timestampView;    
  private final ViewGroup headerTextContainer;    
  /**
   * Inflated lazily on first need and kept across binds; hidden rather than removed when a unit
   * has no see-all model.
   */
  private TextView seeAllButton;

  ItemListFeedUnitControllerManager controllerManager;
  private TimeFormatUtil timeFormatter;
  NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  AnalyticsLogger analyticsLogger;
  IFeedIntentBuilder feedIntentBuilder;
  private RecyclableViewPoolManager viewPoolManager;

  public ItemListFeedUnitView(Context context) {
    super(context, null);
    this.context = context;
    this.resources = context.getResources();
    setContentView(R.layout.list_view_feed_unit);
    // Runs before any bind, so controllerManager and viewPoolManager are always set when bindUnit
    // uses them.
    injectMembers(this);
    setBackgroundResource(R.drawable.feed_story_item_generic_background);
    setOrientation(VERTICAL);

    Resources resources = getResources();
    // Left and right get the story margin plus unit padding, top gets the top/bottom margin, and
    // bottom gets unit padding plus the top/bottom margin.
    setPadding(
        resources.getDimensionPixelSize(R.dimen.feed_story_margin)
            + resources.getDimensionPixelSize(R.dimen.list_view_ego_unit_padding),
        resources.getDimensionPixelSize(R.dimen.list_view_ego_unit_topbottom_margins),
        resources.getDimensionPixelSize(R.dimen.feed_story_margin)
            + resources.getDimensionPixelSize(R.dimen.list_view_ego_unit_padding),
        resources.getDimensionPixelSize(R.dimen.list_view_ego_unit_padding)
            + resources.getDimensionPixelSize(R.dimen.list_view_ego_unit_topbottom_margins));

    contentsLayout = (CustomLinearLayout) getView(R.id.list_view_feed_contents);
    contentsLayout.setBackgroundResource(R.drawable.feed_attachment_background);
    titleView = (TextView) getView(R.id.list_view_feed_title);
    timestampView = (TextView) getView(R.id.list_view_feed_timestamp);
    headerTextContainer = (ViewGroup) getView(R.id.list_view_feed_header_text_container);
  }
  
  @Inject
  private void injectDependencies(
      ItemListFeedUnitControllerManager controllerManager,
      TimeFormatUtil timeFormatter,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      AnalyticsLogger analyticsLogger,
      IFeedIntentBuilder feedIntentBuilder,
      RecyclableViewPoolManager viewPoolManager) {
    this.controllerManager = controllerManager;
    this.timeFormatter = timeFormatter;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.analyticsLogger = analyticsLogger;
    this.feedIntentBuilder = feedIntentBuilder;
    this.viewPoolManager = viewPoolManager;
  }

  @Override
  public final boolean bind(Object model, FeedUnitViewStyle style, boolean canHideMenuItems,
      boolean forceExpandTitle, StoryRenderContext storyRenderContext) {
    // Cast without checking; a model that is not an ItemListFeedUnit throws ClassCastException.
    return bindUnit((ItemListFeedUnit) model);
  }

  private boolean bindUnit(ItemListFeedUnit model) {
    titleView.setText(model.getFeedUnitTitle().getText());
    controllerManager.getController(model.getClass());
    ItemListFeedUnit$ItemListSeeAllModel seeAllModel = ItemListFeedUnitController.getSeeAllModel(model);
    int newUnits = model.getItemsList().size();
    int currentUnits = contentsLayout.getChildCount();
    // The see-all button counts only while it is actually a child of the contents layout.
    boolean hasSeeAllButton = seeAllButton != null && contentsLayout.indexOfChild(seeAllButton) != -1;
    if (hasSeeAllButton) {
      // Ignore the see all button if there is one
      currentUnits--;
    }
    // E.g. 4 item views plus see-all (5 children) and a 2-item model: currentUnits is 4, so
    // removeViews(2, 2) drops item views 2 and 3, leaving the see-all button at index 2, still
    // last.
    if (currentUnits > newUnits) {
      contentsLayout.removeViews(newUnits, currentUnits - newUnits);
    }

    // Item binding must precede the see-all step so the button is added after the items; it
    // requires a registered controller for the class, since getController returns null otherwise.
    bindContents(model, seeAllModel != null);

    if (seeAllModel != null) {
      ensureSeeAllButton();
      bindSeeAllButton(seeAllModel, model);
    } else {
      if (seeAllButton != null) {
        // Hidden, not removed, so it keeps its place as the last child and is still counted when
        // trimming on the next bind.
        seeAllButton.setVisibility(GONE);
      }
    }

    return true;
  }

  /**
   * Helper method that ensures there is a valid see all button to show with the unit. The
   * button will be added as the last view in the contents if it isn't there. NOTE: Any
   * instances of #bindContents should happen before this method.
   */
  private void ensureSeeAllButton() {
    if (seeAllButton == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      seeAllButton = (TextView) inflater.inflate(R.layout.list_view_feed_unit_item_see_all,
          contentsLayout, false);
      seeAllButton.setBackgroundResource(R.drawable.feed_generic_press_state_background_squared);
    }
    // Re-added as the last child if it is missing from the contents layout.
    if (contentsLayout.indexOfChild(seeAllButton) == -1) {
      contentsLayout.addView(seeAllButton);
    }
  }
  
  /**
   * Binds the contents area and the timestamp of the view.
   */
  private void bindContents(ItemListFeedUnit model, boolean hasSeeAllButton) {
    ItemListFeedUnitController controller = controllerManager.getController(model.getClass());
    controller.bindItems(contentsLayout, model, viewPoolManager);

    long timeStamp = model.getTimeStamp();
    // The timestamp is in seconds and converted to milliseconds for formatting, e.g. 1,400,000,000
    // becomes 1,400,000,000,000; zero or negative hides it.
    if (timeStamp > 0) {
      timestampView.setVisibility(VISIBLE);
      timestampView.setText(timeFormatter.formatTime(
          TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE,
          timeStamp * DateUtils.SECOND_IN_MILLIS));
      // With a timestamp below the title the header gets half the standard bottom padding; without
      // one it gets the full standard padding.
      setBottomPadding(headerTextContainer, resources.getDimensionPixelSize(
          R.dimen.fbui_padding_half_standard));
    } else {
      timestampView.setVisibility(GONE);
      setBottomPadding(headerTextContainer, resources.getDimensionPixelSize(
          R.dimen.fbui_padding_standard));
    }
  }

  @Override
  public final View getFeedUnitView(FeedUnit feedUnit) {
    // Looked up on each call; the unit argument does not affect the result.
    return getView(R.id.feed_story_menu_button);
  }

  /**
   * Changes only the bottom padding and keeps the other three sides.
   */
  private static void setBottomPadding(View view, int size) {
    view.setPadding(
        view.getPaddingLeft(),
        view.getPaddingTop(),
        view.getPaddingRight(),
        size);
  }

  /**
   * Populates the see all button with the correct text and logic
   */
  private void bindSeeAllButton(final ItemListFeedUnit$ItemListSeeAllModel seeAllModel,
      final ItemListFeedUnit feedUnit) {
    seeAllButton.setVisibility(VISIBLE);
    seeAllButton.setText(seeAllModel.text);
    seeAllButton.setContentDescription(seeAllModel.text);
    // A new listener on each bind captures this unit and its see-all model, so a click always acts
    // on the currently bound data.
    seeAllButton.setOnClickListener(new ItemListFeedUnitView$SeeAllClickListener(this, feedUnit, seeAllModel));
  }

  private static <T extends View> void injectMembers(T instance) {
    inject(instance, instance.getContext());
  }

  /**
   * The target is cast to ItemListFeedUnitView, so only such views may be passed; injectMembers
   * passes the view being constructed.
   */
  private static void inject(Object target, Context context) {
    FbInjector fbInjector = FbInjector.get(context);
    ((ItemListFeedUnitView) target).injectDependencies(
        ItemListFeedUnitControllerManager.getInstance(fbInjector),  (TimeFormatUtil) DefaultTimeFormatUtil.getInstance(fbInjector),  NewsFeedAnalyticsEventBuilder.getInstance(fbInjector),  (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(fbInjector),  (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(fbInjector),  RecyclableViewPoolManager.getInstance(fbInjector));
  }
}
