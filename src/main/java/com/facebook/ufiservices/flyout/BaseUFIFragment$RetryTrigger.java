/*
 * Retry listener for the fragment's loading indicator: a click puts the indicator back into its
 * loading state and starts a new feedback fetch.
 */
package com.facebook.ufiservices.flyout;
import com.facebook.widget.loadingindicator.LoadingIndicatorView$RetryClickedListener;


class BaseUFIFragment$RetryTrigger implements LoadingIndicatorView$RetryClickedListener {
    final BaseUFIFragment fragment;

    private BaseUFIFragment$RetryTrigger(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    BaseUFIFragment$RetryTrigger(BaseUFIFragment baseUFIFragment, byte ignored) {
        this(baseUFIFragment);
    }

    public final void onRetryClicked() {
        // Loading is shown before the fetch starts, so the retry control is replaced while the
        // request runs.
        this.fragment.loadingIndicator.showLoading();
        this.fragment.fetchFeedback();
    }
}
