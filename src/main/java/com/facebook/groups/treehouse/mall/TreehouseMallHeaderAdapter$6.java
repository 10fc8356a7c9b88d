/*
 * Inflates the description row without attaching it to the parent. Its text view gets
 * LinkMovementMethod so that a clickable span in the bound text, such as the expand link, receives
 * taps.
 */
package com.facebook.groups.treehouse.mall;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.widget.text.BetterTextView;

final class TreehouseMallHeaderAdapter$6 implements StaticAdapter$ViewType<View> {
    @Override
    public final View createView(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.treehouse_mall_description, parent, false);
        ((BetterTextView) inflate.findViewById(R.id.treehouse_mall_description_text)).setMovementMethod(LinkMovementMethod.getInstance());
        return inflate;
    }
}
