/*
 * Builds a recommendation request row in code, stacked vertically: a title, a strip of square
 * pictures and an add-suggestion button. Click listeners are attached once in the constructor and
 * read the current URL fields at tap time. The setters can therefore change the targets on every
 * bind without touching the listeners. The picture views form a pool that grows as needed and is
 * reused across binds.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A request for recommendations: the button that adds a suggestion, and the section of the
 * recommendations given so far (a title, the pictures of the recommended things, and a tap that
 * opens them all). Each part is hidden while it has nothing to show.
 */
public class BroadcastRequestRowsAttachmentView extends CustomLinearLayout {
  private final Button addSuggestionButton;
  private final TextView recommendationsTitle;
  private final LinearLayout recommendationsImages;
  /**
   * Pool of picture views in the order they sit in the strip. It only grows; views past the
   * current count are blanked and gone.
   */
  private final List<SimpleDrawableHierarchyView> imageViews = new ArrayList<>();
  @Nullable private String addSuggestionUrl;
  @Nullable private String recommendationsUrl;

  public BroadcastRequestRowsAttachmentView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    recommendationsTitle = new TextView(context);
    addView(recommendationsTitle);
    recommendationsImages = new LinearLayout(context);
    recommendationsImages.setOrientation(HORIZONTAL);
    addView(recommendationsImages, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addSuggestionButton = new Button(context);
    addView(addSuggestionButton, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addSuggestionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openUrl(addSuggestionUrl);
      }
    });
    // One listener shared by the title and the picture strip, so both open the same
    // recommendations URL.
    View.OnClickListener openRecommendations = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openUrl(recommendationsUrl);
      }
    };
    recommendationsTitle.setOnClickListener(openRecommendations);
    recommendationsImages.setOnClickListener(openRecommendations);
  }

  /**
   * A null URL does nothing, which also covers taps before any setter has run.
   */
  private void openUrl(@Nullable String url) {
    if (url != null) {
      FbUriIntentHandler.getInstance(FbInjector.get(getContext())).handleUri(getContext(), url);
    }
  }

  public final void setAddSuggestionAction(@Nullable String title, @Nullable String url) {
    addSuggestionButton.setText(title);
    addSuggestionUrl = url;
    // Visibility follows the URL, not the title: a title with no URL leaves the button hidden.
    addSuggestionButton.setVisibility(url == null ? GONE : VISIBLE);
  }

  public final void setRecommendationsSectionTitle(@Nullable String title) {
    recommendationsTitle.setText(title);
    recommendationsTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
  }

  public final void setRecommendationsSectionUrl(@Nullable String url) {
    recommendationsUrl = url;
    // With no URL, the title and the strip stop taking taps, though their listeners stay in place.
    recommendationsTitle.setClickable(url != null);
    recommendationsImages.setClickable(url != null);
  }

  /** One picture for each recommendation (sub-attachment) that has an image. */
  public final void setRecommendationsImages(GraphQLStoryAttachment attachment) {
    int size = getResources().getDimensionPixelSize(R.dimen.feed_attachment_image_size_angora);
    int shown = 0;
    for (GraphQLStoryAttachment recommendation : attachment.getSubattachments()) {
      GraphQLMedia media = recommendation.getMedia();
      // Recommendations without media or an image are skipped and take no view, so the pictures
      // close up with no gaps.
      if (media == null || media.getImage() == null) {
        continue;
      }
      // Grows the pool by one view only when every existing view is already in use. For example,
      // with two pooled views and four subattachments of which three have images, the third image
      // adds a third view.
      if (shown == imageViews.size()) {
        SimpleDrawableHierarchyView imageView = new SimpleDrawableHierarchyView(getContext());
        imageViews.add(imageView);
        recommendationsImages.addView(imageView, new LinearLayout.LayoutParams(size, size));
      }
      SimpleDrawableHierarchyView imageView = imageViews.get(shown++);
      imageView.setImageURI(Uri.parse(media.getImage().getUriString()));
      imageView.setVisibility(VISIBLE);
    }
    // Views left over from an earlier, longer bind lose their picture and are set to gone rather
    // than removed, so they can be reused.
    for (int i = shown; i < imageViews.size(); i++) {
      imageViews.get(i).setImageURI(null);
      imageViews.get(i).setVisibility(GONE);
    }
    // With no pictures at all, the whole strip is gone.
    recommendationsImages.setVisibility(shown == 0 ? GONE : VISIBLE);
  }
}
