/*
 * A button over a video that takes its title from the attachment's link-open action and lets the
 * renderer wire that action to it. bind shows it at once, the kept runnable shows it when run, and
 * clear hides it and drops its text and click listener, so a reused button keeps nothing from its
 * last attachment. Visibility only ever switches between VISIBLE and GONE.
 */
package com.facebook.feed.ui.videocalltoaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The call-to-action button over a playing video: titled by the attachment's link action and
 * opening it when pressed.
 */
public class CallToActionButtonOnVideoPlayer extends Button {
  /**
   * One runnable per button, kept so the same instance can be posted and later removed; a fresh
   * instance each time could not be removed.
   */
  private final Runnable showCallToActionButtonRunnable = new CallToActionButtonOnVideoPlayer$1(this);

  public CallToActionButtonOnVideoPlayer(Context context) {
    super(context);
  }

  public CallToActionButtonOnVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CallToActionButtonOnVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Shows the attachment's call to action on the button, which then opens it. */
  public final void bind(IFeedUnitRenderer renderer, GraphQLStoryAttachment attachment) {
    // Only link-open action links are asked for; with none, the title is cleared and the renderer
    // still receives a null link.
    GraphQLStoryActionLink actionLink = attachment.getActionLink(
        new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink});
    setText(actionLink != null ? actionLink.getTitle() : null);
    renderer.bindActionLink(this, attachment, actionLink);
    // Shown at once, even when the attachment has no action link.
    show();
  }

  /** Shows the button; posted with a delay, it can be taken back with removeCallbacks. */
  public final Runnable getShowCallToActionButtonRunnable() {
    return showCallToActionButtonRunnable;
  }

  public final void show() {
    setVisibility(View.VISIBLE);
  }

  public final void hide() {
    // GONE takes no layout space while the button is hidden.
    setVisibility(View.GONE);
  }

  /** Hides the button and forgets what it was bound to. */
  public final void clear() {
    hide();
    setText(null);
    setOnClickListener(null);
  }
}
