/*
 * Inflates the friend selector layout and finds each part of that screen by id inside the given
 * root view.
 */
package com.facebook.widget.friendselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.tokenizedtypeahead.TokenizedAutoCompleteTextView;

public class DefaultFriendSelectorViewFactory implements GenericFriendsSelectorFragment$FriendSelectorViewFactory {

  @Override
  public final View createRootView(ViewGroup container, LayoutInflater inflater) {
    // Passing false means the container only supplies layout parameters; the caller adds the
    // returned view itself.
    return inflater.inflate(R.layout.friend_selector_view, container, false);
  }

  @Override
  public final TextView getTitleTextView(View rootView) {
    // The title is the view with the list's empty-text id.
    return (TextView) rootView.findViewById(R.id.friend_selector_list_empty_text);
  }

  @Override
  public final View getContainerView(View rootView) {
    // The container is the loading-indicator view.
    return rootView.findViewById(R.id.friend_selector_loading_indicator);
  }

  @Override
  public final BetterListView getListView(View rootView) {
    // An id missing from the root gives null; a view of another type under that id makes the cast
    // throw ClassCastException.
    return (BetterListView) rootView.findViewById(R.id.friend_selector_list_view);
  }

  @Override
  public final TokenizedAutoCompleteTextView getTypeaheadView(View rootView) {
    return (TokenizedAutoCompleteTextView) rootView.findViewById(R.id.friend_selector_autocomplete_input);
  }

  @Override
  public final View getEmptyStateView(View rootView) {
    return rootView.findViewById(R.id.friend_selector_autocomplete_container);
  }

  @Override
  public final TextView getSubtitleTextView(View rootView) {
    return (TextView) rootView.findViewById(R.id.friend_selector_filter_text_hint);
  }

}
