/*
 * Inflates the likable header layout, finds its title and like button, and exposes the setters a
 * binder calls to show the title and the like state. animateLike reuses setLiked and then plays a
 * short pop on the button.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The header of a page's story with the button that likes the page: the story's title line and
 * the like button, which reads "Like" or "Liked".
 */
public class DefaultLikableHeaderView extends CustomLinearLayout implements LikableHeader {
  private final TextView titleView;
  private final TextView likeButton;

  public DefaultLikableHeaderView(Context context) {
    super(context);
    setContentView(R.layout.likable_header_view);
    titleView = (TextView) getView(R.id.likable_header_title);
    likeButton = (TextView) getView(R.id.likable_header_like_button);
    titleView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public final void setTitle(CharSequence title, CanShowHeaderTitle$Sponsored sponsored) {
    // This view does not use the sponsorship flag.
    titleView.setText(title);
  }

  @Override
  public final void setLiked(boolean liked) {
    likeButton.setText(liked ? R.string.likable_header_liked : R.string.likable_header_like);
    // The selected state lets state-list backgrounds or colors follow the like, and the label
    // changes with it.
    likeButton.setSelected(liked);
  }

  @Override
  public final void animateLike(boolean liked) {
    setLiked(liked);
    // Scales from 1.0 to 1.2 around the button's centre; with REVERSE and one repeat it runs 150
    // ms up and 150 ms back, so it ends at normal size after 300 ms.
    Animation pop = new ScaleAnimation(
        1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    pop.setDuration(150);
    pop.setRepeatMode(Animation.REVERSE);
    pop.setRepeatCount(1);
    likeButton.startAnimation(pop);
  }

  @Override
  public final void setLikeButtonListener(@Nullable View.OnClickListener listener) {
    likeButton.setOnClickListener(listener);
  }
}
