/*
 * Adapter with two kinds of row. The first levels.size() rows are checkable rows, one per
 * subscription level, and the last row is the push switch. bind copies the levels and the current
 * subscription and push levels from the row data into fields. Each pick first asks
 * GroupSubscriptionController to update and then changes the field, so the rows show the pick
 * without waiting. There are no rows until bind is called.
 */
package com.facebook.groups.treehouse.settings;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels$Edges;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels$Edges;
import com.facebook.groups.widget.preferenceview.CheckablePreferenceView;
import com.facebook.groups.widget.preferenceview.SwitchPreferenceView;
import com.facebook.groups.widget.preferenceview.delegates.SwitchPreferenceDelegate;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The rows of a group's notification settings: one checkable row per subscription level the group
 * offers (the current one checked), then the push notifications switch. A pick is sent through
 * the GroupSubscriptionController and shown at once.
 */
public class GroupSubscriptionAdapter extends BaseAdapter {
  /**
   * View type ids that getItemViewType returns; they must stay between 0 and getViewTypeCount() -
   * 1.
   */
  private static final int LEVEL_ROW = 0;
  private static final int PUSH_ROW = 1;

  private final GroupSubscriptionController controller;
  private final Resources resources;
  /**
   * Null until the first bind. getCount and both choose methods check it, so nothing is shown or
   * sent before then.
   */
  @Nullable private GroupSettingsRowDataInterfaces$GroupSettingsRowData data;
  private ImmutableList<GraphQLGroupSubscriptionLevel> levels = ImmutableList.of();
  /**
   * Local copies that picks overwrite; the next bind resets them from the data.
   */
  private GraphQLGroupSubscriptionLevel subscriptionLevel;
  private GraphQLGroupPushSubscriptionLevel pushLevel;

  @Inject
  public GroupSubscriptionAdapter(GroupSubscriptionController controller, Resources resources) {
    this.controller = controller;
    this.resources = resources;
  }

  public static GroupSubscriptionAdapter getInstance(InjectorLike injector) {
    return new GroupSubscriptionAdapter(
        GroupSubscriptionController.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector));
  }

  public final void bind(GroupSettingsRowDataInterfaces$GroupSettingsRowData data) {
    this.data = data;
    ImmutableList.Builder<GraphQLGroupSubscriptionLevel> builder = ImmutableList.builder();
    // A null level list leaves levels empty, so only the push row is shown.
    if (data.getPossibleSubscriptionLevels() != null) {
      for (GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels$Edges edge :
          data.getPossibleSubscriptionLevels().getEdges()) {
        builder.add(edge.getSubscriptionLevel());
      }
    }
    levels = builder.build();
    subscriptionLevel = data.getSubscriptionLevel();
    pushLevel = data.getPushSubscriptionLevel();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // One row per level plus the push row. Example: three levels give four rows, with positions 0
    // to 2 as levels and position 3 as the switch.
    return data == null ? 0 : levels.size() + 1;
  }

  @Override
  public Object getItem(int position) {
    // Every position at or past the level count is the push row and returns the current push
    // level.
    return position < levels.size() ? levels.get(position) : pushLevel;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    return position < levels.size() ? LEVEL_ROW : PUSH_ROW;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) == LEVEL_ROW) {
      // The cast holds because the list only passes back a recycled view of this position's view
      // type.
      CheckablePreferenceView row = convertView != null
          ? (CheckablePreferenceView) convertView
          : new CheckablePreferenceView(parent.getContext());
      final GraphQLGroupSubscriptionLevel level = levels.get(position);
      // A row is checked when its level equals the current one, and the enum name is passed as the
      // row's third argument.
      row.bindPreference(getLevelTitle(level), level == subscriptionLevel, level.name());
      // A fresh listener is set on every call, because a recycled row may have shown a different
      // level.
      row.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          chooseLevel(level);
        }
      });
      return row;
    }
    SwitchPreferenceView row = convertView != null
        ? (SwitchPreferenceView) convertView
        : new SwitchPreferenceView(parent.getContext());
    row.setDelegate(new SwitchPreferenceDelegate() {
      @Override
      public String getTitle() {
        return resources.getString(R.string.group_push_notification_text_label);
      }

      @Override
      public boolean isChecked() {
        // Any level other than OFF counts as on, the unset value included.
        return pushLevel != GraphQLGroupPushSubscriptionLevel.OFF;
      }

      @Override
      public void onCheckedChanged(boolean isChecked) {
        // Switching on picks the group's first non-OFF push level rather than a fixed one.
        choosePushLevel(isChecked ? pushOnLevel() : GraphQLGroupPushSubscriptionLevel.OFF);
      }
    });
    return row;
  }

  final void chooseLevel(GraphQLGroupSubscriptionLevel level) {
    // Picking the level already shown sends nothing.
    if (data == null || level == subscriptionLevel) {
      return;
    }
    // The controller is given the level being replaced as well as the new one; the field changes
    // only after this call, so the old value is still the one passed.
    controller.updateSubscriptionLevel(data.getPrimaryKey(), subscriptionLevel, level);
    subscriptionLevel = level;
    // Redrawing moves the check mark to the row of the new level.
    notifyDataSetChanged();
  }

  final void choosePushLevel(GraphQLGroupPushSubscriptionLevel level) {
    if (data == null || level == pushLevel) {
      return;
    }
    controller.updatePushSubscriptionLevel(data.getPrimaryKey(), pushLevel, level);
    pushLevel = level;
  }

  /** The group's first push level other than off; the app's enum names no "on" level. */
  private GraphQLGroupPushSubscriptionLevel pushOnLevel() {
    if (data != null && data.getPossiblePushSubscriptionLevels() != null) {
      for (GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels$Edges edge :
          data.getPossiblePushSubscriptionLevels().getEdges()) {
        if (edge.getPushSubscriptionLevel() != GraphQLGroupPushSubscriptionLevel.OFF) {
          return edge.getPushSubscriptionLevel();
        }
      }
    }
    // When the group offers no non-OFF level, the unset value is chosen, and isChecked still reads
    // it as on.
    return GraphQLGroupPushSubscriptionLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  private String getLevelTitle(GraphQLGroupSubscriptionLevel level) {
    switch (level) {
      case ALL_POSTS:
        return resources.getString(R.string.group_notification_text_all);
      case FRIEND_POSTS:
        return resources.getString(R.string.group_notification_text_friends_posts);
      case HIGHLIGHTS:
        return resources.getString(R.string.group_notification_text_highlights);
      // Any other level, an unrecognised one included, gets the push-off text as its title.
      default:
        return resources.getString(R.string.group_push_notification_text_off);
    }
  }
}
