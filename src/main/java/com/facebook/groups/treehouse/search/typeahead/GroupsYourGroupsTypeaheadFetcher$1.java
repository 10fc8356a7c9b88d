/*
 * Turns the viewer's group data models into an immutable list of search results, one for each
 * model, in list order. Before converting, it checks the last future in the list shared at
 * construction; if that future was cancelled, it returns an empty list. The list is read when
 * apply runs, so futures added after construction are counted.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.search.models.GroupsSearchResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

class GroupsYourGroupsTypeaheadFetcher$1 implements Function<List<GroupsCommonDataModels$GroupCommonDataModel>, ImmutableList<GroupsSearchResult>> {
    final GroupsYourGroupsTypeaheadFetcher fetcher;
    final List futures;

    GroupsYourGroupsTypeaheadFetcher$1(GroupsYourGroupsTypeaheadFetcher groupsYourGroupsTypeaheadFetcher, List list) {
        this.fetcher = groupsYourGroupsTypeaheadFetcher;
        this.futures = list;
    }

    @Override
    @Nullable
    public ImmutableList<GroupsSearchResult> apply(@Nullable List<GroupsCommonDataModels$GroupCommonDataModel> list) {
        // Only the last future is checked, and an empty list yields null, which lets conversion
        // proceed.
        ListenableFuture<?> lastCompletedFuture = (ListenableFuture) Iterables.getLast(this.futures, null);
        if (lastCompletedFuture != null && lastCompletedFuture.isCancelled()) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<GroupsSearchResult> results = ImmutableList.builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every model becomes a result, with no null check on the models themselves.
            results.add(new GroupsSearchResult((GroupsCommonDataModels$GroupCommonDataModel) it.next()));
        }
        return results.build();
    }
}
