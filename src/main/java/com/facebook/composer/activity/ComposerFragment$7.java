/*
 * Page data provider that is bound to the composer fragment and only stores the fragment
 * reference.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerDataProviders$PageDataProvider;

class ComposerFragment$7 implements ComposerDataProviders$PageDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$7(ComposerFragment fragment) {
        this.fragment = fragment;
    }
}
