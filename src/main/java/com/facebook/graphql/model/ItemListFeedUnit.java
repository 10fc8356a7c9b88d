/*
 * Lets a view draw an item list unit without knowing its kind: one view model per card, plus the
 * title and button around them.
 */
package com.facebook.graphql.model;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A feed unit that shows a list of items, such as suggested people or pages, as cards built from
 * view models of type T.
 */
public interface ItemListFeedUnit<T> extends FeedUnit {
  List<T> getItemViewModels();

  List getItemsList();

  GraphQLTextWithEntities getFeedUnitTitle();

  long getTimeStamp();

  /** Null when the unit has no "see all" button. */
  @Nullable
  ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel();
}
