package com.facebook.crowdsourcing.suggestedits.view.factory;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.crowdsourcing.enums.SuggestEditsInputType;
import com.facebook.crowdsourcing.enums.SuggestEditsListViewType;
import com.facebook.crowdsourcing.suggestedits.list.SuggestEditsListAdapter;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * A factory for creating and binding data into views.
 */
public interface SuggestEditsViewFactory<ViewType extends View, ModelType> {
  /**
   * Gets the view type for this factory.
   */
  SuggestEditsListViewType getViewType();

  /**
   * Creates a new, strongly-typed view hierarchy.
   *
   * @param parent The parent view group
   * @return A newly created view
   */
  ViewType createView(ViewGroup parent);

  /**
   * Binds data to a pre-existing view.
   *
   * @param view The view to which data should be bound
   * @param data The data that should be bound
   * @param listener The listener that should handle any events within the
   *           bound data
   * @param parentFragment The parent fragment; useful for binding listeners
   */
  void bindView(
      ViewType view,
      ModelType data,
      SuggestEditsFieldChangedListener listener,
      @Nullable SuggestEditsInputType inputType,
      @Nullable Fragment parentFragment,
      Optional<SuggestEditsListAdapter.ViewFocusInformation> focusInformation);
}
