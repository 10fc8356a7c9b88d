/*
 * Defines every row view type the Treehouse info list can show and gathers them into VIEW_TYPES.
 * Ten types inflate a layout resource through InflatingViewType; the other six build their view in
 * code from the parent's context. The fields carry no per-row data, so one set serves every
 * adapter, and each field's identity is what keeps unlike rows from sharing recycled views.
 */
package com.facebook.groups.treehouse.mall.info;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$InflatingViewType;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.widget.infoview.InfoEventRowView;
import com.facebook.groups.widget.infoview.InfoTitleRowView;
import com.facebook.groups.widget.preferenceview.GroupNotificationsSettingPreferenceView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableList;

/**
 * Row view types for the Treehouse info list, shared as static singletons so every adapter reuses
 * the same type identities.
 */
public class TreehouseInfoAdapterRows {
  static final StaticAdapter$ViewType<View> DESCRIPTION =
      new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_info_about);

  /**
   * The type parameter is the support-library GridLayout, not the framework one, so the root of
   * this layout has to be that class.
   */
  static final StaticAdapter$ViewType<GridLayout> PHOTO_GRID =
      new StaticAdapter$InflatingViewType<GridLayout>(R.layout.treehouse_info_photogridlayout);

  static final StaticAdapter$ViewType<View> SEE_MORE =
      new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_info_see_all);

  /**
   * FOOTER_LINK, LINK and adminLinkViewType all yield a BetterTextView but inflate different
   * layouts, so they stay separate types and a recycled view keeps the styling of its own layout.
   */
  static final StaticAdapter$ViewType<BetterTextView> FOOTER_LINK =
      new StaticAdapter$InflatingViewType<BetterTextView>(R.layout.treehouse_info_lowpriority_link);

  static final StaticAdapter$ViewType<View> LOADING =
      new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_progress_bar);

  static final StaticAdapter$ViewType<BetterTextView> LINK =
      new StaticAdapter$InflatingViewType<BetterTextView>(R.layout.treehouse_info_highpriority_link);

  static final StaticAdapter$ViewType<LinearLayout> LINK_WITH_COUNT =
      new StaticAdapter$InflatingViewType<LinearLayout>(R.layout.treehouse_info_linkwithcount);

  static final StaticAdapter$ViewType<BetterTextView> adminLinkViewType =
      new StaticAdapter$InflatingViewType<BetterTextView>(R.layout.treehouse_info_admin_link);

  /**
   * ITEM_DIVIDER and LINK_DIVIDER differ only in which padded divider layout they inflate; as
   * separate types, neither is reused in place of the other.
   */
  static final StaticAdapter$ViewType<View> ITEM_DIVIDER =
      new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_info_padded_divider);

  static final StaticAdapter$ViewType<View> LINK_DIVIDER =
      new StaticAdapter$InflatingViewType<View>(R.layout.treehouse_info_left_padded_divider);

  /**
   * Built in code so the row gets ListView layout params, full width and wrap-content height,
   * which a ListView child needs.
   */
  static final StaticAdapter$ViewType<LinearLayout> linearRowViewType =
      new StaticAdapter$ViewType<LinearLayout>() {
        @Override
        public LinearLayout createView(ViewGroup viewGroup) {
          // Taking the context from the parent list gives the row the same theme and resources as
          // the list it sits in.
          LinearLayout linearLayout = new LinearLayout(viewGroup.getContext());
          linearLayout.setLayoutParams(
              new ListView.LayoutParams(
                  ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT));
          // Returned empty, with no children and no orientation set, so LinearLayout's default
          // horizontal orientation applies until binding changes it.
          return linearLayout;
        }
      };

  /**
   * GROUP_BORDER and GROUP_SPACER both create bare Views but stay distinct types, so their
   * rows are recycled separately.
   */
  static final StaticAdapter$ViewType<View> GROUP_BORDER =
      new StaticAdapter$ViewType<View>() {
        @Override
        public View createView(ViewGroup viewGroup) {
          // Nothing is set on this view here, so its size and look come only from how the row is
          // bound.
          return new View(viewGroup.getContext());
        }
      };

  /**
   * TITLE, EVENT and NOTIFICATION_SETTING construct their custom view classes directly from the
   * parent's context, with no layout resource involved.
   */
  static final StaticAdapter$ViewType<InfoTitleRowView> TITLE =
      new StaticAdapter$ViewType<InfoTitleRowView>() {
        @Override
        public InfoTitleRowView createView(ViewGroup viewGroup) {
          return new InfoTitleRowView(viewGroup.getContext());
        }
      };

  static final StaticAdapter$ViewType<InfoEventRowView> EVENT =
      new StaticAdapter$ViewType<InfoEventRowView>() {
        @Override
        public InfoEventRowView createView(ViewGroup viewGroup) {
          return new InfoEventRowView(viewGroup.getContext());
        }
      };

  static final StaticAdapter$ViewType<GroupNotificationsSettingPreferenceView> NOTIFICATION_SETTING =
      new StaticAdapter$ViewType<GroupNotificationsSettingPreferenceView>() {
    @Override
    public GroupNotificationsSettingPreferenceView createView(ViewGroup viewGroup) {
      return new GroupNotificationsSettingPreferenceView(viewGroup.getContext());
    }
  };

  static final StaticAdapter$ViewType<View> GROUP_SPACER =
      new StaticAdapter$ViewType<View>() {
        @Override
        public View createView(ViewGroup viewGroup) {
          // Built exactly like GROUP_BORDER; only this field's own identity, and its place at the
          // end of VIEW_TYPES, sets it apart.
          return new View(viewGroup.getContext());
        }
      };

  /**
   * Each type's position in this list sets its view type index in the adapter; reordering or
   * leaving one out changes recycling or breaks rows of that type.
   */
  static final ImmutableList<StaticAdapter$ViewType<?>> VIEW_TYPES =
      ImmutableList.<StaticAdapter$ViewType<?>>of(
          TITLE,
          GROUP_BORDER,
          linearRowViewType,
          NOTIFICATION_SETTING,
          DESCRIPTION,
          EVENT,
          SEE_MORE,
          FOOTER_LINK,
          ITEM_DIVIDER,
          LINK_DIVIDER,
          LINK,
          LOADING,
          PHOTO_GRID,
          LINK_WITH_COUNT,
          adminLinkViewType,
          GROUP_SPACER);
}
