/*
 * When called, it submits the location-source check to the fragment's background executor and
 * returns that future right away. The check itself runs later on the executor.
 */
package com.facebook.composer.activity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class ComposerFragment$35 implements Callable {
    final ComposerFragment fragment;

    ComposerFragment$35(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        return submitLocationCheck();
    }

    // Runs the location availability check on the background executor.
    private ListenableFuture<Boolean> submitLocationCheck() {
        // The inner task is given this object so it can reach the fragment's locationSourcesUtil.
        return this.fragment.backgroundExecutor.submit(new ComposerFragment$35$1(this));
    }
}
