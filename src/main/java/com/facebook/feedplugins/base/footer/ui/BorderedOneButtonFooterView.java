/*
 * One-button footer that starts with a bordered background; ROW_TYPE lets the feed create one for
 * each row of this type.
 */
package com.facebook.feedplugins.base.footer.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * A one-button footer drawn inside a border.
 */
public class BorderedOneButtonFooterView extends OneButtonFooterView {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      return new BorderedOneButtonFooterView(parent.getContext());
    }
  };

  public BorderedOneButtonFooterView(Context context) {
    super(context);
    // This is only the starting background; a binder that sets another background later replaces
    // it.
    setBackgroundResource(R.drawable.bordered_footer_background);
  }
}
