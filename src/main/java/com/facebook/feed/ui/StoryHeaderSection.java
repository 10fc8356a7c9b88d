/*
 * Horizontal row built in code: a square actor picture on the left, and beside it a vertical
 * column with the title line and the info line. bind fills all three from the story. It reuses the
 * spannable texts the story already holds and builds the header only when the story has none.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.images.UrlImage;

/**
 * A story's header: its actor's picture, its title (who did what) and the story's info line (when,
 * where), each linked.
 */
public class StoryHeaderSection extends CustomLinearLayout {
  private final UrlImage actorImage;
  private final TextView titleView;
  private final TextView infoView;

  public StoryHeaderSection(Context context) {
    this(context, null);
  }

  public StoryHeaderSection(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    // This is 40 dp in pixels, truncated. At density 2.0 it gives 80 px, and the text column gets
    // a 20 px left gap.
    int imageSize = (int) (40 * context.getResources().getDisplayMetrics().density);
    actorImage = new UrlImage(context);
    addView(actorImage, new LayoutParams(imageSize, imageSize));
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    texts.setPadding(imageSize / 4, 0, 0, 0);
    titleView = new TextView(context);
    // This is needed so taps on the link spans in the text reach those spans; the info line gets
    // the same.
    titleView.setMovementMethod(LinkMovementMethod.getInstance());
    infoView = new TextView(context);
    infoView.setMovementMethod(LinkMovementMethod.getInstance());
    texts.addView(titleView);
    texts.addView(infoView);
    // Zero width with weight 1, so the text column takes all the width the picture leaves.
    addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
  }

  /** Shows the story's header; withSubtitle false leaves the info line out. */
  public final void bind(GraphQLStory story, boolean withSubtitle, StoryRenderContext renderContext) {
    // The injector is looked up from the view's context on every bind.
    LinkifyUtil linkifyUtil = LinkifyUtil.getInstance(FbInjector.get(getContext()));
    GraphQLActor actor = story.getPrimaryActor();
    // A missing actor or picture url clears the picture rather than leaving the previous story's
    // picture showing.
    String pictureUrl = actor == null ? null : actor.getProfilePictureURL();
    actorImage.setImageParams(pictureUrl == null ? null : Uri.parse(pictureUrl));
    // The header is built only when the story holds none yet, and the title then reads it back
    // from the story.
    if (story.getSpannableHeader() == null) {
      linkifyUtil.buildSpannableHeader(story, renderContext.analyticModule, story.getTrackingCodes());
    }
    titleView.setText(story.getSpannableHeader());
    if (withSubtitle) {
      // When the story holds no spannable info, the info is linkified afresh on every bind.
      infoView.setText(story.getSpannableStoryInfo() != null ? story.getSpannableStoryInfo() : linkifyUtil.linkifyStoryInfo(story));
      infoView.setVisibility(VISIBLE);
    } else {
      infoView.setVisibility(GONE);
    }
  }
}
