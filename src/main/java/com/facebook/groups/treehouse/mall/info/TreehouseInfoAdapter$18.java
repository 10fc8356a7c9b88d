/*
 * Description row section that puts the group's description text into the row's
 * treehouse_info_about_description view. While the adapter's descriptionExpanded flag is false,
 * TreehouseMallDescriptionUtil builds the text with the adapter's shared expand-link spannable
 * attached. Once the flag is set, the full description is shown unchanged.
 */
package com.facebook.groups.treehouse.mall.info;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.mall.TreehouseMallDescriptionUtil;
import com.facebook.widget.text.BetterTextView;

class TreehouseInfoAdapter$18 extends StaticAdapter$AbstractSection<View> {
    final TreehouseInfoAdapter adapter;
    final GroupsCommonDataInterfaces$GroupCommonData data;

    TreehouseInfoAdapter$18(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            GroupsCommonDataInterfaces$GroupCommonData data) {
        super(type);
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    @SuppressLint("NewApi")
    public final void bind(View view) {
        BetterTextView descriptionView = (BetterTextView) view.findViewById(R.id.treehouse_info_about_description);
        // The flag is read on every bind, so a rebind after markDescriptionExpanded has set it
        // shows the full text.
        if (adapter.descriptionExpanded) {
            descriptionView.setText(data.getDescription2());
        } else {
            Spannable expandLink = TreehouseInfoAdapter.getExpandDescriptionSpannable(adapter, view.getContext().getResources());
            descriptionView.setText(TreehouseMallDescriptionUtil.buildDescription(data.getDescription2(), expandLink));
        }
        // Web URLs are linkified after setText, and LinkMovementMethod lets the clickable spans in
        // the text respond to taps.
        Linkify.addLinks(descriptionView, Linkify.WEB_URLS);
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        // setTextIsSelectable is only available from Honeycomb on, which is why this version check
        // and the NewApi suppression exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            descriptionView.setTextIsSelectable(true);
        }
    }
}
