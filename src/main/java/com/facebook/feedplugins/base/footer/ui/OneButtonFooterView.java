/*
 * Single-button footer view inflated from its layout; ROW_TYPE builds one for each row of this
 * type, and setFooterText sets the button's label.
 */
package com.facebook.feedplugins.base.footer.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * A footer that is one button across the story, such as "Find friends"; the whole row takes the
 * click.
 */
public class OneButtonFooterView extends FrameLayout {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      return new OneButtonFooterView(parent.getContext());
    }
  };

  private final TextView textView;

  public OneButtonFooterView(Context context) {
    super(context);
    inflate(context, R.layout.one_button_footer_view, this);
    // Looked up once after inflation and kept, so setFooterText does not search the view tree each
    // time.
    textView = (TextView) findViewById(R.id.one_button_footer_text);
  }

  /**
   * Takes a string resource id, not the text itself.
   */
  public final void setFooterText(int textResId) {
    textView.setText(textResId);
  }
}
