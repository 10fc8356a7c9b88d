/*
 * Loads a group's members page by page through a GraphQL query run on a TasksManager and keeps
 * every member fetched so far. It reports the combined list, total count and viewer-admin flag to
 * a listener. fetchNextPage submits the callable built in the constructor, with a
 * MembersPagedListLoader$2 callback that routes results into onFetchSucceeded or onFetchFailed.
 * appendMembers grows the list and records the end cursor and whether more pages exist, and reset
 * cancels pending tasks and clears that state. The public and callback methods are synchronized
 * because they share these fields.
 */
package com.facebook.groups.widget.memberlist;

import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberList;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberList$FetchMemberListString;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberListModels$FetchMemberListModel;
import com.facebook.groups.widget.memberlist.protocol.FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.facebook.inject.Assisted;
import com.facebook.ui.futures.TasksManager;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MembersPagedListLoader {
    private static final Class<?> LOG_TAG = MembersPagedListLoader.class;
    final GraphQLQueryExecutor queryExecutor;
    private final TasksManager tasksManager;
    private Callable<ListenableFuture<GraphQLResult<FetchMemberListModels$FetchMemberListModel>>> fetchCallable;
    private ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> members = ImmutableList.of();
    private final String groupId;
    private final Integer sortOrder;
    /**
     * Cursor from the last page's info; null before the first page, after reset, or when a page
     * carries no page info.
     */
    String endCursor;
    boolean firstLoad;
    /**
     * Set once a page reports no next page or no page info; fetchNextPage does nothing until reset
     * clears it.
     */
    private boolean noMorePages;
    final MembersPagedListLoader$GroupMemberListLoaderListener listener;

    @Inject
    public MembersPagedListLoader(TasksManager tasksManager, @Assisted String groupId,
            @Assisted Integer sortOrder, GraphQLQueryExecutor queryExecutor,
            @Assisted MembersPagedListLoader$GroupMemberListLoaderListener listener) {
        this.tasksManager = tasksManager;
        this.queryExecutor = queryExecutor;
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.listener = listener;
        // Marks that no page has loaded yet; cleared by the first successful fetch and set again
        // by reset.
        this.firstLoad = true;
        initCallable();
    }

    private void initCallable() {
        this.fetchCallable = new MembersPagedListLoader$1(this);
    }

    final FetchMemberList$FetchMemberListString buildFetchString() {
        FetchMemberList$FetchMemberListString fetchString = FetchMemberList.createQueryString();
        fetchString.setGroupId(groupId)
            .setSortOrder(String.valueOf(sortOrder))
            .setPageSize(String.valueOf("25"));
        return fetchString;
    }

    public final synchronized void reset() {
        // Pending fetch tasks are cancelled together with clearing the list, cursor and
        // end-of-pages flag.
        tasksManager.cancelAll();
        noMorePages = false;
        this.members = ImmutableList.of();
        this.endCursor = null;
        firstLoad = true;
    }

    public final synchronized void fetchNextPage() {
        // Each run is registered under the FETCH_GROUP_MEMBERS task key.
        if (!noMorePages) {
            tasksManager.runTask(MembersPagedListLoader$Tasks.FETCH_GROUP_MEMBERS, fetchCallable,
                new MembersPagedListLoader$2(this));
        }
    }

    synchronized void onFetchSucceeded(GraphQLResult<FetchMemberListModels$FetchMemberListModel> result) {
        if (listener != null) {
            // Loading is switched off before the list grows and the listener gets the members.
            listener.onLoadingChanged(false);
        }
        appendMembers(result);
        if (this.firstLoad) {
            this.firstLoad = false;
        }
    }

    private void notifyListener(int memberCount, boolean isViewerAdmin) {
        listener.onMembersLoaded(members, memberCount, isViewerAdmin);
    }

    synchronized void onFetchFailed(Throwable t) {
        // Only logs and clears the loading state; members, cursor and noMorePages stay as they
        // were, so a later fetchNextPage can run again.
        BLog.e(LOG_TAG, "Member fetch failed", t);
        if (listener != null) {
            listener.onLoadingChanged(false);
        }
    }

    private void appendMembers(GraphQLResult<FetchMemberListModels$FetchMemberListModel> result) {
        // Reads the count and admin flag first; missing data or group members give a count of zero
        // and a false admin flag.
        FetchMemberListModels$FetchMemberListModel model = result.getData();
        int memberCount = model != null && model.getGroupMembers() != null
                ? model.getGroupMembers().getCount()
                : 0;
        boolean isViewerAdmin = model != null && model.getIsViewerAdmin();
        ImmutableList.Builder<MembersBarDataModels$MembersBarDataModel$EdgesModel> builder =
                new ImmutableList.Builder<MembersBarDataModels$MembersBarDataModel$EdgesModel>();
        // Starts from the members already held, so each page is appended: 25 held plus a page of
        // 25 with one null node gives 49.
        builder.addAll(this.members);
        ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> data;
        if (result.getData() == null || result.getData().getGroupMembers() == null || result.getData().getGroupMembers().getEdges() == null) {
            data = ImmutableList.of();
        } else {
            data = result.getData().getGroupMembers().getEdges();
        }
        // Skips null edges and edges without a node, which lets MemberRow read the node without a
        // check.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).getNode() != null) {
                builder.add(data.get(i));
            }
        }
        FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel pageInfo = model != null && model.getGroupMembers() != null
                ? model.getGroupMembers().getPageInfo()
                : null;
        this.members = builder.build();
        this.endCursor = pageInfo != null ? pageInfo.getEndCursor() : null;
        // Missing page info counts as the last page, so later fetchNextPage calls do nothing until
        // reset.
        this.noMorePages = pageInfo == null || !pageInfo.getHasNextPage();
        // The listener gets the full accumulated list, not just this page.
        notifyListener(memberCount, isViewerAdmin);
    }
}
