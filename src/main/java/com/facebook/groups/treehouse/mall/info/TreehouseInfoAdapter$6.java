/*
 * Binds the add-cover-photo link in the admin block. It holds no page data, because its listener
 * reads the group id from the adapter.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.widget.text.BetterTextView;

/**
 * Add-cover-photo link for viewers who can add one but are not admins.
 */
class TreehouseInfoAdapter$6 extends StaticAdapter$AbstractSection<BetterTextView> {
    final TreehouseInfoAdapter adapter;

    TreehouseInfoAdapter$6(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type) {
        super(type);
        this.adapter = adapter;
    }

    @Override
    public final void bind(BetterTextView view) {
        view.setText(adapter.resources.getString(R.string.groups_add_cover_photo));
        // A new listener is created on each bind and replaces the previous one.
        view.setOnClickListener(new TreehouseInfoAdapter$6$1(this));
    }
}
