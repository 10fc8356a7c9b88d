/*
 * A bling bar that adds a play-count line. It hands BlingBarView its own layout, keeps the plays
 * TextView from that layout, and formats the count with a plural string.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.content.Context;
import android.widget.TextView;

import com.facebook.R;

/**
 * A bling bar that also shows how many times the story's video was played.
 */
public class VideoPlaysBlingBarView extends BlingBarView {
  private final TextView playsView;

  public VideoPlaysBlingBarView(Context context) {
    super(context, R.layout.video_plays_bling_bar_view);
    // The plays view is looked up once, after the superclass constructor has been given this
    // layout.
    playsView = (TextView) findViewById(R.id.bling_bar_plays);
  }

  /** A count of 0 is not shown. */
  public final void setPlayCountText(int playCount) {
    // The plural resource lets the count pick the matching wording, as in one play against many
    // plays.
    updateCount(playsView, R.plurals.bling_bar_plays, playCount);
  }
}
