/*
 * Supplies RidgeFragmentController with the adapter, configuration, activity, flags and views it
 * reads from its fragment; the list container, search field and megaphone stub come as Optional so
 * the controller can skip features the host lacks.
 */
package com.facebook.composer.minutiae.ridge;

import android.app.Activity;
import android.widget.EditText;

import com.facebook.composer.minutiae.MinutiaeSuggestionAdapter;
import com.facebook.composer.minutiae.MinutiaeTagPickerActivity$MinutiaeFragment;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.view.RidgeRefreshableListViewContainer;
import com.facebook.fbui.widget.megaphone.Megaphone;
import com.facebook.widget.ViewStubHelper;
import com.google.common.base.Optional;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;

public interface RidgeHost extends MinutiaeTagPickerActivity$MinutiaeFragment {
  MinutiaeSuggestionAdapter getSuggestionAdapter();

  Optional<RidgeRefreshableListViewContainer> getListViewContainer();

  MinutiaeConfiguration getConfiguration();

  Activity getActivity();

  Optional<EditText> getSearchEditText();

  Optional<ViewStubHelper<Megaphone>> getMegaphoneStub();

  boolean isNuxEligible();

  /**
   * True makes suggestions reloaded from the cache append to the adapter; false makes them replace
   * its contents.
   */
  boolean isAppending();

  /**
   * An absent value reaches the suggestions cache as null.
   */
  Optional<MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity> getTaggableActivity();
}
