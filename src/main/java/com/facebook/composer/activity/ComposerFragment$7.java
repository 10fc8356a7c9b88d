package com.facebook.composer.activity;

import com.facebook.composer.ComposerDataProviders$PageDataProvider;

/**
 * Page data provider with no methods of its own.
 */
class ComposerFragment$7 implements ComposerDataProviders$PageDataProvider {
    final ComposerFragment this$0;

    ComposerFragment$7(ComposerFragment this$0) {
        this.this$0 = this$0;
    }
}
