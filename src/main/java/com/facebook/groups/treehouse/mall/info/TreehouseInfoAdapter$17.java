/*
 * Clickable span that expands the description when tapped and draws the expand link without an
 * underline in its own color.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.R;

/**
 * Click span on the expand text of the description: marks it expanded and redraws the list.
 */
class TreehouseInfoAdapter$17 extends ClickableSpan {
    final TreehouseInfoAdapter adapter;
    final Resources resources;

    TreehouseInfoAdapter$17(TreehouseInfoAdapter adapter, Resources resources) {
        this.adapter = adapter;
        this.resources = resources;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the redraw, so the rebind draws the full description.
        TreehouseInfoAdapter.markDescriptionExpanded(adapter);
        // Notifying the adapter makes it bind its rows again, which is when the new flag takes
        // effect.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The underline is removed and the color comes from resources, so the link is styled only
        // by that color.
        textPaint.setUnderlineText(false);
        textPaint.setColor(resources.getColor(R.color.treehouse_mall_expand_description_color));
    }
}
