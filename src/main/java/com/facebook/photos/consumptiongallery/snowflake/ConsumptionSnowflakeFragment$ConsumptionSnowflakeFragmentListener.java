/*
 * Callbacks to the fragment's owner: share taps from the header bar, and dismissal along with the
 * story's feedback id, or null when there is none.
 */
package com.facebook.photos.consumptiongallery.snowflake;

public interface ConsumptionSnowflakeFragment$ConsumptionSnowflakeFragmentListener {
    void onShareClicked();

    void onDismissed(String feedbackId);
}
