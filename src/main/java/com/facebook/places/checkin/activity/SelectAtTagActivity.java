/*
 * Hosts the place picker. On creation it sets up an analytics session, then shows either a
 * first-run NUX panel or the picker content. The NUX appears only when the intent does not ask to
 * skip it, the interstitial controller is not INELIGIBLE and the feature is enabled. Tapping
 * through marks the interstitial seen and falls into the same showContent path. showContent adds
 * the picker fragment, or an offline error panel that retries on tap, and back presses and debug
 * info go to the fragment when it exists.
 */
package com.facebook.places.checkin.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.bugreporter.activity.ActivityWithDebugInfo;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.FbInjector;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.places.checkin.PlacePickerFragment;
import com.facebook.places.checkin.PlacePickerNavController;
import com.facebook.places.checkin.analytics.PlacePickerAnalytics;
import com.facebook.places.checkin.ipc.SearchType;
import com.facebook.places.checkin.protocol.CheckinPrefetcher;
import com.facebook.places.common.MockDeps;
import com.facebook.places.common.PlacesBaseActivity;
import com.facebook.places.features.PlacesFeatures;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import com.facebook.places.checkin.protocol.CheckinPrefetcher$PrefetchSource;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;

public class SelectAtTagActivity extends PlacesBaseActivity implements AnalyticsActivity, ActivityWithDebugInfo {
    @Inject PlacesFeatures placesFeatures;
    @Inject InterstitialManager interstitialManager;
    @Inject PlacePickerAnalytics analytics;
    @Inject CheckinPrefetcher checkinPrefetcher;
    
    @Override 
    public final void onActivityCreate(Bundle savedInstanceState) {
        setContentView(R.layout.select_at_tag_view);
        // Fills the four injected fields, which initSession and every later step use.
        injectSelf(this);
        MockDeps.apply(this);
        initSession(savedInstanceState);
        // This id matches PlacesInterstitialController.getInterstitialId. The field must be
        // assigned before shouldShowNux reads it.
        interstitialController = interstitialManager.getController("2814", PlacesInterstitialController.class);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        if (shouldShowNux()) {
            // The prefetch starts while the NUX is up, before the user taps through to the picker.
            checkinPrefetcher.prefetch(CheckinPrefetcher$PrefetchSource.CHECKIN_NUX);
            showNuxView();
            analytics.onNuxShown();
        } else {
            showContent();
        }
    }

    private void initSession(Bundle savedInstanceState) {
        // On recreation the session is restored from the bundle, and no new id is made or written
        // to the intent.
        if (savedInstanceState != null) {
            analytics.restoreState(savedInstanceState);
            return;
        }
        String sessionId = SafeUUIDGenerator.randomUUID().toString();
        String composerSessionId = getIntent().getStringExtra("extra_composer_session_id");
        // The extra must be a SearchType, or the cast throws ClassCastException. A missing extra
        // leaves the search type unset.
        if (getIntent().hasExtra("search_type")) {
            analytics.setSearchType(((SearchType) getIntent().getSerializableExtra("search_type")).toString());
        }
        analytics.setComposerSessionId(composerSessionId);
        analytics.setSessionId(sessionId);
        // Writes the new id back into this activity's intent, so later readers of the intent see
        // the same id as analytics.
        getIntent().putExtra("place_picker_session_id", sessionId);
    }

    private boolean shouldShowNux() {
      // An explicit skip request in the intent wins before the controller state or the feature
      // flag is checked.
      if (PlacePickerNavController.shouldSkipNux(getIntent())) {
        return false;
      }
      return interstitialController.getControllerState() != InterstitialController$InterstitialControllerState.INELIGIBLE
          && placesFeatures.isNuxEnabled();
    }

    private void showNuxView() {
      // The requested orientation is changed while the NUX is up, and the click handler resets it
      // with -1 before dismissing.
      setRequestedOrientation(1);
      final ViewGroup container = (ViewGroup) findViewById(R.id.fragment_container);
      // Inflated without attaching and added by hand below, so the click handler can remove
      // exactly this view.
      final View buttonContainer =
          getLayoutInflater().inflate(R.layout.first_time_view, container, false);
      buttonContainer.findViewById(R.id.see_nearby_places_button)
        .setOnClickListener(new View.OnClickListener() {
           public void onClick(View view) {
             setRequestedOrientation(-1);
             // The stored flag makes the controller INELIGIBLE, so the NUX is not offered again.
             interstitialController.markSeen();
             container.removeView(buttonContainer);
             showContent();
           }
         });
         container.addView(buttonContainer);
    }

    final void showContent() {
       PlacePickerFragment placePickerFragment = (PlacePickerFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container);
       // Does nothing when a fragment already sits in the container, for example one restored by
       // the fragment manager. This means the picker is never added twice.
       if (placePickerFragment == null) {
         if ((!isConnected()) && (!placesFeatures.isOfflineSupported())) {
           showOfflineError();
         } else {
           showPlacePickerFragment();
         }
       }
    }

    private void showPlacePickerFragment() {
      PlacePickerFragment placePickerFragment = new PlacePickerFragment();
      getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container, placePickerFragment, "main_fragment")
        .commit();
      // Runs the add at once, so getPlacePickerFragment finds the fragment right after this call.
      getSupportFragmentManager().executePendingTransactions();
    }

    private void showOfflineError() {
      final ViewGroup container = (ViewGroup) findViewById(R.id.fragment_container);
      final View offlineError =
          getLayoutInflater().inflate(R.layout.offline_error_view, container, false);
      container.addView(offlineError);
      // A tap removes the panel and reruns showContent, which shows the panel again if the device
      // is still offline and offline use is still unsupported.
      offlineError.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
          container.removeView(offlineError);
          showContent();
        }
      });
    }

    // A "places.connectivity_override" system property takes precedence over the real network state.
    private boolean isConnected() {
      Boolean connectedOverride = null;
      // Boolean.valueOf gives true only for "true" in any case, so any other set value reports no
      // connection.
      String connectivityOverrideString = System.getProperty("places.connectivity_override", null);
      if (connectivityOverrideString != null) {
        connectedOverride = Boolean.valueOf(connectivityOverrideString);
      }
      if (connectedOverride != null) {
        return connectedOverride.booleanValue();
      }
      NetworkInfo networkInfo = ((ConnectivityManager) getSystemService("connectivity"))
        .getActiveNetworkInfo();
      // No active network counts as disconnected.
      return (networkInfo != null) && (networkInfo.isConnected());
    }

    public final AnalyticsTag getAnalyticsTag() {
        return AnalyticsTag.TAG_LOCATION_MODULE;
    }

    public final ImmutableMap<String, String> getDebugInfo() {
        // Returns an empty map while no fragment has been added, for example while the NUX or the
        // offline panel is showing.
        return getPlacePickerFragment() != null ? getPlacePickerFragment().getDebugData() : ImmutableMap.<String, String>of();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first, and the activity handles it only when there is
        // no fragment or the fragment declines it.
        if (getPlacePickerFragment() == null || !getPlacePickerFragment().handleBackPressed()) {
            super.onBackPressed();
        }
    }

    private PlacePickerFragment getPlacePickerFragment() {
        return (PlacePickerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static final <T extends Context> void injectSelf(T context) {
        injectFields(context, context);
    }

    /**
     * Casts ctrl to this activity. interstitialController is not set here but assigned in
     * onActivityCreate.
     */
    private static final void injectFields(Object ctrl, Context context) {
        SelectAtTagActivity target = (SelectAtTagActivity) ctrl;
        FbInjector injector = FbInjector.get(context);
        target.placesFeatures = PlacesFeatures.getInstance(injector);
        target.interstitialManager = InterstitialManager.getInstance(injector);
        target.analytics = PlacePickerAnalytics.getInstance(injector);
        target.checkinPrefetcher = CheckinPrefetcher.getInstance(injector);
    }

    PlacesInterstitialController interstitialController;
}
