/*
 * An abstract binder for one unit class. Subclasses supply the unit class and the item binding,
 * and register() files the controller with the manager under that class.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import com.facebook.graphql.model.ItemListFeedUnit;
import com.facebook.graphql.model.ItemListFeedUnit$ItemListSeeAllModel;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * Binds the item rows of one class of item-list feed unit into an ItemListFeedUnitView.
 * Subclasses name their unit class in getFeedUnitClass() and are joined to it by
 * register(manager).
 */
public abstract class ItemListFeedUnitController {
  /**
   * The key that register() files this controller under.
   */
  protected abstract Class<? extends ItemListFeedUnit> getFeedUnitClass();

  /**
   * Binds the unit's items into the first children of the contents layout, reusing the rows
   * already there and taking missing ones from the view pool.
   */
  public abstract void bindItems(
      CustomLinearLayout contents, ItemListFeedUnit model, RecyclableViewPoolManager viewPoolManager);

  public final void register(ItemListFeedUnitControllerManager manager) {
    manager.registerController(getFeedUnitClass(), this);
  }

  /** The unit's "see all" row, or null when it has none. */
  @Nullable
  public static ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel(ItemListFeedUnit model) {
    // Static, so it needs no controller; it only reads the model.
    return model.getSeeAllModel();
  }
}
