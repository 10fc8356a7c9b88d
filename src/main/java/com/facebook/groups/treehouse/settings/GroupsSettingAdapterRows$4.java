/*
 * Supplies the view factory for preference category heading rows, returning a new
 * PreferenceCategoryHeadingView on each createView call.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.preferencecategoryheading.PreferenceCategoryHeadingView;

final class GroupsSettingAdapterRows$4 implements StaticAdapter$ViewType {
    @Override
    public final View createView(ViewGroup parent) {
        return newPreferenceCategoryHeadingView(parent);
    }

    private static PreferenceCategoryHeadingView newPreferenceCategoryHeadingView(ViewGroup parent) {
        // Nothing is cached: two calls with the same parent give two distinct views, each built
        // from parent's Context.
        return new PreferenceCategoryHeadingView(parent.getContext());
    }
}
