/*
 * A frame inflated from one layout that holds a text label, an icon and a progress bar; selecting
 * it swaps the icon for the spinner, and the label and icon setters return the view so calls can
 * be chained.
 */
package com.facebook.feed.rows.sections.hidden.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.CustomFrameLayout;

public class FeedHiddenUnitActionItemView extends CustomFrameLayout {
    private TextView textView;
    private ImageView imageView;
    private ProgressBar progressBar;

    public FeedHiddenUnitActionItemView(Context context) {
        super(context);
        setContentView(R.layout.feed_hidden_story_item);
        this.textView = (TextView) getView(R.id.feed_hidden_story_item_text);
        this.imageView = (ImageView) getView(R.id.feed_hidden_story_item_image);
        this.progressBar = (ProgressBar) getView(R.id.feed_hidden_story_item_progress);
    }

    private FeedHiddenUnitActionItemView showProgress(boolean visible) {
        int i = 0;
        // Progress and icon share one slot, so exactly one of the two
        // is shown.
        this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        ImageView imageView = this.imageView;
        if (visible) {
            // 8 is View.GONE and the starting 0 is View.VISIBLE, so a selected item hides its icon
            // while an unselected one shows it.
            i = 8;
        }
        imageView.setVisibility(i);
        return this;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Every setSelected call, true or false, also updates the spinner and icon, so clearing
        // the selection brings the icon back.
        showProgress(selected);
    }

    public final FeedHiddenUnitActionItemView setLabel(String label) {
        this.textView.setText(label);
        return this;
    }

    public final FeedHiddenUnitActionItemView setIcon(Drawable icon) {
        this.imageView.setImageDrawable(icon);
        return this;
    }

    /**
     * Clicks go to the label only, not to the whole frame, so the icon and spinner areas are not
     * clickable.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.textView.setOnClickListener(listener);
    }
}
