package com.facebook.powermanagement.listener;

/**
 * Listener for radio power state changes.
 */
public interface RadioPowerStateChange {

	/**
	 * Called when the radio power state changes.
	 */
	void onRadioPowerChanged();

	void onRadioPowerReset();

}
