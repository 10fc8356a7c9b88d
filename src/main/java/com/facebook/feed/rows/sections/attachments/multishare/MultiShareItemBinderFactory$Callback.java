/*
 * Fills one pager page view of type V from a single attachment, choosing which attachment fields
 * to show.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import com.facebook.feed.rows.sections.attachments.multishare.ui.MultiSharePagerItemView;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public interface MultiShareItemBinderFactory$Callback<V extends MultiSharePagerItemView> {
  void bind(V view, GraphQLStoryAttachment attachment);
}
