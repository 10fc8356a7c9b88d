/*
 * Fills the bottom strip of an inline video attachment with a profile image, a bold title, context
 * text made from the subtitle and description, a save action button and a click-through to the
 * target's link. bindViews must run first so the child views are cached from bottomView. bind then
 * resets and clears the strip, fills each part in turn and makes the strip visible. The profile
 * image and context text are only ever made visible here, never hidden, so their hidden state
 * depends on the reset at the start of bind.
 */
package com.facebook.feed.ui.attachments;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.content.SecureContextHelper;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentBottomView;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.Assisted;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import javax.inject.Inject;

public class InlineVideoAngoraBottomViewController {

  final AngoraAttachmentBottomView bottomView;

  /**
   * These four stay null until bindViews runs, and every bind helper dereferences them.
   */
  private UrlImage profileImage;
  private LinearLayout attachmentTextContainer;
  private TextView attachmentTitleText;
  private TextView attachmentContextText;

  // Separates the subtitle from the description in the context text.
  private static final String lineSeparator = System.getProperty("line.separator");

  private final SaveButtonUtils saveButtonUtils;
  private final GraphQLLinkExtractor linkExtractor;
  final SecureContextHelper secureContextHelper;

  @Inject
  public InlineVideoAngoraBottomViewController(
      @Assisted AngoraAttachmentBottomView bottomView,
      SaveButtonUtils saveButtonUtils,
      GraphQLLinkExtractor linkExtractor,
      SecureContextHelper secureContextHelper) {
    this.bottomView = bottomView;
    this.saveButtonUtils = saveButtonUtils;
    this.linkExtractor = linkExtractor;
    this.secureContextHelper = secureContextHelper;
  }

  /**
   * Must be called before bind. It caches the child views once and resets them.
   */
  public final void bindViews() {
    profileImage = bottomView.getProfileImage();
    attachmentTextContainer = bottomView.getAttachmentTextContainer();
    attachmentTitleText = bottomView.getAttachmentTitleText();
    attachmentContextText = bottomView.getAttachmentContextText();
    bottomView.resetViews();
  }

  /**
   * Throws NullPointerException on a null title before any view is touched. The helpers run only
   * after resetViews and clearContent.
   */
  public final void bind(GraphQLStoryAttachment attachment) {
    // The title is expected to be shown, not optional
    Preconditions.checkNotNull(attachment.getTitle());

    bottomView.resetViews();
    bottomView.clearContent();

    bindProfileImage(attachment);
    bindText(attachment);
    bindActionButton(attachment);
    bindClickListener(attachment);

    bottomView.setVisibility(View.VISIBLE);
  }

  private void bindProfileImage(GraphQLStoryAttachment attachment) {
    final Uri imageUri;

    // A Uri is used only when the target exists and has a profile picture. If getUri returns null,
    // the image is left as it is.
    if (attachment.hasTarget() && attachment.getTarget().hasProfilePicture()) {
      imageUri = attachment.getTarget().getProfilePicture().getUri();
    } else {
      imageUri = null;
    }

    if (imageUri != null) {
      profileImage.setImageParams(imageUri);
      profileImage.setVisibility(View.VISIBLE);
    }
  }

  private void bindText(GraphQLStoryAttachment attachment) {
    // The bold span covers the whole title, from 0 to its length. With INCLUSIVE_EXCLUSIVE, text
    // inserted at the start would also be bold, but text appended at the end would not.
    SpannableStringBuilder spannableTitle = SpannableStringBuilder.valueOf(attachment.getTitle());
    spannableTitle.setSpan(
        new StyleSpan(Typeface.BOLD),
        0,
        attachment.getTitle().length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    attachmentTitleText.setText(spannableTitle);
    attachmentTitleText.setVisibility(View.VISIBLE);

    SpannableStringBuilder spannableSubtitle = new SpannableStringBuilder();

    // Example: subtitle "Video" and description "Watch this" give "Video", the separator, then
    // "Watch this". A description alone gives "Watch this" with no separator. If both are empty,
    // the context text is never set.
    if (!Strings.isNullOrEmpty(attachment.getSubtitle())) {
      spannableSubtitle.append(attachment.getSubtitle());
    }

    if (attachment.getDescription() != null &&
        !Strings.isNullOrEmpty(attachment.getDescription().getText())) {
      // Add a new line separator if we are not the first element.
      if (spannableSubtitle.length() > 0) {
        spannableSubtitle.append(lineSeparator);
      }
      spannableSubtitle.append(attachment.getDescription().getText());
    }

    if (spannableSubtitle.length() > 0) {
      attachmentContextText.setText(spannableSubtitle);
      attachmentContextText.setVisibility(View.VISIBLE);
    }

    // Always shown, because a non-null title is guaranteed by the check in bind.
    attachmentTextContainer.setVisibility(View.VISIBLE);
  }

  private void bindActionButton(GraphQLStoryAttachment attachment) {
    // If the save button applies, the attachment is handed to the container. Otherwise the
    // container is hidden and its save NUX is unbound.
    if (saveButtonUtils.shouldShowSaveButton(attachment)) {
      bottomView.getActionButtonContainer().setAttachment(attachment);
    } else {
      bottomView.getActionButtonContainer().setVisibility(View.GONE);
      bottomView.getActionButtonContainer().unbindSaveNux();
    }
  }

  private void bindClickListener(GraphQLStoryAttachment attachment) {
    // The link is null when there is no target or the extractor finds no link. In that case any
    // listener from an earlier bind is removed.
    final String urlTaggable =
        attachment.getTarget() != null ? linkExtractor.getNodeLink(attachment.getTarget()) : null;

    if (urlTaggable != null) {
      bottomView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Opens the target's link as an ACTION_VIEW intent through SecureContextHelper,
              // using the clicked view's context.
              secureContextHelper.startFacebookActivity(
                  new Intent(Intent.ACTION_VIEW, Uri.parse(urlTaggable)), view.getContext());
            }
          });
    } else {
      bottomView.setOnClickListener(null);
    }
  }
}
