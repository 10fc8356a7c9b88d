/*
 * Declares how a friend selector's views are built: one method creates a root view from a parent
 * and an inflater, and six lookups each take a view and return a component for it.
 */
package com.facebook.widget.friendselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;

import javax.annotation.Nullable;

public interface GenericFriendsSelectorFragment$FriendSelectorViewFactory {
    View createRootView(ViewGroup viewGroup, LayoutInflater layoutInflater);

    View getContainerView(View view);

    View getEmptyStateView(View view);

    BetterListView getListView(View view);

    /**
     * This is the only lookup marked nullable, so callers must handle a missing subtitle view.
     */
    @Nullable
    TextView getSubtitleTextView(View view);

    TextView getTitleTextView(View view);

    TokenizedAutoCompleteTextView getTypeaheadView(View view);
}
