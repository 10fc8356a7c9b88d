/*
 * Connects the attach button to the fragment's photo picker.
 */
package com.facebook.ufiservices.flyout;

import android.view.View;

/**
 * The attach button opens the photo picker; its result comes back in onActivityResult.
 */
class BaseUFIFragment$17 implements View.OnClickListener {
    final BaseUFIFragment fragment;

    BaseUFIFragment$17(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }

    public final void onClick(View view) {
        // This only launches the picker; the chosen photo comes back through onActivityResult.
        this.fragment.launchPhotoPicker();
    }
}
