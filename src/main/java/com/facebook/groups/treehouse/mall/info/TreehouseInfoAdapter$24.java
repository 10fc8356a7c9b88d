/*
 * See-more row section of the photos block, added by addPhotosSection whenever the group has at
 * least one media edge. Binding only installs TreehouseInfoAdapter$24$1 as the row's click
 * listener, passing this section so the listener can reach adapter and pageData.
 */
package com.facebook.groups.treehouse.mall.info;

import android.view.View;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;

class TreehouseInfoAdapter$24 extends StaticAdapter$AbstractSection<View> {
    final TreehouseInfoAdapter adapter;
    final FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData;

    TreehouseInfoAdapter$24(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type,
            FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
        super(type);
        this.adapter = adapter;
        this.pageData = pageData;
    }

    @Override
    public final void bind(View view) {
        view.setOnClickListener(new TreehouseInfoAdapter$24$1(this));
    }
}
