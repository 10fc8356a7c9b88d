/*
 * An Animation subclass that adds no behaviour of its own and only holds a reference to its
 * fragment.
 */
package com.facebook.ufiservices.flyout;

import android.view.animation.Animation;

/**
 * The zero-length transition used while animations are off, so the transition listener still
 * gets its callbacks.
 */
class BaseUFIFragment$4 extends Animation {
    final BaseUFIFragment fragment;

    BaseUFIFragment$4(BaseUFIFragment baseUFIFragment) {
        this.fragment = baseUFIFragment;
    }
}
