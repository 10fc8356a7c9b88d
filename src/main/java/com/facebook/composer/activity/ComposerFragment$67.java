package com.facebook.composer.activity;

import java.util.List;

/**
 * Fetches data for the given compressed files through a freshly obtained fetcher.
 */
class ComposerFragment$67 implements Runnable {
    final ComposerFragment this$0;
    final List val$compressedFiles;

    ComposerFragment$67(ComposerFragment this$0, List list) {
        this.this$0 = this$0;
        this.val$compressedFiles = list;
    }

    @Override
    public void run() {
        this.this$0.vaultDataFetcherProvider.get().fetch(this.val$compressedFiles);
    }
}
