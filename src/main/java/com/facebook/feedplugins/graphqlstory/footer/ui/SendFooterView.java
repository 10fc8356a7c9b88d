/*
 * A footer row type that inflates its own layout resource through DefaultFooterView. ROW_TYPE is
 * how a feed adapter creates it, with a fresh view made for each call.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * The four-button footer: like, comment, share and send.
 */
public class SendFooterView extends DefaultFooterView {
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      // The view takes the parent's context, so it picks up the parent's theme. It is not attached
      // here; the caller adds it to parent.
      return new SendFooterView(parent.getContext());
    }
  };

  public SendFooterView(Context context) {
    super(context, R.layout.send_footer_view);
  }
}
