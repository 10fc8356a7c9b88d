package com.facebook.crowdsourcing.suggestedits.view.factory;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.crowdsourcing.enums.SuggestEditsInputType;
import com.facebook.crowdsourcing.enums.SuggestEditsListViewType;
import com.facebook.crowdsourcing.suggestedits.list.SuggestEditsListAdapter;
import com.facebook.crowdsourcing.suggestedits.listener.SuggestEditsFieldChangedListener;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * This class allows operations around views defined as part of the {@link SuggestEditsViewFactory}
 * interface.
 */
public class SuggestEditsViewFactoriesManager {
  /**
   * Holds one factory per view type; if two factories report the same type, the one registered
   * last replaces the earlier one.
   */
  private Map<SuggestEditsListViewType, SuggestEditsViewFactory> factoriesByType;

  private static SuggestEditsViewFactoriesManager createFromInjector(InjectorLike injector) {
    // The factory set comes from a multibinding over the injector.
    return new SuggestEditsViewFactoriesManager(
        STATICDI_MULTIBIND_PROVIDER$SuggestEditsViewFactory.buildViewFactories(injector));
  }

  public static SuggestEditsViewFactoriesManager getInstance(InjectorLike injector) {
    return createFromInjector(injector);
  }

  /**
   * Registration happens once, in the constructor; the map is not changed afterward.
   */
  @Inject
  public SuggestEditsViewFactoriesManager(Set<SuggestEditsViewFactory> viewFactories) {
    registerFactories(viewFactories);
  }

  /**
   * Creates a new view hierarchy with a strong type. No properties within the views are bound
   * following the creation of a view.
   *
   * @param parent The parent view group to which the newly created view should be inflated
   * @param viewType The type of view to create
   * @return The newly created strongly-typed view
   * @throws IllegalArgumentException if no factory is registered for the view type
   */
  public final View createView(ViewGroup parent, SuggestEditsListViewType viewType) {
    // An unregistered type is an error here rather than a null return, so a missing factory fails
    // fast.
    SuggestEditsViewFactory viewFactory = factoriesByType.get(viewType);
    if (viewFactory == null) {
      throw new IllegalArgumentException("No view factory defined for view type: " + viewType);
    }
    return viewFactory.createView(parent);
  }

  /**
   * Binds data to an existing view object.
   *
   * @param view The view object to which data should be bound; this must be of the same type that
   *             is created when passing in viewType to {@link #createView}
   * @param data The data object to bind into the views.
   * @param viewType The type of view previously returned by a call to {@link #createView}.
   * @param listener A listener responsible for handling callbacks throughout the edit flow.
   * @param inputType The type of input gathered for the field reflected in this view
   * @param fragment The fragment that contains the view hierarchy being bound
   * @param focusInformation Information that can be used to restore the focus state of elements
   *                         in this view
   * @throws IllegalArgumentException if no factory is registered for the view type
   */
  public final void bindView(
      View view, Object data,
      SuggestEditsListViewType viewType,
      SuggestEditsFieldChangedListener listener,
      @Nullable SuggestEditsInputType inputType,
      @Nullable Fragment fragment,
      Optional<SuggestEditsListAdapter.ViewFocusInformation> focusInformation) {
    SuggestEditsViewFactory viewFactory = factoriesByType.get(viewType);
    if (viewFactory == null) {
      throw new IllegalArgumentException("No view factory defined for view type: " + viewType);
    }
    // Parameters are passed through unchecked; a view or data of the wrong class fails in the
    // factory's cast.
    viewFactory.bindView(view, data, listener, inputType, fragment, focusInformation);
  }

  private void registerFactories(
      Set<SuggestEditsViewFactory> viewFactories) {
    factoriesByType = Maps.newHashMap();
    for (SuggestEditsViewFactory viewFactory : viewFactories) {
      factoriesByType.put(viewFactory.getViewType(), viewFactory);
    }
  }
}
