/*
 * Gathers one shared view-type factory per kind of group settings row into static constants, plus
 * a single list holding all of them. Seven factories are instances of sibling
 * GroupsSettingAdapterRows classes, while the divider instead inflates a layout resource. Since
 * every field is static final, each factory is created once, when the class initializes, and the
 * same instance is reused afterwards.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$InflatingViewType;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.groupsettingsheader.GroupSettingsHeaderView;
import com.facebook.groups.widget.groupsettingsrow.AllGroupsSettingsRowView;
import com.facebook.groups.widget.groupsettingsrow.GroupSettingsRowView;
import com.facebook.groups.widget.preferencecategoryheading.PreferenceCategoryHeadingView;
import com.facebook.groups.widget.preferenceview.GeneralPreferenceView;
import com.facebook.groups.widget.preferenceview.PushNotificationsPreferenceView;
import com.facebook.groups.widget.preferenceview.SwitchPreferenceView;
import com.google.common.collect.ImmutableList;

public class GroupsSettingAdapterRows {
    static final StaticAdapter$ViewType<GroupSettingsHeaderView> headerViewType = new GroupsSettingAdapterRows$1();
    static final StaticAdapter$ViewType<PushNotificationsPreferenceView> pushNotificationsPreferenceViewType =
            new GroupsSettingAdapterRows$2();
    static final StaticAdapter$ViewType<SwitchPreferenceView> switchPreferenceViewType =
            new GroupsSettingAdapterRows$3();
    static final StaticAdapter$ViewType<PreferenceCategoryHeadingView> preferenceCategoryHeadingViewType =
            new GroupsSettingAdapterRows$4();
    static final StaticAdapter$ViewType<GroupSettingsRowView> groupSettingsRowViewType =
            new GroupsSettingAdapterRows$5();
    static final StaticAdapter$ViewType<AllGroupsSettingsRowView> allGroupsSettingsRowViewType =
            new GroupsSettingAdapterRows$6();
    static final StaticAdapter$ViewType<GeneralPreferenceView> generalPreferenceViewType =
            new GroupsSettingAdapterRows$7();
    /**
     * Unlike the others, this type builds its view by inflating the groups_settings_divider
     * layout, so it is typed only as a plain View.
     */
    static final StaticAdapter$ViewType<View> dividerViewType =
            new StaticAdapter$InflatingViewType(R.layout.groups_settings_divider);
    /**
     * Must stay below every field it lists: static fields initialize in source order, so a field
     * declared later would still be null here, and ImmutableList.of throws NullPointerException on
     * a null element, failing class initialization.
     */
    static final ImmutableList<StaticAdapter$ViewType<?>> allViewTypes =
            ImmutableList.of(
                    headerViewType,
                    pushNotificationsPreferenceViewType,
                    switchPreferenceViewType,
                    preferenceCategoryHeadingViewType,
                    groupSettingsRowViewType,
                    allGroupsSettingsRowViewType,
                    generalPreferenceViewType,
                    dividerViewType);
}
