/*
 * Holds a reference to its fragment, which adds this interceptor to the drawer controller while
 * opening and removes it on dismiss.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.ui.drawers.DrawerInterceptor;

class ConsumptionSnowflakeFragment$1 implements DrawerInterceptor {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$1(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }
}
