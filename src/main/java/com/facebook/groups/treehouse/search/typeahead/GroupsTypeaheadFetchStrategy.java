/*
 * Every fetch first asks GroupsYourGroupsTypeaheadFetcher for the viewer's groups and delivers
 * them as LOCAL. For non-empty text it then runs GroupsAllGroupsTypeaheadFetcher and delivers that
 * answer as REMOTE. Both fetchers must be set through their setters before fetch is called.
 * setQueryText must follow the text being typed, because a remote answer is delivered only while
 * its text equals queryText. All callbacks run on the UI thread executor.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.debug.log.BLog;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.typeahead.BaseTypeaheadController;
import com.facebook.ui.typeahead.FetchSource;
import com.facebook.ui.typeahead.OnFetchStateChangedListener$FetchState;
import com.facebook.ui.typeahead.TypeaheadFetchStrategy;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Fetches group search results from the viewer's own groups on the device and from all groups on
 * the server, and hands both to the controller on the UI thread. A server answer for text that is
 * no longer typed is dropped.
 */
public class GroupsTypeaheadFetchStrategy implements TypeaheadFetchStrategy<ImmutableList<GroupsSearchResult>, GroupsSearchResult> {
  private static final String TAG = "GroupsTypeaheadFetchStrategy";

  private final Executor uiThreadExecutor;
  private GroupsYourGroupsTypeaheadFetcher yourGroupsFetcher;
  private GroupsAllGroupsTypeaheadFetcher allGroupsFetcher;
  /**
   * This is never null, because the setter maps null to empty. While it stays empty, no remote
   * answer is ever delivered, since remote fetches run only for non-empty text.
   */
  private String queryText = "";

  @Inject
  public GroupsTypeaheadFetchStrategy(Executor uiThreadExecutor) {
    this.uiThreadExecutor = uiThreadExecutor;
  }

  public static GroupsTypeaheadFetchStrategy getInstance(InjectorLike injector) {
    return new GroupsTypeaheadFetchStrategy(
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  public final void setYourGroupsFetcher(GroupsYourGroupsTypeaheadFetcher yourGroupsFetcher) {
    this.yourGroupsFetcher = yourGroupsFetcher;
  }

  public final void setAllGroupsFetcher(GroupsAllGroupsTypeaheadFetcher allGroupsFetcher) {
    this.allGroupsFetcher = allGroupsFetcher;
  }

  public final void setQueryText(String queryText) {
    this.queryText = Strings.nullToEmpty(queryText);
  }

  @Override
  public final void fetch(
      final String text, final BaseTypeaheadController<ImmutableList<GroupsSearchResult>, GroupsSearchResult> controller) {
    // The local fetch runs for every text, null and empty included; only the remote search is
    // skipped for those.
    fetchYourGroups(text, controller);
    if (Strings.isNullOrEmpty(text)) {
      return;
    }
    // ACTIVE is reported only when a remote request really starts, and each such request later
    // reports IDLE or ERROR.
    controller.onFetchStateChanged(OnFetchStateChangedListener$FetchState.ACTIVE);
    allGroupsFetcher.fetch(text, new FutureCallback<ImmutableList<GroupsSearchResult>>() {
      @Override
      public void onSuccess(ImmutableList<GroupsSearchResult> results) {
        // IDLE is reported before the text check, so a dropped answer still ends the ACTIVE state.
        // Example: the user types ab and then abc, and setQueryText("abc") runs; if the ab answer
        // comes back after that, it is discarded.
        controller.onFetchStateChanged(OnFetchStateChangedListener$FetchState.IDLE);
        if (text.equals(queryText)) {
          controller.deliverResults(results, text, FetchSource.REMOTE);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        // A failure only reports ERROR; no results are delivered for this text.
        controller.onFetchStateChanged(OnFetchStateChangedListener$FetchState.ERROR);
      }
    }, uiThreadExecutor);
  }

  /** Hands the viewer's own groups to the controller, which keeps those matching the text. */
  public final void fetchYourGroups(
      final String text, final BaseTypeaheadController<ImmutableList<GroupsSearchResult>, GroupsSearchResult> controller) {
    Futures.addCallback(yourGroupsFetcher.fetchGroups(), new FutureCallback<ImmutableList<GroupsSearchResult>>() {
      @Override
      public void onSuccess(ImmutableList<GroupsSearchResult> results) {
        controller.deliverResults(results, text, FetchSource.LOCAL);
      }

      @Override
      public void onFailure(Throwable t) {
        // A load cancelled by a newer one is expected; anything else is logged.
        if (!(t instanceof CancellationException)) {
          BLog.e(TAG, "Failed to load the viewer's groups", t);
        }
      }
    }, uiThreadExecutor);
  }
}
