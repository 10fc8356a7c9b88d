/*
 * Search row section, added by addSearchSection when the mall search experiment config enables it.
 * Binding sets a fixed label on the text view and installs TreehouseInfoAdapter$7$1 as its click
 * listener.
 */
package com.facebook.groups.treehouse.mall.info;

import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.widget.text.BetterTextView;

class TreehouseInfoAdapter$7 extends StaticAdapter$AbstractSection<BetterTextView> {
    final TreehouseInfoAdapter adapter;

    TreehouseInfoAdapter$7(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type) {
        super(type);
        this.adapter = adapter;
    }

    @Override
    public final void bind(BetterTextView view) {
        view.setText("Search in this Group");
        view.setOnClickListener(new TreehouseInfoAdapter$7$1(this));
    }
}
