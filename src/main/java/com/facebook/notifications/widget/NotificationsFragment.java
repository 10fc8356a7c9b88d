/*
 * Runs the notifications list screen. onCreate gets the helpers and starts loader 0, a
 * NotificationsLoader that reads the stored stories and reloads when the contract's URI changes.
 * onLoadFinished hands each result to the adapter and ends the loading state and any pending pull
 * spinner. A pull, or scrolling to the end, calls fetchThenLoadMore: it fetches from the server on
 * a worker thread, then turns on load-more and prods the loader on the UI thread, so new rows
 * arrive through the same onLoadFinished path. A tapped row opens its story and marks it seen and
 * read, which also reloads the list.
 */
package com.facebook.notifications.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.notifications.GraphQLNotificationsContract;
import com.facebook.notifications.loader.NotificationsLoader;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParamsBuilder;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.util.NotificationStoryLauncher;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike;
import com.facebook.widget.refreshableview.RefreshableViewContainerLike$OnRefreshListener;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The notifications screen: a notifications view whose list shows the notifications adapter, which
 * the notifications loader fills with the viewer's stored stories (again on each change of them).
 * A pull on the list, or reaching its end, fetches the newest notifications from the server (as
 * many more as the loader's load-more then shows). Apps give their own view by overriding
 * createNotificationsView.
 */
public class NotificationsFragment extends FbFragment
    implements LoaderManager.LoaderCallbacks<List<GraphQLNotificationStoriesEdge>> {
  private NotificationsAdapter adapter;
  private NotificationsView notificationsView;
  private NotificationStoryLauncher storyLauncher;
  private NotificationsUtils notificationsUtils;
  private GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private AndroidThreadUtil threadUtil;
  /** How many stories the loader's first load and each load-more add. */
  private static final int PAGE_SIZE = 10;
  /** The list's length when its end last asked for more: it asks again only once it has grown. */
  private int loadMoreLength;
  /**
   * Set once a pull's fetch is done, and cleared by the next finished load, which is when the
   * spinner stops.
   */
  private boolean refreshing;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = NotificationsAdapter.getInstance(FbInjector.get(getActivity()));
    storyLauncher = FbInjector.get(getActivity()).getInstance(NotificationStoryLauncher.class);
    notificationsUtils = NotificationsUtils.getInstance(FbInjector.get(getActivity()));
    contentProviderHelper = GraphQLNotificationsContentProviderHelper.getInstance(FbInjector.get(getActivity()));
    threadUtil = DefaultAndroidThreadUtil.getInstance(FbInjector.get(getActivity()));
    // Id 0 is the id that fetchThenLoadMore uses to find the loader.
    getLoaderManager().initLoader(0, null, this);
  }

  @Override
  public Loader<List<GraphQLNotificationStoriesEdge>> onCreateLoader(int id, Bundle args) {
    FbInjector injector = FbInjector.get(getActivity());
    // fetchThenLoadMore casts the loader for id 0 to NotificationsLoader, so this method must keep
    // returning one.
    return new NotificationsLoader(getActivity(), GraphQLNotificationsContentProviderHelper.getInstance(injector),
        getActivity().getContentResolver(), GraphQLNotificationsContract.getInstance(injector).contentUri,
        ViewerContextMethodAutoProvider.getInstance(injector));
  }

  @Override
  public void onLoadFinished(Loader<List<GraphQLNotificationStoriesEdge>> loader,
      List<GraphQLNotificationStoriesEdge> stories) {
    // Every result replaces the adapter's rows, whether it came from a change, a pull or a
    // load-more.
    adapter.setEdges(stories);
    setLoading(false);
    // A result that arrives with no view leaves the flag set, so the spinner is stopped by a later
    // load once a view exists.
    if (refreshing && notificationsView != null) {
      refreshing = false;
      notificationsView.getRefreshableContainerLike().finishRefresh();
    }
  }

  @Override
  public void onLoaderReset(Loader<List<GraphQLNotificationStoriesEdge>> loader) {
    // Clearing the rows keeps the adapter from holding a list the loader has released.
    adapter.setEdges(null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    notificationsView = createNotificationsView(getActivity());
    notificationsView.getListView().setAdapter(adapter);
    // A tap opens the screen the notification's story leads to, and marks the story seen and read.
    notificationsView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items of any other type are ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof GraphQLNotificationStoriesEdge) {
          GraphQLStory story = ((GraphQLNotificationStoriesEdge) item).getNode();
          storyLauncher.launch(getActivity(), story);
          // With notify true, the stored change reaches the URI the loader observes, and the list
          // redraws the story in its new state.
          notificationsUtils.updateSeenState(ImmutableList.of(story.getId()), GraphQLStorySeenState.SEEN_AND_READ, true);
        }
      }
    });
    RefreshableViewContainerLike refreshableContainer = notificationsView.getRefreshableContainerLike();
    if (refreshableContainer != null) {
      refreshableContainer.setOnRefreshListener(new RefreshableViewContainerLike$OnRefreshListener() {
        @Override
        public void onRefresh() {
          // A pull asks for one page of the newest stories, and it is the only caller that ends
          // the spinner.
          fetchThenLoadMore(PAGE_SIZE, true);
        }
      });
    }
    // A list shorter than the first page already holds every stored story.
    notificationsView.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: ten rows with the last one visible and loadMoreLength 0 fetch 20 stories and
        // set loadMoreLength to 10; later scroll events at ten rows do nothing until the list
        // grows past ten.
        if (totalItemCount >= PAGE_SIZE && firstVisibleItem + visibleItemCount >= totalItemCount
            && totalItemCount > loadMoreLength) {
          loadMoreLength = totalItemCount;
          fetchThenLoadMore(totalItemCount + PAGE_SIZE, false);
        }
      }
    });
    // The "new notifications" button takes the list back to its top, where the new ones are; a
    // view without one (the groups app's) gives null.
    View newNotificationsButton = notificationsView.getNewNotificationsButton();
    if (newNotificationsButton != null) {
      newNotificationsButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          notificationsView.scrollToTop();
          notificationsView.clearNewNotifications();
        }
      });
    }
    // Because of this cast, every NotificationsView that createNotificationsView returns must also
    // be a View.
    return (View) notificationsView;
  }

  /**
   * Stores the viewer's newest stories from the server off the UI thread, then has the loader load
   * more: the new ones come on top and older ones at the end. A pull's spinner ends with that load.
   */
  private void fetchThenLoadMore(final int count, final boolean endsRefresh) {
    // The viewer context is read here, on the UI thread, and handed to the worker.
    final ViewerContext viewer = ViewerContextMethodAutoProvider.getInstance(FbInjector.get(getActivity()));
    threadUtil.execute(new Runnable() {
      @Override
      public void run() {
        // The fetch runs on the worker thread, and the UI step below is posted only after it
        // returns.
        contentProviderHelper.fetchNotifications(new FetchGraphQLNotificationsParamsBuilder()
            .setViewerContext(viewer)
            .setDataFreshness(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA).setNumberOfStories(count)
            .prepare().build());
        threadUtil.postOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The fragment may have been detached while the fetch ran; it then has no loader to
            // use, so nothing is done.
            if (!isAdded()) {
              return;
            }
            // Or-ing keeps a pending pull's flag set when a load-more's fetch finishes after it.
            refreshing |= endsRefresh;
            NotificationsLoader loader = (NotificationsLoader) getLoaderManager().<List<GraphQLNotificationStoriesEdge>>getLoader(0);
            loader.setLoadMore(true);
            // Marking the content changed makes the loader load again, this time with load-more
            // on.
            loader.onContentChanged();
          }
        });
      }
    });
  }

  /** The view the screen shows; the default one unless an app gives its own. */
  protected NotificationsView createNotificationsView(Context context) {
    return new DefaultNotificationsView(context);
  }

  /** Shows loading while the list has nothing to show yet. */
  @Override
  public void onResume() {
    super.onResume();
    setLoading(adapter.getCount() == 0);
  }

  @Override
  public void onDestroyView() {
    // With the view dropped, setLoading and onLoadFinished skip their view work until the next
    // onCreateView.
    notificationsView = null;
    super.onDestroyView();
  }

  public final void setLoading(boolean loading) {
    // Loads can finish before the view exists or after it is gone, so a missing view is skipped.
    if (notificationsView != null) {
      notificationsView.setLoading(loading);
    }
  }
}
