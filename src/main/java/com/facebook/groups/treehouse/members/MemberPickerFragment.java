/*
 * Keeps the picked friend ids in an insertion-ordered set and redraws the list from that set after
 * every change. onCreate restores an earlier pick from the "LoadFromState" argument, reads the
 * group id, then starts loadPeople, whose callback passes friends and member ids to setFriends for
 * a redraw through showFriends. A tap calls togglePick, which also redraws. The nav header's
 * action either hands getState to the edit listener or, with a group id, runs addPickedMembers,
 * whose success clears the pick and reloads.
 */
package com.facebook.groups.treehouse.members;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.GroupAddMemberInputData;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.members.protocol.GroupAddMembersMutation$GroupAddMembersMutationString;
import com.facebook.groups.treehouse.members.protocol.MemberPickerData$FetchGroupFriendMemberIdsString;
import com.facebook.groups.treehouse.members.protocol.MemberPickerDataModels$GroupFriendsMemberPickerDataModel;
import com.facebook.groups.treehouse.members.protocol.MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.search.bootstrap.common.loader.BootstrapEntitiesLoader;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter;
import com.facebook.widget.tokenizedtypeahead.ui.listview.UserSectionedListSection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Picks friends to add to a group: a stage of the group creation flow, whose action button completes
 * the stage with the picked ids, or the screen of a group's route, whose action button adds them to
 * the group. It lists the viewer's friends, those already in the group shown as members; a tap on a
 * friend toggles the pick.
 */
public class MemberPickerFragment extends FbFragment implements CanHandleBackPressed, GroupEditFragmentInterface<MemberPickerFragment$State> {
  /**
   * Insertion-ordered and free of duplicates: picking A, then B, then A again leaves just B, and
   * getState lists ids in the order they were picked.
   */
  private final Set<String> selectedFriendIds = new LinkedHashSet<String>();
  /**
   * Rebuilt by showFriends on every redraw; it holds the tokens from friendTokens whose ids are
   * picked.
   */
  private final List<SimpleUserToken> selectedTokens = Lists.newArrayList();
  /**
   * Gets the member ids through setFriends, so rows drawn after a load can show who is already in
   * the group.
   */
  private final MemberPickerRowViewFactory rowViewFactory = new MemberPickerRowViewFactory();
  /**
   * Empty until loadPeople finishes, so a view created earlier shows an empty list.
   */
  private ImmutableList<SimpleUserToken> friendTokens = ImmutableList.of();
  private TypeaheadAdapter adapter;
  /**
   * When set, it takes precedence over groupId for the action button, and a back press reports to
   * it.
   */
  private GroupEditFragmentInterface$GroupEditListener<MemberPickerFragment$State> editListener;
  /** The group of the route that opened the picker; null in the creation flow. */
  @Nullable private String groupId;

  private final NavHeaderListener navHeaderListener = new NavHeaderListener() {
    @Override
    public void onLeftImageClicked() {
      getActivity().onBackPressed();
    }

    @Override
    public void onRightTextClicked() {
      // The edit listener is checked first, so with both a listener and a group id the picks go to
      // the listener and nothing is added; with neither, the button does nothing.
      if (editListener != null) {
        editListener.onStageCompleted(GroupEditFragmentInterface$Stage.MEMBER_PICKER, getState());
      } else if (groupId != null) {
        addPickedMembers();
      }
    }
  };

  final MemberPickerFragment$State getState() {
    // Copies the set, so later taps do not change a state that was already handed out.
    return new MemberPickerFragment$State(ImmutableList.copyOf(this.selectedFriendIds));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context context = getContext();
    // The adapter is made here, not in onViewCreated, because loadPeople's callback calls
    // setFriends, which uses the adapter and may run before any view exists.
    this.adapter = TypeaheadAdapter.getInstance(FbInjector.get(context));
    this.adapter.setTokenMatcherWithViewFactory(null, this.rowViewFactory);
    Bundle arguments = getArguments();
    if (arguments != null) {
      MemberPickerFragment$State savedState = (MemberPickerFragment$State) arguments.getParcelable("LoadFromState");
      // Restored picks are added before loading starts, so the first redraw already marks them.
      if (savedState != null && savedState.getSelectedFriendIds() != null) {
        this.selectedFriendIds.addAll(savedState.getSelectedFriendIds());
      }
      // A missing key leaves groupId null, which makes loadPeople skip the member query and keeps
      // the action button from adding members.
      this.groupId = arguments.getString("group_feed_id");
    }
    loadPeople();
  }

  /**
   * Lists the viewer's friends; for the route's group, its members (FetchGroupFriendMemberIds) show
   * as members already.
   */
  @SuppressWarnings("unchecked")
  private void loadPeople() {
    FbInjector injector = FbInjector.get(getContext());
    // Without a group id, an already completed null future fills the second slot, so allAsList
    // still yields two results and results.get(1) is null. With a group id, members are requested
    // NETWORK_ONLY, so the reload after addPickedMembers asks the network again.
    ListenableFuture<?> members = groupId == null ? Futures.immediateFuture(null)
        : GraphQLQueryExecutor.getInstance(injector).execute(GraphQLRequest.create(
            new MemberPickerData$FetchGroupFriendMemberIdsString().setGroupId(groupId))
            .setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY));
    // allAsList keeps input order: results.get(0) is the bootstrap entity list and results.get(1)
    // is the member query result. If either future fails, onFailure runs and the list stays as it
    // was.
    DefaultAndroidThreadUtil.getInstance(injector).addCallback(
        Futures.allAsList(BootstrapEntitiesLoader.getInstance(injector).load(), members),
        new FutureCallback<List<Object>>() {
          @Override
          public void onSuccess(List<Object> results) {
            ImmutableList.Builder<SimpleUserToken> friends = ImmutableList.builder();
            for (FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge
                : (List<FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges>) results.get(0)) {
              FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable person =
                  edge.getNode().getSearchable();
              // Only entities with a searchable part that the viewer is friends with become rows;
              // a missing profile picture gives a null picture URI instead of a dereference.
              if (person != null && person.isViewerFriend()) {
                friends.add(new SimpleUserToken(new User(person.getId(), new Name(person.getName()), null, null,
                    person.getProfilePicture() == null ? null : person.getProfilePicture().getUri(), false)));
              }
            }
            ImmutableSet.Builder<String> memberIds = ImmutableSet.builder();
            GraphQLResult<MemberPickerDataModels$GroupFriendsMemberPickerDataModel> group =
                (GraphQLResult<MemberPickerDataModels$GroupFriendsMemberPickerDataModel>) results.get(1);
            // Null only when no group id was given, in which case no one is marked as a member.
            if (group != null) {
              for (MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel member
                  : group.getData().getGroupMembers().getNodes()) {
                memberIds.add(member.getId());
              }
            }
            setFriends(friends.build(), memberIds.build());
          }

          @Override
          public void onFailure(Throwable throwable) {
          }
        });
  }

  /** Adds the picked friends to the route's group; once added they show as members. */
  private void addPickedMembers() {
    FbInjector injector = FbInjector.get(getContext());
    // A new random client mutation id is made on each call, and member ids are sent in pick order.
    // groupId is non-null here because the only caller is the action button, and only when a group
    // id is set.
    GroupAddMemberInputData input = new GroupAddMemberInputData()
        .setActorId(String_LoggedInUserIdMethodAutoProvider.getInstance(injector))
        .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
        .setGroupId(groupId)
        .setMemberIds(ImmutableList.copyOf(this.selectedFriendIds));
    DefaultAndroidThreadUtil.getInstance(injector).addCallback(
        GraphQLQueryExecutor.getInstance(injector).execute(GraphQLRequest.createMutationRequest(
            new GroupAddMembersMutation$GroupAddMembersMutationString().setInput(input))),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // On success the picks are cleared and loadPeople runs again, so the added friends
            // return marked as members and none stay picked; on failure the picks are kept.
            selectedFriendIds.clear();
            loadPeople();
          }

          @Override
          public void onFailure(Throwable throwable) {
          }
        });
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.select_visibility_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    NavHeaderView navHeaderView = (NavHeaderView) findViewById(R.id.nav_header);
    navHeaderView.setListener(this.navHeaderListener);
    BetterListView listView = (BetterListView) findViewById(R.id.listView);
    listView.setAdapter(this.adapter);
    // Only SimpleUserToken items toggle a pick; any other adapter item is ignored.
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        Object item = adapter.getItem(position);
        if (item instanceof SimpleUserToken) {
          togglePick((SimpleUserToken) item);
        }
      }
    });
    // Draws whatever friendTokens holds now: the full list if the load has already finished,
    // otherwise an empty list until setFriends runs.
    showFriends();
  }

  /**
   * The friends to choose from, and the ids of those who are already members (shown as such and
   * not pickable).
   */
  public final void setFriends(ImmutableList<SimpleUserToken> friendTokens, ImmutableSet<String> memberIds) {
    this.friendTokens = friendTokens;
    // The member ids reach the row factory before the redraw, so the rows drawn next already know
    // who is a member.
    this.rowViewFactory.setMemberIds(memberIds);
    showFriends();
  }

  private void showFriends() {
    // selectedTokens is rebuilt from scratch. Picked ids with no matching friend token, such as
    // restored ids before the load finishes, stay in the id set but are not shown as selected.
    this.selectedTokens.clear();
    for (SimpleUserToken token : this.friendTokens) {
      if (this.selectedFriendIds.contains(token.getUserKey().getId())) {
        this.selectedTokens.add(token);
      }
    }
    this.adapter.setSelectedTokens(this.selectedTokens);
    // The section list is replaced on every redraw with one section that holds all friends under
    // an empty title.
    this.adapter.setSections(ImmutableList.of(new UserSectionedListSection("", this.friendTokens)));
  }

  private void togglePick(SimpleUserToken token) {
    String userId = token.getUserKey().getId();
    // remove returns false when the id was not picked, so one tap adds the id and the next tap
    // removes it.
    if (!this.selectedFriendIds.remove(userId)) {
      this.selectedFriendIds.add(userId);
    }
    showFriends();
  }

  @Override
  public final void setGroupEditListener(GroupEditFragmentInterface$GroupEditListener<MemberPickerFragment$State> listener) {
    this.editListener = listener;
  }

  @Override
  public final boolean onBackPressed() {
    if (this.editListener != null) {
      this.editListener.onStageBackPressed(GroupEditFragmentInterface$Stage.MEMBER_PICKER, getState());
    }
    // Returns false whether or not a listener was told.
    return false;
  }
}
