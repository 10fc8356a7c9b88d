/*
 * Builds a vertical, centred column in code: a title, a call-to-action button and a replay button.
 * The column starts hidden. bind() fills it for one attachment, and show() and hide() toggle it.
 * clear() hides it and drops the title and both click listeners, so a reused view keeps nothing
 * from its last attachment.
 */
package com.facebook.feed.ui.videocalltoaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Shown when a video with a call to action ends: the attachment's title, its call-to-action
 * button (opening the link) and a replay button.
 */
public class CallToActionEndScreenOnVideoPlayer extends LinearLayout {
  private final TextView titleView;
  private final Button callToActionButton;
  private final Button replayButton;

  public CallToActionEndScreenOnVideoPlayer(Context context) {
    this(context, null);
  }

  public CallToActionEndScreenOnVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    titleView = new TextView(context);
    // Opaque white in ARGB, with alpha 0xFF.
    titleView.setTextColor(0xFFFFFFFF);
    titleView.setGravity(Gravity.CENTER);
    addView(titleView);
    callToActionButton = new Button(context);
    addView(callToActionButton);
    replayButton = new Button(context);
    replayButton.setText(R.string.video_end_screen_replay);
    addView(replayButton);
    // Starts hidden, and only show() makes it visible, so bind() alone never puts it on screen.
    setVisibility(View.GONE);
  }

  /**
   * Fills the end screen from the attachment (the same on either player position); replayListener
   * runs when replay is pressed.
   */
  public final void bind(GraphQLStoryAttachment attachment,
      CallToActionEndScreenOnVideoPlayer$EndscreenPosition position,
      View.OnClickListener replayListener) {
    // Only a link-open action counts, so an attachment without one gets no call-to-action button.
    final GraphQLStoryActionLink actionLink = attachment.getActionLink(
        new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
    titleView.setText(attachment.getTitle());
    // Both the link and its URL are needed, because the click parses that URL. For example, an
    // action link with a title but a null URL hides the button.
    if (actionLink != null && actionLink.getUrlString() != null) {
      callToActionButton.setText(actionLink.getTitle());
      callToActionButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The URL is read again at click time from the captured link. The new-task flag lets
          // startActivity run from a view context that may not be an activity.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionLink.getUrlString()));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          view.getContext().startActivity(intent);
        }
      });
      callToActionButton.setVisibility(View.VISIBLE);
    } else {
      callToActionButton.setVisibility(View.GONE);
    }
    // Set on every bind and replaces the previous listener; passing null leaves replay doing
    // nothing.
    replayButton.setOnClickListener(replayListener);
  }

  public final void show() {
    setVisibility(View.VISIBLE);
  }

  public final void hide() {
    setVisibility(View.GONE);
  }

  /** Hides the end screen and drops what it was bound to. */
  public final void clear() {
    hide();
    titleView.setText(null);
    callToActionButton.setOnClickListener(null);
    replayButton.setOnClickListener(null);
  }
}
