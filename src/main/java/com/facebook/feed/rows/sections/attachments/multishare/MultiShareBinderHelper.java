/*
 * Maps each pager item view model to a page item. It chooses a view type and a matching bind
 * callback, then wraps the callback in a binder from the item binder factory.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareEndItemGridView;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareEndItemView;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareProductItemView;
import com.facebook.feed.rows.sections.pager.PageItem;
import com.facebook.graphql.model.MultiShareAttachmentItemViewModel;
import com.facebook.ui.recyclablepager.ViewType;

public class MultiShareBinderHelper {

  /**
   * One shared tag context, attributed to the pager part definition, is passed to every image bind
   * in the three callbacks.
   */
  static final AnalyticsTagContext tagContext =
      new AnalyticsTagContext(
          AnalyticsTag.MODULE_NATIVE_NEWSFEED,
          new CallerContext(MultiShareAttachmentPartDefinition.class));

  public static PageItem createPageItem(
      MultiShareAttachmentItemViewModel model,
      MultiShareItemBinderFactory itemBinderFactory,
      boolean gridLayoutEnabled) {
    ViewType viewType;
    MultiShareItemBinderFactory$Callback callback;
    // Items that are not the end item always use the product view; the grid flag only switches the
    // end item between the grid view and the single-image view.
    if (!model.isEndItem()) {
      viewType = MultiShareProductItemView.VIEW_TYPE;
      callback = createProductCallback();
    } else if (gridLayoutEnabled) {
      viewType = MultiShareEndItemGridView.VIEW_TYPE;
      callback = createGridCallback();
    } else {
      viewType = MultiShareEndItemView.VIEW_TYPE;
      callback = createEndItemCallback();
    }

    // View type and callback must stay paired, because each callback expects the view class whose
    // VIEW_TYPE was chosen alongside it.
    return PageItem.create(viewType, itemBinderFactory.createBinder(model, callback));
  }

  private static MultiShareItemBinderFactory$Callback<MultiShareEndItemGridView>
      createGridCallback() {
    return new MultiShareBinderHelper$1();
  }

  private static MultiShareItemBinderFactory$Callback<MultiShareEndItemView>
      createEndItemCallback() {
    return new MultiShareBinderHelper$2();
  }

  private static MultiShareItemBinderFactory$Callback<MultiShareProductItemView>
      createProductCallback() {
    return new MultiShareBinderHelper$3();
  }
}
