/*
 * Shows one page's reviews. The page id goes from newInstance into the arguments Bundle and is
 * read back in onFragmentCreate. In onCreateView it is handed, with a new adapter and the inflated
 * list, to the ReviewsListController. onStart then lets the controller fill the title bar, and
 * onDestroyView tears the controller down. The controller and the adapter provider are set in
 * onFragmentCreate, so that step must run before onCreateView.
 */
package com.facebook.reviews.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.inject.FbInjector;
import com.facebook.reviews.adapter.ReviewsListAdapter;
import com.facebook.reviews.adapter.ReviewsListAdapterProvider;
import com.facebook.reviews.controller.ReviewsListController;
import com.facebook.reviews.controller.ReviewsListController$FilterType;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.refreshableview.RefreshableViewContainer;
import com.facebook.widget.titlebar.HasTitleBar;

/**
 * A page's reviews list, as a page's reviews link opens it (the "page_id" extra): the sections
 * ReviewsListController loads for the chosen filter, pull to refresh, and the title bar's filter
 * menu. The list starts grouped by star rating, the first of the filter menu's choices.
 */
public class ReviewsListFragment extends FbFragment {
  /**
   * The key under which newInstance stores the page id and onFragmentCreate reads it back.
   */
  static final String ARG_PAGE_ID = "page_id";

  /**
   * Bound to this fragment's views by setUp in onCreateView and released by tearDown in
   * onDestroyView; the two calls come in pairs.
   */
  private ReviewsListController controller;
  private ReviewsListAdapterProvider adapterProvider;
  private String pageId;
  /**
   * Kept from onCreateView so onStart can pass it to the title bar setup; it is null before the
   * first onCreateView.
   */
  private View rootView;

  public static ReviewsListFragment newInstance(String pageId) {
    Bundle args = new Bundle();
    args.putString(ARG_PAGE_ID, pageId);
    ReviewsListFragment fragment = new ReviewsListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    FbInjector injector = FbInjector.get(getContext());
    controller = ReviewsListController.getInstance(injector);
    adapterProvider = injector.getAssistedProvider(ReviewsListAdapterProvider.class);
    // getArguments() returns null for a fragment built without newInstance, and then this line
    // throws.
    pageId = getArguments().getString(ARG_PAGE_ID);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.reviews_list_fragment, container, false);
    BetterListView listView = (BetterListView) rootView.findViewById(R.id.reviews_list);
    // The link names only the page, so the adapter has no page name to give the review composer.
    ReviewsListAdapter adapter = adapterProvider.createAdapter(pageId, null);
    listView.setAdapter(adapter);
    // The starting filter is passed as its enum constant's name, a String, not as the constant
    // itself.
    controller.setUp(
        (RefreshableViewContainer) rootView.findViewById(R.id.reviews_list_container),
        listView,
        adapter,
        pageId,
        ReviewsListController$FilterType.STAR_RATING.name());
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Only an activity with a title bar gets the controller's title bar setup; in any other host
    // the list still loads without it.
    if (getActivity() instanceof HasTitleBar) {
      controller.configureTitleBar((HasTitleBar) getActivity(), null, rootView);
    }
  }

  @Override
  public void onDestroyView() {
    // The controller is released before the superclass drops the view, while the list and
    // container it was given still exist.
    controller.tearDown();
    super.onDestroyView();
  }
}
