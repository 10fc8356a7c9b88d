/*
 * Binds the edit-settings link, which is the last item inside the admin block for admins, and
 * attaches a nested listener built with this section.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.widget.text.BetterTextView;

/**
 * Edit-settings link shown to admins. It takes priority over the add-cover-photo link.
 */
class TreehouseInfoAdapter$5 extends StaticAdapter$AbstractSection<BetterTextView> {
    final TreehouseInfoAdapter adapter;
    /**
     * bind does not read this; it is kept for the nested click listener.
     */
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$5(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.pageData = pageData;
    }

    @Override
    public final void bind(BetterTextView view) {
        view.setText(adapter.resources.getString(R.string.groups_info_edit_settings_link));
        // The section itself is passed, so the listener reads the adapter and the page data
        // through it at tap time.
        view.setOnClickListener(new TreehouseInfoAdapter$5$1(this));
    }
}
