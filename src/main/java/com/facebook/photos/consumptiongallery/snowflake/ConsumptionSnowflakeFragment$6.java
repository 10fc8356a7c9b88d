/*
 * Scroll listener on the list. It brackets touch scrolling as a user interaction, and once the
 * fragment is shown it reports the visible range to the photo source.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.widget.AbsListView;

class ConsumptionSnowflakeFragment$6 implements AbsListView.OnScrollListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$6(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 and 1 are AbsListView's idle and touch-scroll states. A fling (2) changes nothing, so
        // an interaction started by touch ends only when the list comes to rest.
        switch (scrollState) {
            case 0:
                fragment.userInteractionController.endInteraction(fragment.listView);
                break;
            case 1:
                fragment.userInteractionController.startInteraction(fragment.listView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Before finishShowing sets shown, scroll callbacks from the opening layouts are not
        // forwarded. The reported indices are raw list positions, so they include the header row.
        if (fragment.shown) {
            fragment.photoSource.onVisibleRangeChanged(firstVisibleItem, visibleItemCount);
        }
    }
}
