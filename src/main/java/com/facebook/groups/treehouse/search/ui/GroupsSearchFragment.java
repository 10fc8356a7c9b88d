/*
 * Shows a full-screen groups search: text typed into the search box goes to a shared typeahead
 * controller, and the suggestions it returns fill a sticky-header list backed by an index model.
 * The adapter, the model, the footer spinner and the logger delegate are built together in
 * onCreateView and handed to listeners. Those listeners write back into the fragment's fetchState
 * and pendingFetch fields, which the scroll handler reads when deciding to load more. Picking a
 * result opens that group, and the back button pops this fragment off the back stack.
 */
package com.facebook.groups.treehouse.search.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.SizeUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.animations.AnimationManager;
import com.facebook.groups.treehouse.logging.TreehouseGroupsListLogger;
import com.facebook.groups.treehouse.logging.TreehouseGroupsListLoggerDelegate;
import com.facebook.groups.treehouse.logging.TreehouseGroupsListLoggerProvider;
import com.facebook.groups.treehouse.mall.TreehouseMallIntentBuilder;
import com.facebook.groups.treehouse.search.GroupsSearchListItemRenderer;
import com.facebook.groups.treehouse.search.models.GroupsSearchListIndexModel;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.groups.treehouse.search.typeahead.GroupsTypeaheadController;
import com.facebook.groups.treehouse.search.typeahead.GroupsTypeaheadLoadingView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ui.typeahead.OnFetchStateChangedListener;
import com.facebook.ui.typeahead.OnFetchStateChangedListener$FetchState;
import com.facebook.ui.typeahead.OnNewSuggestionsListener;
import com.facebook.widget.compositeadapter.stickyheader.StickyHeaderCompositeAdapter;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult$GroupSource;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchEntity;
import com.facebook.groups.treehouse.search.typeahead.GroupsTypeaheadController$OnSelectionListener;

public class GroupsSearchFragment extends FbFragment implements AnalyticsFragment {

  @Inject
  GroupsSearchListItemRenderer itemRenderer;
  @Inject
  GroupsTypeaheadController typeaheadController;
  @Inject
  TreehouseMallIntentBuilder mallIntentBuilder;
  @Inject
  SecureContextHelper secureContextHelper;
  @Inject
  Resources resources;
  @Inject
  InputMethodManager inputMethodManager;
  @Inject
  AnimationManager animationManager;
  @Inject
  TreehouseGroupsListLoggerProvider loggerProvider;
  /**
   * Bundle key under which the current query survives recreation.
   */
  private static final String STATE_QUERY = "state_text";
  String searchText = "";
  BetterListView listView;
  EditText searchEditText;
  OnFetchStateChangedListener$FetchState fetchState;
  /**
   * True once scrolling near the end asked for more results; typing resets it so local results are
   * preferred again.
   */
  boolean pendingFetch = false;
  TreehouseGroupsListLogger listLogger;
  TreehouseGroupsListLoggerDelegate loggerDelegate;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fields must be injected before loggerProvider is used on the next line.
    injectFragment(this);
    listLogger = loggerProvider.createLogger("treehouse_search_imp",
      getAnalyticsTag());
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.groups_search_fragment, container, false);
    listView = (BetterListView) view.findViewById(R.id.groups_search_list_view);
    ImageButton searchClearButton = (ImageButton) view.findViewById(R.id.groups_search_clear_button);
    ImageButton searchBackButton = (ImageButton) view.findViewById(R.id.groups_search_back_button);
    searchEditText = (EditText) view.findViewById(R.id.groups_search_edit_text);

    // The text watcher is attached further down, so restoring the text here does not run
    // afterTextChanged or update the query.
    if (savedInstanceState != null) {
      searchText = savedInstanceState.getString(STATE_QUERY);
      typeaheadController.fetchAllGroups();
      searchEditText.setText(searchText);
    }

    GroupsSearchListIndexModel listModel = new GroupsSearchListIndexModel();
    final StickyHeaderCompositeAdapter listAdapter = new StickyHeaderCompositeAdapter(
      getContext(),
      listModel,
      listModel,
      itemRenderer,
      typeaheadController);
    final GroupsTypeaheadLoadingView footer = new GroupsTypeaheadLoadingView(getContext());
    // Lets the impression logger read the list's size and per-row ids from the adapter; non-result
    // rows such as headers yield null.
    loggerDelegate = new TreehouseGroupsListLoggerDelegate() {
      @Override
      public int getCount() {
        return listAdapter.getCount();
      }

      @Override
      public String getGroupId(int index) {
        // Rejects indexes past the last adapter row, for example index 5 when the count is 5.
        if (index <= listAdapter.getCount() - 1) {
          Object item = listAdapter.getItem(index);
          if (item instanceof GroupsSearchResult) {
            return ((GroupsSearchResult) listAdapter.getItem(index)).getGroupName();
          }
        }
        return null;
      }

      @Override
      public String getGroupSignature(int index) {
        return null;
      }
    };
    // The footer is added before setAdapter, which older ListView versions require; it is not
    // selectable and draws no divider.
    listView.addFooterView(footer, null, false);
    listView.setFooterDividersEnabled(false);
    listView.setAdapter(listAdapter);
    listView.setStickyHeaderEnabled(true);
    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
        // Close to the end of the list, this asks the controller to prefer remote results and
        // searches the current text again to page in more.
        if (shouldLoadMore(
          firstVisibleItem,
          visibleItemCount,
          totalItemCount,
          listAdapter)) {
          pendingFetch = true;
          typeaheadController.setPreferRemoteResults(pendingFetch);
          searchTypeahead(searchEditText.getText());
        }
      }

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Impressions are logged only once scrolling stops, not on every scroll frame.
        if (scrollState == SCROLL_STATE_IDLE) {
          listLogger.logVisibleGroups(
            loggerDelegate,
            listView);
        }
      }
    });

    PorterDuffColorFilter closeButtonFilter = new PorterDuffColorFilter(
      resources.getColor(R.color.groups_light_gray_color),
      PorterDuff.Mode.SRC_ATOP);
    // mutate() keeps the gray tint from changing other users of the same drawable.
    Drawable closeDrawable = resources.getDrawable(R.drawable.treehouse_close).mutate();
    closeDrawable.setColorFilter(closeButtonFilter);
    searchClearButton.setImageDrawable(closeDrawable);
    searchClearButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the text also runs afterTextChanged, which empties the model too; the explicit
        // clear keeps the list empty straight away.
        searchEditText.setText("");
        clearModel(listModel, listAdapter);
      }
    });
    searchBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideKeyboard(searchEditText);
        clearTypeaheadState();
      }
    });
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any edit ends a load-more cycle, so the next fetch goes back to preferring local
        // results.
        pendingFetch = false;
        typeaheadController.setPreferRemoteResults(pendingFetch);
        if (s.length() == 0) {
          searchClearButton.setVisibility(View.INVISIBLE);
          clearModel(listModel, listAdapter);
        } else {
          searchClearButton.setVisibility(View.VISIBLE);
        }
        searchText = s.toString();
        updateTypeaheadQuery(s);
      }
    });
    searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is consumed, and it just hides the keyboard, since queries already
        // run as the text changes.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          hideKeyboard(searchEditText);
          return true;
        }
        return false;
      }
    });

    typeaheadController.setOnNewSuggestionsListener(
      new GroupsOnNewSuggestionsListener(listModel, listAdapter));
    typeaheadController.setSelectionListener(new GroupsOnSelectionListener());
    typeaheadController.setOnFetchStateChangedListener(new GroupsOnFetchStateChangedListener(
      footer,
      loggerDelegate,
      listView));

    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showKeyboard(searchEditText);
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Resize mode keeps the list visible above the keyboard while this fragment is shown; onPause
    // sets ADJUST_NOTHING rather than restoring an earlier mode.
    Window window = getHostActivity().getWindow();
    if (window != null) {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();

    Window window = getHostActivity().getWindow();
    if (window != null) {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
  }

  /**
   * Empties the list by installing an empty item list and telling the adapter to redraw.
   */
  static void clearModel(GroupsSearchListIndexModel model, StickyHeaderCompositeAdapter adapter) {

    model.setItems(ImmutableList.of(), false);
    adapter.notifyDataSetChanged();
  }

  private void showKeyboard(EditText editText) {
    if (editText != null) {
      editText.requestFocus();
      // SHOW_IMPLICIT lets the system decline to show the keyboard, for example when a hardware
      // keyboard is attached.
      inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private void hideKeyboard(View view) {
    if (view != null) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // Returning null applies no custom animation.
    if (!animationManager.isAnimationEnabled()) {
      return null;
    }
    AnimationSet set = new AnimationSet(true);
    float searchBarHeight = resources.getDimensionPixelOffset(R.dimen.groups_search_bar_height);
    // With a 144-pixel bar at density 3.0 this is 48, so entering slides from -48 to 0 while
    // fading in over 150 ms, and exiting does the reverse.
    float heightDp = searchBarHeight / resources.getDisplayMetrics().density;

    if (enter) {
      set.addAnimation(new TranslateAnimation(0, 0, -heightDp, 0));
      set.addAnimation(new AlphaAnimation(0.0f, 1.0f));
      set.setDuration(150);
    } else {
      set.addAnimation(new TranslateAnimation(0, 0, 0, -heightDp));
      set.addAnimation(new AlphaAnimation(1.0f, 0.0f));
      set.setDuration(150);
    }
    return set;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    hideKeyboard(searchEditText);
  }

  @Override
  public final void onSaveInstanceState(Bundle outstate) {
    super.onSaveInstanceState(outstate);
    outstate.putString(STATE_QUERY, searchText);
  }

  private void updateTypeaheadQuery(CharSequence charSequence) {
    typeaheadController.updateQuery(charSequence.toString());
  }

  private void searchTypeahead(CharSequence charSequence) {
    typeaheadController.search(charSequence.toString());
  }

  /**
   * The "+3" test is the stricter of the two position tests: with 30 rows, 20 first and 8 visible,
   * 31 > 30 and 28 > 20 both pass. With 20 first and 6 visible, 29 > 30 fails and nothing loads.
   * Nothing loads while a fetch is ACTIVE, and a null fetchState before the first callback does
   * not block loading.
   */
  private boolean shouldLoadMore(
    int firstVisibleItem,
    int visibleItemCount,
    int totalItemCount,
    StickyHeaderCompositeAdapter adapter) {
    return !adapter.isEmpty() &&
      (visibleItemCount > 0) &&
      (totalItemCount > 0) &&
      ((firstVisibleItem + visibleItemCount + 3) > totalItemCount) &&
      ((firstVisibleItem + visibleItemCount) > (totalItemCount - 10)) &&
      totalItemCount > visibleItemCount &&
      (fetchState != OnFetchStateChangedListener$FetchState.ACTIVE);
  }

  /**
   * Replaces the list contents with each suggestion batch the typeahead delivers.
   */
  private final class GroupsOnNewSuggestionsListener implements OnNewSuggestionsListener {
    private GroupsSearchListIndexModel listModel;
    private StickyHeaderCompositeAdapter listAdapter;

    public GroupsOnNewSuggestionsListener(
      GroupsSearchListIndexModel listModel,
      StickyHeaderCompositeAdapter listAdapter) {
      this.listModel = listModel;
      this.listAdapter = listAdapter;
    }

    @Override
    public final void onNewSuggestions(String s, List results, Object suggestionsId) {
      // ImmutableList.copyOf throws if the results hold a null element.
      listModel.setItems(ImmutableList.<GroupsSearchResult>copyOf(results), false);
      listAdapter.notifyDataSetChanged();
      // Impressions are logged only for non-empty batches.
      if (results.size() > 0) {
        listLogger.logVisibleGroups(
          loggerDelegate,
          listView);
      }
    }

    @Override
    public final void onSuggestionsCleared() {
      listModel.setItems(ImmutableList.of(), false);
      listAdapter.notifyDataSetChanged();
    }
  }

  private final class GroupsOnSelectionListener implements GroupsTypeaheadController$OnSelectionListener {
    @Override
    public final void onSelection(GroupsSearchResult selectedResult) {
      // The two sources carry the group in different shapes, so the id and name are read from the
      // group model or from the search edge's node. Results from any other source open nothing.
      if (selectedResult.getGroupSource() == GroupsSearchResult$GroupSource.YOUR_GROUPS) {
        GroupsCommonDataModels$GroupCommonDataModel groupResult = selectedResult.getGroupModel();
        Intent groupIntent = mallIntentBuilder.buildIntent(groupResult.getId(), groupResult.getName());
        secureContextHelper.startActivity(groupIntent, getContext());
      } else if (selectedResult.getGroupSource() == GroupsSearchResult$GroupSource.ALL_GROUPS) {
        FetchGroupsSearchResultsInterfaces$GroupsSearchEntity groupResult = selectedResult.getEdges().getNode();
        Intent groupIntent = mallIntentBuilder.buildIntent(groupResult.getId(), groupResult.getName());
        secureContextHelper.startActivity(groupIntent, getContext());
      }
    }
  }

  private final class GroupsOnFetchStateChangedListener implements OnFetchStateChangedListener {
    private GroupsTypeaheadLoadingView footerView;
    private TreehouseGroupsListLoggerDelegate loggerDelegate;
    private AbsListView listView;

    public GroupsOnFetchStateChangedListener(final GroupsTypeaheadLoadingView footerView,
                                             TreehouseGroupsListLoggerDelegate loggerDelegate,
                                             AbsListView listView) {
      this.footerView = footerView;
      this.loggerDelegate = loggerDelegate;
      this.listView = listView;
    }


    @Override
    public final void onFetchStateChanged(OnFetchStateChangedListener$FetchState fetchState) {
      // Stored on the fragment so that shouldLoadMore can stop overlapping fetches.
      GroupsSearchFragment.this.fetchState = fetchState;
      switch (fetchState) {
        case ACTIVE:
          // The footer spinner shows only while a fetch is ACTIVE; ERROR and IDLE both hide it.
          footerView.setLoading(true);
          break;
        case ERROR:
          footerView.setLoading(false);
          break;
        case IDLE:
          footerView.setLoading(false);
          break;
      }
    }
  }

  /**
   * Pops the top entry of the fragment manager's back stack.
   */
  final void clearTypeaheadState() {
    getFragmentManager().popBackStack();
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUPS_SEARCH;
  }

  private static <T extends InjectableComponentWithContext> void injectFragment(final T fragment) {
    injectFields(fragment, fragment.getContext());
  }

  private static void injectFields(final Object fragment, final Context context) {
    FbInjector injector = FbInjector.get(context);
    GroupsSearchFragment groupsSearchFragment = (GroupsSearchFragment) fragment;
    groupsSearchFragment.itemRenderer = GroupsSearchListItemRenderer.getInstance(injector);
    groupsSearchFragment.typeaheadController = GroupsTypeaheadController.getInstance(injector);
    groupsSearchFragment.mallIntentBuilder = TreehouseMallIntentBuilder.getInstance(injector);
    groupsSearchFragment.secureContextHelper = DefaultSecureContextHelper.getInstance(injector);
    groupsSearchFragment.resources = ResourcesMethodAutoProvider.getResources(injector);
    groupsSearchFragment.inputMethodManager = InputMethodManagerMethodAutoProvider.getInputMethodManager(injector);
    groupsSearchFragment.animationManager = AnimationManager.getInstance(injector);
    groupsSearchFragment.loggerProvider = injector.getInstance(TreehouseGroupsListLoggerProvider.class);
  }
}
