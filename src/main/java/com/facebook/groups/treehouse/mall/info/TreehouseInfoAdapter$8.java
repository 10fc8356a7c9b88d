/*
 * Notification-setting row section, added by addMemberSettingsSection only when the viewer's join
 * state is MEMBER. Binding hands the group's common data to the preference view's bindSettings. It
 * then installs TreehouseInfoAdapter$8$1, so a tap starts the settings intent built from that same
 * data.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.widget.preferenceview.GroupNotificationsSettingPreferenceView;

class TreehouseInfoAdapter$8 extends StaticAdapter$AbstractSection<GroupNotificationsSettingPreferenceView> {
    final TreehouseInfoAdapter adapter;
    final GroupsCommonDataInterfaces$GroupCommonData data;

    TreehouseInfoAdapter$8(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            GroupsCommonDataInterfaces$GroupCommonData data) {
        super(type);
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void bind(GroupNotificationsSettingPreferenceView view) {
        view.bindSettings(data);
        view.setOnClickListener(new TreehouseInfoAdapter$8$1(this));
    }
}
