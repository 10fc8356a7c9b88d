/*
 * Bling bar variant inflated from its own layout, which must also hold the container and count
 * ids, plus a link text view whose label and click listener callers set.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.content.Context;
import android.widget.TextView;

import com.facebook.R;

/**
 * A bling bar with a link at its end, such as the one that offers to install Instagram.
 */
public class InstagramBlingBarView extends BlingBarView {
  private final TextView linkView;

  public InstagramBlingBarView(Context context) {
    super(context, R.layout.instagram_bling_bar_view);
    linkView = (TextView) findViewById(R.id.bling_bar_link);
  }

  public final void setLinkText(int textResId) {
    linkView.setText(textResId);
  }

  public final void setLinkTextOnClickListener(OnClickListener listener) {
    linkView.setOnClickListener(listener);
  }
}
