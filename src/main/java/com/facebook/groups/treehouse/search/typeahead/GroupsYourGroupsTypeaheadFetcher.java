/*
 * Loads the viewer's groups in steps: first the store's group ids, then a store search for those
 * ids, and then GroupsYourGroupsTypeaheadFetcher$1 turns the groups found into the result list.
 * The futures of one load go into a list that SearchByIds shares, so the next fetchGroups call can
 * cancel all of them, whatever step the earlier load has reached. tokenize is a separate static
 * helper that splits text into lowercased words.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Loads the viewer's own groups from the groups store, for the typeahead to filter on the device.
 * A new load cancels the one before it.
 */
public class GroupsYourGroupsTypeaheadFetcher {
  private final GroupsStore groupsStore;
  /**
   * Holds the futures of the most recent load only. Each fetchGroups call replaces the list rather
   * than clearing it.
   */
  private List<ListenableFuture<?>> pendingFutures = Lists.newArrayList();

  @Inject
  public GroupsYourGroupsTypeaheadFetcher(GroupsStore groupsStore) {
    this.groupsStore = groupsStore;
  }

  public static GroupsYourGroupsTypeaheadFetcher getInstance(InjectorLike injector) {
    return new GroupsYourGroupsTypeaheadFetcher(GroupsStore.getInstance(injector));
  }

  /** The lowercased words of the text. */
  public static List<String> tokenize(String text) {
    // Lowercasing uses the device's default locale and happens before the split. Runs of spaces
    // give no empty words, and each word is trimmed. Example: "  Book  Club " gives [book, club].
    // Only spaces split the text.
    return Splitter.on(' ').omitEmptyStrings().trimResults()
        .splitToList(text.toLowerCase(Locale.getDefault()));
  }

  public final ListenableFuture<ImmutableList<GroupsSearchResult>> fetchGroups() {
    for (ListenableFuture<?> future : pendingFutures) {
      // cancel(false) does not interrupt work already running; callbacks on a cancelled future
      // receive a CancellationException.
      future.cancel(false);
    }
    final List<ListenableFuture<?>> futures = Lists.newArrayList();
    // SearchByIds is given this same list, so the search it starts later is recorded where the
    // next call will cancel it.
    pendingFutures = futures;
    ListenableFuture<ImmutableList<String>> groupIds = groupsStore.getGroupIds();
    futures.add(groupIds);
    ListenableFuture<List<GroupsCommonDataModels$GroupCommonDataModel>> groups = Futures.transformAsync(
        groupIds, new SearchByIds(groupsStore, futures), MoreExecutors.directExecutor());
    return Futures.transform(
        groups, new GroupsYourGroupsTypeaheadFetcher$1(this, futures), MoreExecutors.directExecutor());
  }

  /**
   * Searches the store for the groups with the loaded ids; the search joins the load's futures. A
   * named class, as GroupsYourGroupsTypeaheadFetcher$1 is the first commit's own.
   */
  private static class SearchByIds
      implements AsyncFunction<ImmutableList<String>, List<GroupsCommonDataModels$GroupCommonDataModel>> {
    private final GroupsStore groupsStore;
    private final List<ListenableFuture<?>> futures;

    SearchByIds(GroupsStore groupsStore, List<ListenableFuture<?>> futures) {
      this.groupsStore = groupsStore;
      this.futures = futures;
    }

    @Override
    public ListenableFuture<List<GroupsCommonDataModels$GroupCommonDataModel>> apply(ImmutableList<String> ids) {
      ListenableFuture<List<GroupsCommonDataModels$GroupCommonDataModel>> search = groupsStore.searchGroups(ids);
      // The search is recorded as soon as it is created, so a later fetchGroups can cancel it
      // while it runs.
      futures.add(search);
      return search;
    }
  }
}
