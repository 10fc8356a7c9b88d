/*
 * Binds a product page: the image and description are applied only when present, while the title
 * is set on every bind.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareProductItemView;
import com.facebook.graphql.model.GraphQLStoryAttachment;

final class MultiShareBinderHelper$3 implements MultiShareItemBinderFactory$Callback<MultiShareProductItemView> {
  @Override
  public final void bind(MultiShareProductItemView view, GraphQLStoryAttachment model) {
    bindProductItem(view, model);
  }

  private static void bindProductItem(
      MultiShareProductItemView view,
      GraphQLStoryAttachment model) {
    if (model.getMediaImage() != null) {
      view.bindImage(model.getMediaImage().getUri(), MultiShareBinderHelper.tagContext);
    }
    // Set unconditionally, so a rebound view always gets this item's title and never keeps an
    // earlier one.
    view.setTitleText(model.getTitleOrEmpty());
    if (model.getDescription() != null) {
      view.setDescriptionText(model.getDescription().getText());
    }
  }
}
