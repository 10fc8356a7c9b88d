/*
 * Clickable span laid over the expand text of a collapsed description. A tap sets the adapter's
 * descriptionExpanded flag and notifies the adapter, so the description row rebinds with the full
 * text.
 */
package com.facebook.groups.treehouse.mall;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.R;

class TreehouseMallHeaderAdapter$16 extends ClickableSpan {
    final Resources resources;
    final TreehouseMallHeaderAdapter adapter;

    TreehouseMallHeaderAdapter$16(TreehouseMallHeaderAdapter adapter, Resources resources) {
        this.adapter = adapter;
        this.resources = resources;
    }

    @Override
    public void onClick(View view) {
        this.adapter.descriptionExpanded = true;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Drawn without an underline and in the expand color, which is read from the stored
        // Resources on each draw.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.resources.getColor(R.color.treehouse_mall_expand_description_color));
    }
}
