/*
 * Lets an owner hand out its ConsumptionSnowflakeFragment to code that only holds the host.
 */
package com.facebook.photos.consumptiongallery.snowflake;

public interface ConsumptionSnowflakeFragmentHost {
    ConsumptionSnowflakeFragment getFragment();
}
