/*
 * Extends the standard header with a friending button found in its own layout; callers set the
 * button's listener and enabled state, and setFriendshipStatus sets its label and visibility.
 */
package com.facebook.feed.rows.sections.header.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;

import javax.annotation.Nullable;

/**
 * A story header with a button that sends the actor a friend request; the button shows where the
 * viewer's friendship with the actor stands.
 */
public class FriendableHeaderView extends HeaderView {
  private final TextView friendingButton;

  public FriendableHeaderView(Context context) {
    super(context, R.layout.feed_friendable_header_view);
    friendingButton = (TextView) getView(R.id.feed_friendable_header_button);
  }

  public final void setFriendingButtonListener(@Nullable View.OnClickListener listener) {
    friendingButton.setOnClickListener(listener);
  }

  public final void setFriendingButtonEnabled(boolean enabled) {
    // When disabled, the button stays visible but does not respond to taps.
    friendingButton.setEnabled(enabled);
  }

  /**
   * A request may be sent (or was just sent) while the two aren't friends; once they are, or when
   * no request can be sent, the button goes away.
   */
  public final void setFriendshipStatus(GraphQLFriendshipStatus status) {
    // CAN_REQUEST and OUTGOING_REQUEST both show the button and differ only in its label; the
    // listener and enabled state are set separately.
    if (status == GraphQLFriendshipStatus.CAN_REQUEST) {
      friendingButton.setVisibility(View.VISIBLE);
      friendingButton.setText(R.string.feed_friendable_header_add_friend);
    } else if (status == GraphQLFriendshipStatus.OUTGOING_REQUEST) {
      friendingButton.setVisibility(View.VISIBLE);
      friendingButton.setText(R.string.feed_friendable_header_request_sent);
    } else {
      // Any other status, null included, hides the button; GONE also gives its space back to the
      // rest of the header.
      friendingButton.setVisibility(View.GONE);
    }
  }
}
