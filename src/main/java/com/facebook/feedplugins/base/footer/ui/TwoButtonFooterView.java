/*
 * Two-button footer view whose buttons all come from its inflated layout; ROW_TYPE creates one per
 * row of this type, and no button is looked up or bound here.
 */
package com.facebook.feedplugins.base.footer.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * A footer of two buttons side by side.
 */
public class TwoButtonFooterView extends FrameLayout {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      return new TwoButtonFooterView(parent.getContext());
    }
  };

  public TwoButtonFooterView(Context context) {
    super(context);
    // Inflates the layout with this view as its parent.
    inflate(context, R.layout.two_button_footer_view, this);
  }
}
