/*
 * Vertical layout built in code: a plain TextView for the message sits above a
 * StoryAttachmentsSection. Both are made once in the constructor and reused on every bind.
 * bindStory fills them from a story, and setNestingLevel changes only the side padding.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.StoryAttachmentsSection;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.widget.CustomLinearLayout;

/**
 * The content of a story: its message, then its attachments. A story nested in another is
 * inset by the spacing of its nesting level.
 */
public class StoryContentView extends CustomLinearLayout {
  private final TextView messageView;
  private final StoryAttachmentsSection attachmentsSection;

  public StoryContentView(Context context) {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    messageView = new TextView(context);
    // Added first, so the message always sits above the attachments.
    addView(messageView);
    attachmentsSection = new StoryAttachmentsSection(context);
    attachmentsSection.setOrientation(LinearLayout.VERTICAL);
    addView(attachmentsSection);
  }

  /**
   * Shows the story's message (hidden when it has none) and binds its attachments, all of them
   * anew on each bind (the section draws only those not drawn yet).
   */
  public void bindStory(GraphQLStory story, FeedUnitViewStyle style,
      StoryRenderContext storyRenderContext) {
    GraphQLTextWithEntities message = story.getMessage();
    // An empty text counts as no message, so no blank line is left above the attachments.
    if (message != null && message.getText() != null && message.getText().length() > 0) {
      messageView.setText(message.getText());
      messageView.setVisibility(View.VISIBLE);
    } else {
      // The text is cleared as well as hidden, so a reused view keeps nothing from the story it
      // showed before.
      messageView.setText(null);
      messageView.setVisibility(View.GONE);
    }
    // This must come before the section binds. The section skips attachments already marked as
    // rendered, so a rebind without clearing would draw none of them.
    story.clearRenderedAttachments();
    attachmentsSection.bindStory(story, storyRenderContext);
  }

  /** Insets the content horizontally by the feed's spacing for the level. */
  public void setNestingLevel(int level) {
    int spacing = FeedRenderUtils.getSpacing(getContext(), level);
    // Top and bottom padding are kept, and only left and right take the level's spacing.
    setPadding(spacing, getPaddingTop(), spacing, getPaddingBottom());
  }
}
