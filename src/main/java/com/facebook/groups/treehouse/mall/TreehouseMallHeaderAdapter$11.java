/*
 * Binds the description row's text from the group's getDescription2 value. Once the adapter's
 * descriptionExpanded flag is set, it shows the text in full. Until then it passes the text,
 * together with the adapter's clickable expand text, to
 * TreehouseMallDescriptionUtil.buildDescription.
 */
package com.facebook.groups.treehouse.mall;

import android.view.View;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.widget.text.BetterTextView;

class TreehouseMallHeaderAdapter$11 extends StaticAdapter$AbstractSection<View> {
    final GroupsCommonDataInterfaces$GroupCommonData groupData;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$11(TreehouseMallHeaderAdapter adapter, StaticAdapter$ViewType type, GroupsCommonDataInterfaces$GroupCommonData groupData) {
        super(type);
        this.adapter = adapter;
        this.groupData = groupData;
    }

    @Override
    public final void bind(View view) {
        BetterTextView betterTextView = (BetterTextView) view.findViewById(R.id.treehouse_mall_description_text);
        // The flag becomes true only through the expand span's click. That click also calls
        // notifyDataSetChanged, so the list rebinds the row and this bind takes the full-text
        // branch.
        if (this.adapter.descriptionExpanded) {
            betterTextView.setText(this.groupData.getDescription2());
        } else {
            betterTextView.setText(TreehouseMallDescriptionUtil.buildDescription(this.groupData.getDescription2(), this.adapter.buildExpandDescription(view.getContext().getResources())));
        }
    }
}
