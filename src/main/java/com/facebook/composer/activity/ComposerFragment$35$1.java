/*
 * Runs on the background executor and reports whether location sources are enabled, returned as a
 * Boolean.
 */
package com.facebook.composer.activity;

import java.util.concurrent.Callable;

class ComposerFragment$35$1 implements Callable {
    final ComposerFragment$35 parent;

    ComposerFragment$35$1(ComposerFragment$35 parent) {
        this.parent = parent;
    }

    @Override
    public Object call() {
        return checkLocationAvailable();
    }

    private Boolean checkLocationAvailable() {
        // The result is always Boolean.TRUE or Boolean.FALSE and never null.
        return this.parent.fragment.locationSourcesUtil.areLocationSourcesEnabled() ? Boolean.TRUE : Boolean.FALSE;
    }
}
