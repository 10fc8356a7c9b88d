/*
 * Drives a megaphone banner that reports why no location is available and links to the matching
 * settings screen. shouldShow checks three problem states: airplane mode, location services
 * disabled, or a finished fetch with no location. render chooses the text, icon and buttons for
 * the first matching state in that order, or hides the banner; showTimeout shows a timeout message
 * unless airplane mode is on. The megaphone and the context are held weakly, so each entry point
 * checks them and does nothing once they are gone.
 */
package com.facebook.places.checkin;

import com.facebook.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;

import com.facebook.fbui.widget.megaphone.Megaphone;
import com.facebook.places.checkin.location.LocationPresenter;
import com.facebook.places.checkin.location.LocationPresenter$LocationState;

import java.lang.ref.WeakReference;
import com.facebook.fbui.widget.megaphone.Megaphone$OnDismissListener;

public class CheckinNiemController {
    /**
     * On dismiss, clears both button listeners on the megaphone, so a secondary listener set
     * through setSecondaryClickListener is lost and has to be set again.
     */
    private final Megaphone$OnDismissListener dismissListener = new Megaphone$OnDismissListener(){

        @Override
        public void onDismiss(Megaphone megaphone) {
            megaphone.setOnSecondaryButtonClickListener(null);
            megaphone.setOnPrimaryButtonClickListener(null);
        }
    };
    /**
     * Opens the location source settings screen; if the context has been collected, the click is
     * ignored.
     */
    public View.OnClickListener settingsClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            Context context = CheckinNiemController.this.contextRef.get();
            if (context != null) {
                context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            }
        }
    };
    /**
     * Works like settingsClickListener but opens the wireless settings; render uses it in the
     * airplane-mode state.
     */
    public View.OnClickListener airplaneClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            Context context = CheckinNiemController.this.contextRef.get();
            if (context != null) {
                context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
            }
        }
    };
    private LocationPresenter locationPresenter;
    /**
     * Weak references so that this controller does not keep the view or the context alive.
     */
    private WeakReference<Megaphone> megaphoneRef;
    WeakReference<Context> contextRef;
    private final Drawable connectIcon;
    private final String descriptionConnection;
    private final String descriptionImprove;
    private final String descriptionNoLocation;
    private final String descriptionTimeout;
    private final String locationButtonText;
    private final String retryButtonText;
    private final String settingsButtonText;
    private final String titleConnection;
    private final String titleImprove;
    private final String titleNoLocation;
    private final String titleTimeout;

    /**
     * Reads all strings and the icon once here, so later renders don't touch resources. The
     * megaphone passed in is the one every method updates.
     */
    public CheckinNiemController(Megaphone megaphone, LocationPresenter locationPresenter, Context context) {
        this.megaphoneRef = new WeakReference<Megaphone>(megaphone);
        this.contextRef = new WeakReference<Context>(context);
        megaphone.setBackgroundColor(Color.WHITE);
        this.locationPresenter = locationPresenter;
        this.titleConnection = context.getResources().getString(R.string.place_picker_niem_title_connection);
        this.titleNoLocation = context.getResources().getString(R.string.place_picker_niem_title_no_location);
        this.titleImprove = context.getResources().getString(R.string.place_picker_niem_title_improve);
        this.titleTimeout = context.getResources().getString(R.string.place_picker_niem_title_timeout);
        this.descriptionConnection = context.getResources().getString(R.string.place_picker_niem_description_connection);
        this.descriptionNoLocation = context.getResources().getString(R.string.place_picker_niem_description_no_location);
        this.descriptionImprove = context.getResources().getString(R.string.place_picker_niem_description_improve);
        this.descriptionTimeout = context.getResources().getString(R.string.place_picker_niem_description_timeout);
        this.locationButtonText = context.getResources().getString(R.string.place_picker_niem_location_button);
        this.settingsButtonText = context.getResources().getString(R.string.place_picker_niem_settings_button);
        this.retryButtonText = context.getResources().getString(R.string.place_picker_niem_retry_button);
        this.connectIcon = context.getResources().getDrawable(R.drawable.no_connection_connect_icon);
    }

    /**
     * Example: with airplane mode off, a fetch still running and services enabled, this returns
     * false; the same case with services disabled returns true. The states that make this true are
     * the same ones that make render show the banner.
     */
    public final boolean shouldShow() {
        LocationPresenter$LocationState locationState;
        if (!this.isAirplaneModeOn() && !this.isLocationMissing()) {
            locationState = this.locationPresenter.getLocationState();
            if (locationState == LocationPresenter$LocationState.LOCATION_SERVICES_DISABLED) return true;
            return false;
        }
        return true;
    }

    public final void render() {
        // Both buttons and the close button are shown unless a branch turns them off. The flags
        // are applied at the end for every branch, including the hidden one.
        boolean showCloseButton = true;
        boolean showSecondaryButton = true;
        Megaphone megaphone = this.megaphoneRef.get();
        if (megaphone == null) {
            return;
        }
        megaphone.setSecondaryButtonText(this.retryButtonText);
        megaphone.setPrimaryButtonText(this.settingsButtonText);
        megaphone.setOnDismissListener(this.dismissListener);
        // Airplane mode takes priority over every location state: the banner has no image and no
        // close button, its primary button opens the wireless settings, and the secondary button
        // stays for retry.
        if (this.isAirplaneModeOn()) {
            megaphone.setVisibility(View.VISIBLE);
            megaphone.setTitle(this.titleConnection);
            megaphone.setSubtitle(this.descriptionConnection);
            megaphone.setOnPrimaryButtonClickListener(this.airplaneClickListener);
            megaphone.setImageDrawable(null);
            showCloseButton = false;
        } else if (this.locationPresenter.getLocationState() == LocationPresenter$LocationState.LOCATION_SERVICES_DISABLED) {
            megaphone.setVisibility(View.VISIBLE);
            megaphone.setTitle(this.titleNoLocation);
            megaphone.setSubtitle(this.descriptionNoLocation);
            megaphone.setPrimaryButtonText(this.locationButtonText);
            megaphone.setOnPrimaryButtonClickListener(this.settingsClickListener);
            megaphone.setImageDrawable(this.connectIcon);
            showSecondaryButton = false;
        } else {
            // Reached only when services are enabled; true when a fetch has finished without a
            // location.
            if (this.isLocationMissing()) {
                megaphone.setVisibility(View.VISIBLE);
                megaphone.setTitle(this.titleImprove);
                megaphone.setSubtitle(this.descriptionImprove);
                megaphone.setOnPrimaryButtonClickListener(this.settingsClickListener);
                megaphone.setImageDrawable(this.connectIcon);
                showSecondaryButton = false;
            } else {
                // The check avoids a redundant visibility change.
                if (megaphone.getVisibility() != View.GONE) {
                    megaphone.setVisibility(View.GONE);
                }
            }
        }
        megaphone.setShowCloseButton(showCloseButton);
        megaphone.setShowSecondaryButton(showSecondaryButton);
    }

    /**
     * Does not set the image drawable, so the icon left by the previous render stays. In airplane
     * mode, render's connection message is shown instead of the timeout.
     */
    public final void showTimeout() {
        Megaphone megaphone = this.megaphoneRef.get();
        if (megaphone == null) {
            return;
        }
        if (this.isAirplaneModeOn()) {
            this.render();
            return;
        }
        megaphone.setVisibility(View.VISIBLE);
        megaphone.setTitle(this.titleTimeout);
        megaphone.setSubtitle(this.descriptionTimeout);
        megaphone.setPrimaryButtonText(this.settingsButtonText);
        megaphone.setSecondaryButtonText(this.retryButtonText);
        megaphone.setShowSecondaryButton(true);
        megaphone.setShowCloseButton(true);
        megaphone.setOnDismissListener(this.dismissListener);
        megaphone.setOnPrimaryButtonClickListener(this.settingsClickListener);
    }

    /**
     * Reads the airplane_mode_on system setting with 0 as the default. Only the value 1 counts as
     * on, and a missing context counts as off.
     */
    public final boolean isAirplaneModeOn() {
        Context context = this.contextRef == null ? null : this.contextRef.get();
        if (context == null) {
            return false;
        }
        if (Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 1) return false;
        return true;
    }

    /**
     * Returns false while a fetch is still pending, so the banner does not show for a missing
     * location before the fetch ends.
     */
    private boolean isLocationMissing() {
        if (!this.locationPresenter.isLocationFetchDone()) return false;
        if (this.locationPresenter.hasLocation()) return false;
        return true;
    }

    /**
     * Does nothing once the megaphone is gone; otherwise the listener stays until the next dismiss
     * clears it.
     */
    public final void setSecondaryClickListener(View.OnClickListener onClickListener) {
        Megaphone megaphone = this.megaphoneRef.get();
        if (megaphone == null) {
            return;
        }
        megaphone.setOnSecondaryButtonClickListener(onClickListener);
    }

}
