/*
 * Adapter section that gives one nag card its button listeners. Both listeners are fields built
 * once per section, and both reset the nag helper before calling changeListener; they differ only
 * in the wasCanceled flag they pass.
 */
package com.facebook.groups.treehouse.mall;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.friendsnag.TreehouseFriendsNagHelper;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * Single-row adapter section that asks the members of a small group to add their friends. Either
 * button ends the nag and tells changeListener, which redraws the header.
 */
public class TreehouseMallFriendsNagSection implements StaticAdapter$Section {

  /**
   * Shared by every instance, so all these sections report the same view type and reuse each
   * other's views.
   */
  static final StaticAdapter$ViewType<TreehouseMallFriendsNagView> viewType =
      new StaticAdapter$ViewType<TreehouseMallFriendsNagView>() {
        @Override
        public TreehouseMallFriendsNagView createView(ViewGroup parent) {
          // A new card is created with the parent's context whenever the adapter has no view of
          // this type to reuse.
          return new TreehouseMallFriendsNagView(parent.getContext());
        }
      };

  /**
   * The helper is reset before onChange, so a header redraw started by the listener already sees
   * the nag as ended.
   */
  private final OnClickListener addClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      friendsNagHelper.reset();
      changeListener.onChange(v, false);
    }
  };

  /**
   * This matches the add listener except for the wasCanceled value, so a dismiss also ends the
   * nag.
   */
  private final OnClickListener dismissClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      friendsNagHelper.reset();
      changeListener.onChange(v, true);
    }
  };

  final TreehouseMallFriendsNagSection$OnChangeListener changeListener;
  final GroupsCommonDataInterfaces$GroupCommonData groupData;
  final TreehouseFriendsNagHelper friendsNagHelper;

  @Inject
  public TreehouseMallFriendsNagSection(
      @Assisted TreehouseMallFriendsNagSection$OnChangeListener changeListener,
      @Assisted GroupsCommonDataInterfaces$GroupCommonData groupData,
      TreehouseFriendsNagHelper friendsNagHelper) {
    this.changeListener = changeListener;
    this.groupData = groupData;
    this.friendsNagHelper = friendsNagHelper;
  }

  @Override
  public StaticAdapter$ViewType getViewType() {
    return viewType;
  }

  @Override
  public void bind(View view) {
    // Listeners are set again on every bind, since a recycled view may hold another section's.
    TreehouseMallFriendsNagView nagView = (TreehouseMallFriendsNagView) view;
    nagView.setAddListener(addClickListener);
    nagView.setDismissListener(dismissClickListener);
  }
}
