/*
 * Binds the single-image end page from the attachment's own image and source text, each applied
 * only when present.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareEndItemView;
import com.facebook.graphql.model.GraphQLStoryAttachment;

final class MultiShareBinderHelper$2 implements MultiShareItemBinderFactory$Callback<MultiShareEndItemView> {
  @Override
  public final void bind(MultiShareEndItemView view, GraphQLStoryAttachment model) {
    bindEndItem(view, model);
  }

  private static void bindEndItem(MultiShareEndItemView view, GraphQLStoryAttachment model) {
    if (model.getMediaImage() != null) {
      view.bindImage(model.getMediaImage().getUri(), MultiShareBinderHelper.tagContext);
    }
    // When the source is absent nothing is set here, so the view keeps whatever source text it
    // already had.
    if (model.getSource() != null) {
      view.setSourceText(model.getSource().getText());
    }
  }
}
