/*
 * Defines each row kind once as a shared constant that builds its view. Some kinds build the view
 * in code from the parent's context, and others inflate a layout resource. VIEW_TYPES gathers all
 * the kinds for a static adapter. A kind's position in that list is what the adapter uses, so
 * reordering or inserting entries changes the id of every kind after them.
 */
package com.facebook.groups.treehouse.editsettings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$InflatingViewType;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.preferenceview.CheckablePreferenceView;
import com.facebook.groups.widget.preferenceview.GeneralPreferenceView;
import com.facebook.groups.widget.preferenceview.SwitchPreferenceView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;

/**
 * The kinds of rows in a group's edit settings list. A row's view type id is its index in
 * VIEW_TYPES.
 */
public class GroupEditSettingsAdapterRows {
  /**
   * The view is built from the parent's context, so it gets that context's theme, and nothing else
   * is set on it here.
   */
  static final StaticAdapter$ViewType<GeneralPreferenceView> GENERAL = new StaticAdapter$ViewType<GeneralPreferenceView>() {
    @Override
    public GeneralPreferenceView createView(ViewGroup parent) {
      return new GeneralPreferenceView(parent.getContext());
    }
  };

  static final StaticAdapter$ViewType<SwitchPreferenceView> SWITCH = new StaticAdapter$ViewType<SwitchPreferenceView>() {
    @Override
    public SwitchPreferenceView createView(ViewGroup parent) {
      return new SwitchPreferenceView(parent.getContext());
    }
  };

  static final StaticAdapter$ViewType<CheckablePreferenceView> CHECKABLE = new StaticAdapter$ViewType<CheckablePreferenceView>() {
    @Override
    public CheckablePreferenceView createView(ViewGroup parent) {
      return new CheckablePreferenceView(parent.getContext());
    }
  };

  /**
   * A section heading.
   */
  static final StaticAdapter$ViewType<BetterTextView> HEADER = new StaticAdapter$ViewType<BetterTextView>() {
    @Override
    public BetterTextView createView(ViewGroup parent) {
      return new BetterTextView(parent.getContext());
    }
  };

  /**
   * The note under a setting that explains its current value.
   */
  static final StaticAdapter$ViewType<BetterTextView> SETTING_FOOTNOTE = new StaticAdapter$ViewType<BetterTextView>() {
    // This uses the same view class as HEADER but is a separate kind: HEADER is id 3 and this is
    // id 4, so the adapter can tell the two apart by id.
    @Override
    public BetterTextView createView(ViewGroup parent) {
      return new BetterTextView(parent.getContext());
    }
  };

  /**
   * Inflating kinds take their whole view from a layout resource; PRIVACY is id 5, DIVIDER 6,
   * FOOTNOTE 7 and SPACER 8.
   */
  static final StaticAdapter$ViewType<LinearLayout> PRIVACY =
      new StaticAdapter$InflatingViewType<LinearLayout>(R.layout.group_edit_settings_privacy_row);

  static final StaticAdapter$ViewType<View> DIVIDER =
      new StaticAdapter$InflatingViewType<View>(R.layout.groups_settings_divider);

  static final StaticAdapter$ViewType<View> FOOTNOTE =
      new StaticAdapter$InflatingViewType<View>(R.layout.group_edit_settings_footnote);

  static final StaticAdapter$ViewType<View> SPACER =
      new StaticAdapter$InflatingViewType<View>(R.layout.group_edit_settings_spacer);

  /**
   * The order fixes the ids, from GENERAL at 0 to SPACER at 8, so add new kinds at the end to keep
   * existing ids.
   */
  static final ImmutableList<StaticAdapter$ViewType<?>> VIEW_TYPES = ImmutableList.<StaticAdapter$ViewType<?>>of(
      GENERAL, SWITCH, CHECKABLE, HEADER, SETTING_FOOTNOTE, PRIVACY, DIVIDER, FOOTNOTE, SPACER);

  /**
   * The class holds only static constants, and no instance is ever made.
   */
  private GroupEditSettingsAdapterRows() {
  }
}
