/*
 * Runs on the list's next layout, so that the expand animation starts only after repositioning or
 * adapter changes have been laid out.
 */
package com.facebook.photos.consumptiongallery.snowflake;

class ConsumptionSnowflakeFragment$12 implements Runnable {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$12(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startExpandAnimation();
    }
}
