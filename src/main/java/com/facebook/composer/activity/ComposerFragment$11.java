/*
 * Forwards a click on the tag-people footer button to the fragment, which opens people tagging;
 * nothing else is kept.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ui.footerbar.ComposerTagPeopleFooterBarController$Listener;

class ComposerFragment$11 implements ComposerTagPeopleFooterBarController$Listener {
    final ComposerFragment fragment;

    ComposerFragment$11(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFooterButtonClicked() {
        this.fragment.openTagPeople();
    }
}
