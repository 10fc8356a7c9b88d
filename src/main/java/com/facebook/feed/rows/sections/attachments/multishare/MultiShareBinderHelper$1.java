/*
 * Binds the grid-style end page. It collects image URIs from the subattachments in order, then the
 * attachment's own image last, skipping any that are missing. It passes them to the grid view with
 * the shared tag context, then sets the source text if a source is present.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiShareEndItemGridView;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

final class MultiShareBinderHelper$1 implements MultiShareItemBinderFactory$Callback<MultiShareEndItemGridView> {
  @Override
  public final void bind(MultiShareEndItemGridView view, GraphQLStoryAttachment model) {
    bindGridItem(view, model);
  }

  private static void bindGridItem(MultiShareEndItemGridView view, GraphQLStoryAttachment model) {
    ImmutableList.Builder imageListBuilder = new ImmutableList.Builder();
    for (GraphQLStoryAttachment subAtt : model.getSubattachments()) {
      if (subAtt.getMediaImage() != null) {
        imageListBuilder.add(subAtt.getMediaImage().getUri());
      }
    }
    if (model.getMediaImage() != null) {
      imageListBuilder.add(model.getMediaImage().getUri());
    }
    // Can be empty when neither any subattachment nor the attachment itself has an image.
    ImmutableList imageUris = imageListBuilder.build();
    view.bindImages(imageUris, MultiShareBinderHelper.tagContext);
    if (model.getSource() != null) {
      view.setSourceText(model.getSource().getText());
    }
  }
}
