/*
 * Shows people in a list backed by one append-only collection. onCreate gets the query executor
 * and error reporter, onCreateView wires the list to an adapter over that collection, and
 * onViewCreated fills it once, either from the arguments or by one GraphQL fetch whose answer is
 * handled on the main thread. Each batch is appended and the adapter told, so rows only grow.
 */
package com.facebook.ufiservices.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.facebook.api.feed.data.AppendOnlyGraphQLObjectCollection;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.feed.ProfileListParamType;
import com.facebook.ufiservices.flyout.views.DefaultFlyoutViewFactory;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A list of people. The arguments say which: "profile_list_type" PROFILES shows the "profiles"
 * given; LIKERS_FOR_FEEDBACK_ID and SEEN_BY_FOR_FEEDBACK_ID fetch the likers or viewers of the
 * feedback "graphql_feedback_id" (unless "fetchProfiles" is false). The layout, given by the
 * subclass, holds the list as android:id/list.
 */
public abstract class ProfileListFragment extends FbFragment {
  /**
   * Size of the one page asked for, sent as the string "100" in the count parameter.
   */
  private static final int PROFILE_COUNT = 100;

  /**
   * Shared with the adapter and kept across view recreation, so people appended while no view
   * exists still show once the adapter is built.
   */
  private final AppendOnlyGraphQLObjectCollection<GraphQLActor> profiles =
      new AppendOnlyGraphQLObjectCollection<GraphQLActor>();
  private GraphQLQueryExecutor queryExecutor;
  private FbErrorReporter errorReporter;
  @Nullable private BetterListView listView;
  @Nullable private ProfileListAdapter adapter;
  /**
   * Held so that a listener set before onCreateView is applied when the list is made.
   */
  @Nullable private AbsListView.OnScrollListener onScrollListener;

  protected abstract int getLayoutId();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FbInjector injector = FbInjector.get(getContext());
    queryExecutor = GraphQLQueryExecutor.getInstance(injector);
    errorReporter = FbErrorReporterImpl.getInstance(injector);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    // The subclass layout must hold a BetterListView with id android:id/list, or this cast or the
    // setAdapter call fails.
    listView = (BetterListView) view.findViewById(android.R.id.list);
    adapter = new ProfileListAdapter(DefaultFlyoutViewFactory.getInstance(FbInjector.get(getContext())), profiles);
    listView.setAdapter(adapter);
    if (onScrollListener != null) {
      listView.setOnScrollListener(onScrollListener);
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Loads only while nothing is held yet, so a view recreated for the same fragment neither
    // fetches nor appends again.
    if (profiles.size() == 0) {
      loadProfiles();
    }
  }

  private void loadProfiles() {
    Bundle args = getArguments();
    // The argument must name a ProfileListParamType constant; valueOf throws for a missing or
    // unknown name.
    ProfileListParamType type = ProfileListParamType.valueOf(args.getString("profile_list_type"));
    if (type == ProfileListParamType.PROFILES) {
      ArrayList<GraphQLActor> given = args.getParcelableArrayList("profiles");
      if (given != null) {
        showProfiles(given);
      }
      return;
    }
    String feedbackId = args.getString("graphql_feedback_id");
    // A fetch needs a feedback id; a missing "fetchProfiles" counts as true, so fetching is on
    // unless turned off.
    if (feedbackId == null || !args.getBoolean("fetchProfiles", true)) {
      return;
    }
    // Final copy of type for the callback to read.
    final ProfileListParamType fetchedType = type;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Runs the callbacks on the main thread by posting them to its looper, since they touch the
    // adapter.
    Executor mainThread = new Executor() {
      @Override
      public void execute(Runnable command) {
        mainHandler.post(command);
      }
    };
    Futures.addCallback(
        queryExecutor.execute(GraphQLRequest.create(FetchFeedbackProfilesQueryString.create(type)
            .setFeedbackId(feedbackId)
            .setCount(String.valueOf(PROFILE_COUNT)))),
        new FutureCallback<GraphQLResult<GraphQLFeedback>>() {
          @Override
          public void onSuccess(GraphQLResult<GraphQLFeedback> result) {
            // The answer can come after the fragment is detached; isAdded drops it then, as does a
            // null result or null data.
            if (isAdded() && result != null && result.getData() != null) {
              showProfiles(actorsOf(result.getData(), fetchedType));
            }
          }

          @Override
          public void onFailure(Throwable throwable) {
            // The list stays empty; the people are fetched again when the page is shown again.
            errorReporter.softReport("profile_list_fetch", throwable);
          }
        },
        mainThread);
  }

  /**
   * Picks the connection the query asked for, seen_by nodes or likers; a missing connection or
   * list gives an empty list, so showProfiles never gets null.
   */
  private static ImmutableList<GraphQLActor> actorsOf(GraphQLFeedback feedback, ProfileListParamType type) {
    ImmutableList<GraphQLActor> actors = null;
    if (type == ProfileListParamType.SEEN_BY_FOR_FEEDBACK_ID) {
      actors = feedback.getSeenBy() == null ? null : feedback.getSeenBy().getNodes();
    } else {
      actors = feedback.getLikers() == null ? null : feedback.getLikers().getLikers();
    }
    return actors == null ? ImmutableList.<GraphQLActor>of() : actors;
  }

  private void showProfiles(Iterable<? extends GraphQLActor> page) {
    profiles.appendAll(page);
    // Before onCreateView there is no adapter; the collection still keeps the people.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
    this.onScrollListener = listener;
    if (listView != null) {
      listView.setOnScrollListener(listener);
    }
  }

  public final BetterListView getListView() {
    return listView;
  }

  /**
   * The fragment's root view; subclasses may override it.
   */
  public View getHeaderView() {
    return getView();
  }
}
