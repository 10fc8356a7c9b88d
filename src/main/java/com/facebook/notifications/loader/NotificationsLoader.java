package com.facebook.notifications.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Process;
import android.support.v4.content.AsyncTaskLoader;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParamsBuilder;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * AsyncTaskLoader that loads notification stories through the content provider helper and
 * reloads them when the content at the given uri changes.
 *
 * To clear unread data from this loader, simply clear the data in the ContentProvider and this
 * loader will get the change callback and refresh.
 */
public class NotificationsLoader extends AsyncTaskLoader<List<GraphQLNotificationStoriesEdge>> {
  private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private final ContentResolver contentResolver;
  private final Uri uri;
  private final ViewerContext viewerContext;
  private ForceLoadContentObserver contentObserver;
  private List<GraphQLNotificationStoriesEdge> stories;
  private boolean loadMore;

  public NotificationsLoader(
      final Context context,
      GraphQLNotificationsContentProviderHelper contentProviderHelper,
      ContentResolver contentResolver,
      Uri uri,
      ViewerContext viewerContext) {
    super(context);
    this.contentProviderHelper = Preconditions.checkNotNull(contentProviderHelper);
    this.contentResolver = Preconditions.checkNotNull(contentResolver);
    this.uri = Preconditions.checkNotNull(uri);
    this.viewerContext = viewerContext;
    this.contentObserver = new ForceLoadContentObserver();
  }

  /**
   * Set the loader to load more stories
   */
  public final synchronized void setLoadMore(boolean val) {
    this.loadMore = val;
  }

  @Override
  public final List<GraphQLNotificationStoriesEdge> loadInBackground() {
    return fetchStories();
  }

  /**
   * Fetch a list of stories from the content provider, accepting stale data.
   */
  @Nonnull
  private List<GraphQLNotificationStoriesEdge> fetchStories() {
    // The previous thread priority is saved here and restored in the finally block, so the loader
    // thread keeps the priority it had even if the fetch throws.
    int oldPriority = Process.getThreadPriority(Process.myTid());
    try {
      Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
      FetchGraphQLNotificationsParamsBuilder builder =
          new FetchGraphQLNotificationsParamsBuilder()
              .setViewerContext(viewerContext)
              .setDataFreshness(DataFreshnessParam.STALE_DATA_OKAY);

      // The first load asks for 10 stories. Later loads keep the current count, or add 10 when
      // loadMore is set; for example, 25 loaded gives a request for 35.
      if (stories == null) {
        builder.setNumberOfStories(10);
      } else {
        builder.setNumberOfStories(
            loadMore
                ? stories.size() + 10
                : stories.size());

        // Once we've gotten more stories, we reset the loadMore flag
        setLoadMore(false);
      }

      // The result is the newStories list from the helper's response; the method is @Nonnull only
      // if that list is never null.
      return contentProviderHelper.fetchNotifications(builder.build()).notificationStories.newStories;
    } finally {
      Process.setThreadPriority(oldPriority);
    }
  }

  /**
   * Takes a list of stories and sets it as the stories list. If the loader is currently started,
   * delivers the stories
   */
  @Override
  public final void deliverResult(List<GraphQLNotificationStoriesEdge> result) {
    // The result is cached even while the loader is stopped, so onStartLoading can deliver it
    // later without a fetch.
    stories = result;

    if (isStarted()) {
      super.deliverResult(result);
    }
  }

  /**
   * Registers the content observer and delivers any stories already loaded. Forces a load if the
   * content changed or nothing has been loaded yet
   */
  @Override
  protected final void onStartLoading() {
    // Any earlier registration is dropped before the observer is registered again on start. With
    // notifyForDescendants set to true, changes under the uri also trigger a reload.
    contentResolver.unregisterContentObserver(contentObserver);
    contentResolver.registerContentObserver(uri, true, contentObserver);

    if (stories != null) {
      deliverResult(stories);
    }

    // Cached stories are delivered first; a fresh load is then forced if content changed while
    // stopped or nothing has been loaded yet.
    if (takeContentChanged() || stories == null) {
      forceLoad();
    }
  }

  /** Stops async load */
  @Override
  protected final void onStopLoading() {
    cancelLoad();
  }

  /**
   * Stops loading, makes stories null and removes the listener from the content resolver
   */
  @Override
  protected final void onReset() {
    onStopLoading();
    // Clearing stories makes the next start load the initial 10 stories again.
    stories = null;
    contentResolver.unregisterContentObserver(contentObserver);
  }
}
