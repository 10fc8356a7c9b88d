/*
 * Supplies the view factory for switch preference rows; every createView call returns a new
 * SwitchPreferenceView.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.preferenceview.SwitchPreferenceView;

final class GroupsSettingAdapterRows$3 implements StaticAdapter$ViewType {
    @Override
    public final View createView(ViewGroup parent) {
        return newSwitchPreferenceView(parent);
    }

    private static SwitchPreferenceView newSwitchPreferenceView(ViewGroup parent) {
        // Uses the parent's Context to build the view but does not add the view to parent.
        return new SwitchPreferenceView(parent.getContext());
    }
}
