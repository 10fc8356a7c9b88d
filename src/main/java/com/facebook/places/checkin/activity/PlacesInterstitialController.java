/*
 * Decides whether the places first-run interstitial may be shown, from a fetched result and a
 * stored flag. The interstitial framework passes a result into setFetchResult and asks
 * getControllerState. It calls markSeen once the user accepts, which writes a flag under the
 * places preference prefix that blocks the interstitial from then on.
 */
package com.facebook.places.checkin.activity;

import android.os.Parcelable;

import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.places.common.PlacesPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

public class PlacesInterstitialController implements InterstitialController {
  /**
   * Persisted flag: once it is true, getControllerState returns INELIGIBLE whatever the fetch
   * result says.
   */
  @VisibleForTesting
  static final PrefKey clickedOkBeforeKey = PlacesPrefKeys.PREFIX.extend("has_clicked_ok_before");
  /**
   * Stays null until a non-null result arrives, and while it is null the state is INELIGIBLE.
   */
  private PlacesInterstitialFetchResult fetchResult = null;
  private FbSharedPreferences prefs;

  private static PlacesInterstitialController createInstance(InjectorLike injector) {
          return new PlacesInterstitialController(
                  FbSharedPreferencesImpl.getInstance(injector));
  }

  /**
   * Builds a new controller on every call, and nothing is cached here.
   */
  public static PlacesInterstitialController getInstance(InjectorLike injector) {
      return createInstance(injector);
  }
  
  @Inject
  PlacesInterstitialController(
          FbSharedPreferences prefs) {
      this.prefs = prefs;
  }

  public final String getInterstitialId() {
      return "2814";
  }

  public final Class<? extends Parcelable> getFetchResultClass() {
    return PlacesInterstitialFetchResult.class;
  }

  public final void setFetchResult(Parcelable data) {
    // Null input is ignored and keeps the earlier result. A Parcelable of another type makes the
    // cast throw ClassCastException.
    if (data != null) {
      this.fetchResult = PlacesInterstitialFetchResult.class.cast(data);
    }
  }

  public final InterstitialController$InterstitialControllerState getControllerState() {
    if (this.fetchResult == null) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }
    
    if (prefs.getBoolean(clickedOkBeforeKey, false)) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }
    
    // ELIGIBLE needs a result, no stored flag and hasCheckin equal to 0, and any other hasCheckin
    // value is INELIGIBLE.
    return this.fetchResult.hasCheckin == 0 ? InterstitialController$InterstitialControllerState.ELIGIBLE : InterstitialController$InterstitialControllerState.INELIGIBLE;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
      return ImmutableList.of();
  }

  public final ImmutableMap<String, String> getExtras() {
      return ImmutableMap.of();
  }

  public final long getMinimumDelay() {
      return 0;
  }

  public final void markSeen() {
      // Stores the flag through the preferences editor. Every later state query then returns
      // INELIGIBLE, even after a new fetch result.
      prefs.edit().putBoolean(clickedOkBeforeKey, true).commit();
  }
}
