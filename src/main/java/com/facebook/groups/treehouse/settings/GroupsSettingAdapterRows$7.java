/*
 * Row factory for general preference rows: each createView call builds a new GeneralPreferenceView
 * on the parent's context.
 */
package com.facebook.groups.treehouse.settings;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.preferenceview.GeneralPreferenceView;

/**
 * View type for general preference rows. It keeps no state, so the single static instance can be shared.
 */
final class GroupsSettingAdapterRows$7 implements StaticAdapter$ViewType {
  @Override
  public final View createView(ViewGroup parent) {
    // The parent only supplies the context; the view is returned without being attached to it.
    return new GeneralPreferenceView(parent.getContext());
  }
}
