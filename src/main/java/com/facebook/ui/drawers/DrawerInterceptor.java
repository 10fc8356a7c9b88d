package com.facebook.ui.drawers;

/**
 * Registered with the DrawerController by a screen that needs the side drawers held back while it
 * is showing (ConsumptionSnowflakeFragment while its photo list is open); the registration itself
 * is the signal, so the interface declares no members.
 */
public interface DrawerInterceptor {
}
