/*
 * Contract for a fragment that holds a UFI content fragment, receives list scroll and
 * soft-keyboard callbacks, and tracks whether its content is shown.
 */
package com.facebook.ufiservices.flyout;

import android.widget.AbsListView;

import com.facebook.widget.text.OnSoftKeyboardStateChangeListener;

public interface UFIContainerFragment extends AbsListView.OnScrollListener, OnSoftKeyboardStateChangeListener {
    void onContentShown();

    void onContentHidden();

    boolean isContentShown();

    void setContentFragment(UFIContentFragment contentFragment);
}
