package com.facebook.groups.treehouse.members;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter;
import com.facebook.widget.tokenizedtypeahead.ui.listview.UserSectionedListSection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The stage of the group creation flow where the user picks friends to add. The flow hands in the
 * friends to choose from and the ids of those already in the group; a tap on a friend toggles the
 * pick, and the action button completes the stage with the picked ids.
 */
public class MemberPickerFragment extends FbFragment implements CanHandleBackPressed, GroupEditFragmentInterface<MemberPickerFragment$State> {
  private final Set<String> selectedFriendIds = new LinkedHashSet<String>();
  private final List<SimpleUserToken> selectedTokens = Lists.newArrayList();
  private final MemberPickerRowViewFactory rowViewFactory = new MemberPickerRowViewFactory();
  private ImmutableList<SimpleUserToken> friendTokens = ImmutableList.of();
  private TypeaheadAdapter adapter;
  private GroupEditFragmentInterface$GroupEditListener<MemberPickerFragment$State> editListener;

  private final NavHeaderListener navHeaderListener = new NavHeaderListener() {
    @Override
    public void onLeftImageClicked() {
      getActivity().onBackPressed();
    }

    @Override
    public void onRightTextClicked() {
      if (editListener != null) {
        editListener.onStageCompleted(GroupEditFragmentInterface$Stage.MEMBER_PICKER, getState());
      }
    }
  };

  final MemberPickerFragment$State getState() {
    return new MemberPickerFragment$State(ImmutableList.copyOf(this.selectedFriendIds));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context context = getContext();
    this.adapter = TypeaheadAdapter.getInstance(FbInjector.get(context));
    this.adapter.setTokenMatcherWithViewFactory(null, this.rowViewFactory);
    Bundle arguments = getArguments();
    if (arguments != null) {
      MemberPickerFragment$State savedState = (MemberPickerFragment$State) arguments.getParcelable("LoadFromState");
      if (savedState != null && savedState.getSelectedFriendIds() != null) {
        this.selectedFriendIds.addAll(savedState.getSelectedFriendIds());
      }
    }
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
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        Object item = adapter.getItem(position);
        if (item instanceof SimpleUserToken) {
          togglePick((SimpleUserToken) item);
        }
      }
    });
    showFriends();
  }

  /**
   * The friends to choose from, and the ids of those who are already members (shown as such and
   * not pickable).
   */
  public final void setFriends(ImmutableList<SimpleUserToken> friendTokens, ImmutableSet<String> memberIds) {
    this.friendTokens = friendTokens;
    this.rowViewFactory.setMemberIds(memberIds);
    showFriends();
  }

  private void showFriends() {
    this.selectedTokens.clear();
    for (SimpleUserToken token : this.friendTokens) {
      if (this.selectedFriendIds.contains(token.getUserKey().getId())) {
        this.selectedTokens.add(token);
      }
    }
    this.adapter.setSelectedTokens(this.selectedTokens);
    this.adapter.setSections(ImmutableList.of(new UserSectionedListSection("", this.friendTokens)));
  }

  private void togglePick(SimpleUserToken token) {
    String userId = token.getUserKey().getId();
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
    return false;
  }
}
