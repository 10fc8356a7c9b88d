/*
 * Adds to the likable header a subtitle view, found in the same layout, that shows who posted the
 * story.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;

/**
 * The likable header of a page's story posted by one of its admins, with the line naming the
 * admin under the title.
 */
public class PageAdminHeaderView extends DefaultLikableHeaderView {
  private final TextView postedBySubtitleView;

  public PageAdminHeaderView(Context context) {
    super(context);
    postedBySubtitleView = (TextView) getView(R.id.likable_header_subtitle);
  }

  public final void setPostedBySubtitle(String postedBySubtitle) {
    postedBySubtitleView.setText(postedBySubtitle);
    // The subtitle view is made visible only here, once its text is set.
    postedBySubtitleView.setVisibility(View.VISIBLE);
  }
}
