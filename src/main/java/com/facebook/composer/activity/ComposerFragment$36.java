/*
 * Receives the location-availability result. When it is true, this starts a FETCH_NEARBY_REGIONS
 * task for the stored location and passes the regions to the nested handler. A failed check is
 * logged under "composer_implicit_location".
 */
package com.facebook.composer.activity;

import android.location.Location;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.composer.tasks.ComposerTaskId;

class ComposerFragment$36 extends AbstractDisposableFutureCallback<Boolean> {
    /**
     * The location is captured at construction, so the region request uses this value even if the
     * fragment's location changes later.
     */
    final Location location;
    final ComposerFragment fragment;

    ComposerFragment$36(ComposerFragment fragment, Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    protected final void handleSuccess(Boolean result) {
        handleResult(result);
    }

    // Fetches nearby regions only when the location check succeeded.
    private void handleResult(Boolean result) {
        // A false result ends here: no task is started.
        if (result.booleanValue()) {
            this.fragment.taskQueue.startTask(ComposerTaskId.FETCH_NEARBY_REGIONS, this.fragment.locationRequestFactory.createRequest(this.location), new ComposerFragment$36$1(this));
        }
    }

    protected final void handleFailure(Throwable throwable) {
        this.fragment.logger.reportError("composer_implicit_location", "Could not fetch implicit location setting", throwable);
    }
}
