/*
 * Binder for one pager page. On bind it lets the page's callback fill the view, then attaches a
 * URL click handler that carries a click event; on unbind it clears the click listener.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import android.view.View;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiSharePagerItemView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.MultiShareAttachmentItemViewModel;

class MultiShareItemBinderFactory$1 implements Binder {
  private HoneyClientEvent event;
  final MultiShareItemBinderFactory factory;
  final MultiShareAttachmentItemViewModel model;
  final MultiShareItemBinderFactory$Callback callback;
  private final GraphQLStoryAttachment attachment;
  private final int itemIndex;

  /**
   * The attachment and the logging index are read from the view model once, at construction.
   */
  MultiShareItemBinderFactory$1(MultiShareItemBinderFactory factory, MultiShareAttachmentItemViewModel model, MultiShareItemBinderFactory$Callback callback) {
    this.factory = factory;
    this.model = model;
    this.callback = callback;
    this.attachment = model.getAttachment();
    this.itemIndex = model.getItemIndexForLogging();
  }

  @Override
  public final void bind(View view) {
    bindItem((MultiSharePagerItemView) view);
  }

  @Override
  public final void unbind(View view) {
    unbindItem((MultiSharePagerItemView) view);
  }

  /**
   * Builds the click event; until this runs the event is null, so it has to happen before bind for
   * the click handler to carry an event.
   */
  @Override
  public final void attachContext(BinderContext context) {
    event = factory.buildHoneyEvent(attachment, itemIndex);
  }

  /**
   * The callback fills the view's content first; then the renderer attaches the click handler for
   * the attachment URL, using the event built in attachContext.
   */
  private void bindItem(MultiSharePagerItemView view) {
    callback.bind(view, attachment);
    factory.feedUnitRenderer.bindUrlClickHandler(view, attachment.getURL(), event);
  }

  private static void unbindItem(MultiSharePagerItemView view) {
    // Clear the click listener set while binding.
    view.setOnClickListener(null);
  }
}
