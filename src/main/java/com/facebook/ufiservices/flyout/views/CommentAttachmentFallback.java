/*
 * A frame layout that renders a comment attachment as either a basic share row or a photo, picking
 * the branch from the style reported by the injected style util. Unsupported styles hide the whole
 * view. After a supported style is bound, bindClickTarget takes a URL from the target node's link
 * or the attachment's own URL. It stores the URL as the view's tag, and a click opens it through a
 * browser intent. Binding null changes nothing, so a reused view keeps its last content.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.module.AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider;
import com.facebook.ufiservices.ui.CommentAttachmentView;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Strings;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.cache.ImageCacheKey$Options$DownscalingMethod;
import com.facebook.ui.images.fetch.MultiSizeImageUris$Builder;

/**
 * Shows a comment's share or photo attachment.
 */
public class CommentAttachmentFallback extends CustomFrameLayout
    implements
    CommentAttachmentView {
  /**
   * Starts the browser intent when the attachment is clicked.
   */
  SecureContextHelper secureContextHelper;

  private AttachmentStyleUtil styleUtil;
  private GraphQLLinkExtractor linkExtractor;
  private int screenWidth;

  // Basic share views
  private View basicShareLayout;
  private UrlImage shareImage;
  private TextView shareTitle;
  private TextView shareSubtitle;

  // Share photo views
  private UrlImage sharePhoto;

  public CommentAttachmentFallback(Context context) {
    super(context);
    initViews(context);
  }

  /**
   * The view lookups need setContentView to have inflated the layout first. The helpers come from
   * the injector of this view's context.
   */
  private void initViews(Context context) {
    setContentView(R.layout.flyout_comment_attachment_fallback);
    setBackgroundResource(R.drawable.feed_attachment_background);

    basicShareLayout = getView(R.id.basic_share_layout);
    shareImage = (UrlImage)getView(R.id.share_attachment_image);
    shareTitle = (TextView)getView(R.id.share_attachment_title);
    shareSubtitle = (TextView)getView(R.id.share_attachment_subtitle);
    sharePhoto = (UrlImage)getView(R.id.share_photo_image);

    FbInjector injector = getInjector();
    linkExtractor = GraphQLLinkExtractor.getInstance();
    secureContextHelper = DefaultSecureContextHelper.getInstance(injector);
    screenWidth = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay()
        .getWidth();
    styleUtil = AttachmentStyleUtil_UfiSupportedAttachmentStyleMethodAutoProvider.getInstance(injector);
  }

  @Override
  public final void bindAttachment(GraphQLStoryAttachment attachment) {
    // A null attachment leaves the visibility, images, text and click target from any earlier bind
    // in place.
    if (attachment != null) {
      // Visibility is restored first because an earlier unsupported attachment may have set this
      // reused view to GONE.
      setVisibility(View.VISIBLE);
      switch (styleUtil.getStyle(attachment)) {
        case SHARE:
          // The share branch shows the share layout and hides the photo; each of its parts is
          // shown only when its data exists.
          basicShareLayout.setVisibility(View.VISIBLE);
          sharePhoto.setVisibility(View.GONE);
          if (attachment.hasMediaImage()) {
            shareImage.setImageParams(attachment.getMediaImage().getUri());
            shareImage.setVisibility(View.VISIBLE);
          } else {
            shareImage.setVisibility(View.GONE);
          }
          // Titles and subtitles that are null or empty are hidden rather than shown blank.
          if (!Strings.isNullOrEmpty(attachment.getTitle())) {
            shareTitle.setText(attachment.getTitle());
            shareTitle.setVisibility(View.VISIBLE);
          } else {
            shareTitle.setVisibility(View.GONE);
          }
          if (!Strings.isNullOrEmpty(attachment.getSubTitleText())) {
            shareSubtitle.setText(attachment.getSubTitleText());
            shareSubtitle.setVisibility(View.VISIBLE);
          } else {
            shareSubtitle.setVisibility(View.GONE);
          }
          break;
        case PHOTO:
          // The photo branch shows the photo and hides the share layout; the photo is hidden again
          // below when there is no media image.
          sharePhoto.setVisibility(View.VISIBLE);
          basicShareLayout.setVisibility(View.GONE);

          if (attachment.hasMediaImage()) {
            // Collects every available size, from preview to high, keyed by width, so the image
            // loader can choose among them; missing sizes are skipped by addImageUri.
            MultiSizeImageUris$Builder multiSizeUriBuilder = new MultiSizeImageUris$Builder();
            addImageUri(attachment.getMedia().getImagePreview(), multiSizeUriBuilder);
            addImageUri(attachment.getMedia().getImageLow(), multiSizeUriBuilder);
            addImageUri(attachment.getMedia().getImageMedium(), multiSizeUriBuilder);
            addImageUri(attachment.getMedia().getImageHigh(), multiSizeUriBuilder);

            // Asks the image cache to downscale using MinScaleNonPowerOfTwo.
            ImageCacheKey$Options loadingOptions = ImageCacheKey$Options.newBuilder()
                .setDownscale(true)
                .setDownscalingMethod(ImageCacheKey$Options$DownscalingMethod.MinScaleNonPowerOfTwo)
                .build();

            // The media image's URI is the main request, and the multi-size set offers the
            // alternatives.
            FetchImageParams fetchImageParams = FetchImageParams.newBuilder(
                attachment.getMediaImage().getUri(),
                multiSizeUriBuilder.build())
                .setOptions(loadingOptions)
                .build();

            sharePhoto.setImageParams(fetchImageParams);
            sharePhoto.setVisibility(View.VISIBLE);
          } else {
            sharePhoto.setVisibility(View.GONE);
          }
          break;
        // This branch returns before bindClickTarget, so the hidden view's tag and click listener
        // stay as they were.
        default:
          // We should hide unsupported attachment for comments.
          setVisibility(View.GONE);
          return;
      }

      bindClickTarget(attachment);
    }
  }

  private static void addImageUri(GraphQLImage image, MultiSizeImageUris$Builder builder) {
    // Only images whose URI string is non-null are added.
    if (image != null && image.getUriString() != null) {
      builder.addUri(image.getWidth(), image.getUri());
    }
  }

  private void bindClickTarget(final GraphQLStoryAttachment storyAttachment) {
    // No target and no URL, or an unclickable attachment, clears the earlier tag and click
    // listener and returns.
    if (storyAttachment.getUrlString() == null && storyAttachment.getTarget() == null ||
        storyAttachment.isUnclickable()) {
      setOnClickListener(null);
      setTag(null);
      return;
    }

    // A link for the target node is preferred. The plain URL is used when there is no target or
    // its link comes back null or empty; for example, an empty link with a URL string set falls
    // back to the URL.
    String url = null;
    if (storyAttachment.getTarget() != null) {
      url = linkExtractor.getNodeLink(storyAttachment.getTarget());
    }
    if (Strings.isNullOrEmpty(url)) {
      url = storyAttachment.getUrlString();
    }
    // If both sources yield nothing usable, the click listener and tag are cleared as in the early
    // return.
    if (!Strings.isNullOrEmpty(url)) {
      // The URL lives in the tag, and the listener reads the tag of the clicked view, so each
      // click opens the URL from the latest bind.
      setTag(url);
      setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // The parsed URL is the intent's data, and the intent is started with this view's
          // context.
          Intent intent = new Intent("com.facebook.intent.action.BROWSER");
          intent.setData(Uri.parse((String) v.getTag()));
          secureContextHelper.startFacebookActivity(intent, getContext());
        }
      });
    } else {
      setOnClickListener(null);
      setTag(null);
    }
  }
}
