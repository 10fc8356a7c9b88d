/*
 * Deferred task that, when run, passes the compressed file list captured at construction to a
 * vault data fetcher obtained from the provider at that moment.
 */
package com.facebook.composer.activity;

import java.util.List;

class ComposerFragment$67 implements Runnable {
    final ComposerFragment fragment;
    final List val$compressedFiles;

    ComposerFragment$67(ComposerFragment fragment, List list) {
        this.fragment = fragment;
        this.val$compressedFiles = list;
    }

    @Override
    public void run() {
        this.fragment.vaultDataFetcherProvider.get().fetch(this.val$compressedFiles);
    }
}
