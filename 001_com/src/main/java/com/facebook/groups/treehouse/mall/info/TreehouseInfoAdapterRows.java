package com.facebook.groups.treehouse.mall.info;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter.InflatingViewType;
import com.facebook.groups.staticadapter.StaticAdapter.ViewType;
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
  static final ViewType<View> aboutViewType =
      new InflatingViewType<View>(R.layout.treehouse_info_about);

  static final ViewType<GridLayout> photoGridViewType =
      new InflatingViewType<GridLayout>(R.layout.treehouse_info_photogridlayout);

  static final ViewType<View> seeAllViewType =
      new InflatingViewType<View>(R.layout.treehouse_info_see_all);

  static final ViewType<BetterTextView> lowPriorityLinkViewType =
      new InflatingViewType<BetterTextView>(R.layout.treehouse_info_lowpriority_link);

  static final ViewType<View> progressBarViewType =
      new InflatingViewType<View>(R.layout.treehouse_progress_bar);

  static final ViewType<BetterTextView> highPriorityLinkViewType =
      new InflatingViewType<BetterTextView>(R.layout.treehouse_info_highpriority_link);

  static final ViewType<LinearLayout> linkWithCountViewType =
      new InflatingViewType<LinearLayout>(R.layout.treehouse_info_linkwithcount);

  static final ViewType<BetterTextView> adminLinkViewType =
      new InflatingViewType<BetterTextView>(R.layout.treehouse_info_admin_link);

  static final ViewType<View> paddedDividerViewType =
      new InflatingViewType<View>(R.layout.treehouse_info_padded_divider);

  static final ViewType<View> leftPaddedDividerViewType =
      new InflatingViewType<View>(R.layout.treehouse_info_left_padded_divider);

  /**
   * Built in code so the row gets ListView layout params, full width and wrap-content height,
   * which a ListView child needs.
   */
  static final ViewType<LinearLayout> linearRowViewType =
      new ViewType<LinearLayout>() {
        @Override
        public LinearLayout createView(ViewGroup viewGroup) {
          LinearLayout linearLayout = new LinearLayout(viewGroup.getContext());
          linearLayout.setLayoutParams(
              new ListView.LayoutParams(
                  ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT));
          return linearLayout;
        }
      };

  /**
   * viewRowViewType and extraViewType both create bare Views but stay distinct types, so their
   * rows are recycled separately.
   */
  static final ViewType<View> viewRowViewType =
      new ViewType<View>() {
        @Override
        public View createView(ViewGroup viewGroup) {
          return new View(viewGroup.getContext());
        }
      };

  static final ViewType<InfoTitleRowView> infoTitleViewType =
      new ViewType<InfoTitleRowView>() {
        @Override
        public InfoTitleRowView createView(ViewGroup viewGroup) {
          return new InfoTitleRowView(viewGroup.getContext());
        }
      };

  static final ViewType<InfoEventRowView> infoEventViewType =
      new ViewType<InfoEventRowView>() {
        @Override
        public InfoEventRowView createView(ViewGroup viewGroup) {
          return new InfoEventRowView(viewGroup.getContext());
        }
      };

  static final ViewType<GroupNotificationsSettingPreferenceView> notificationsSettingViewType =
      new ViewType<GroupNotificationsSettingPreferenceView>() {
    @Override
    public GroupNotificationsSettingPreferenceView createView(ViewGroup viewGroup) {
      return new GroupNotificationsSettingPreferenceView(viewGroup.getContext());
    }
  };

  static final ViewType<View> extraViewType =
      new ViewType<View>() {
        @Override
        public View createView(ViewGroup viewGroup) {
          return new View(viewGroup.getContext());
        }
      };

  /**
   * Each type's position in this list sets its view type index in the adapter; reordering or
   * leaving one out changes recycling or breaks rows of that type.
   */
  static final ImmutableList<ViewType<?>> allViewTypes =
      ImmutableList.<ViewType<?>>of(
          infoTitleViewType,
          viewRowViewType,
          linearRowViewType,
          notificationsSettingViewType,
          aboutViewType,
          infoEventViewType,
          seeAllViewType,
          lowPriorityLinkViewType,
          paddedDividerViewType,
          leftPaddedDividerViewType,
          highPriorityLinkViewType,
          progressBarViewType,
          photoGridViewType,
          linkWithCountViewType,
          adminLinkViewType,
          extraViewType);
}
