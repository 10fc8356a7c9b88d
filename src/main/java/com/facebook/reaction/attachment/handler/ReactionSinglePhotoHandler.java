/*
 * Binds one attachment as a photo card and opens that photo in a viewer or in the media gallery.
 * showsSingleAttachment returns true for this handler. bindAttachments keeps the story id and
 * attachments so launchAttachmentIntent can pass them to the media gallery helper while the
 * experiment is enabled; otherwise the base class launches the intent. createAttachmentView sizes
 * the image from the photo's dimensions and fills the message, name and timestamp views. The photo
 * intent carries only the tapped id and no list of sibling ids.
 */
package com.facebook.reaction.attachment.handler;

import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.groups.treehouse.photos.TreehouseMediaGalleryExperimentManager;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;
import com.facebook.reaction.ReactionIntentFactory;
import com.facebook.reaction.attachment.ReactionAttachmentIntent;
import com.facebook.reaction.protocol.graphql.ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.widget.images.AspectRatioAwareUrlImage;
import com.google.common.base.Strings;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A handler for reaction attachments that show a single photo with a message, the poster's name
 * and a timestamp. The message and name fall back to the photo's own data and are hidden when
 * neither is available.
 */
public class ReactionSinglePhotoHandler extends ReactionAttachmentHandler {

  private final ReactionIntentFactory intentFactory;
  private final MediaGalleryExperimentManager experimentManager;
  private final ReactionMediaGalleryUtil mediaGalleryUtil;
  /**
   * Stored by bindAttachments and read only when the media gallery is launched.
   */
  private String storyId;
  private FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments;

  public static final ReactionSinglePhotoHandler getInstance(final InjectorLike injector) {
    return new ReactionSinglePhotoHandler(
        TreehouseMediaGalleryExperimentManager.getInstance(injector),
        ReactionIntentFactory.getInstance(injector),
        ReactionMediaGalleryUtil.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector));
  }

  public static final Provider<ReactionSinglePhotoHandler> getProvider(final InjectorLike injector) {
    return new Provider_ReactionSinglePhotoHandler__com_facebook_reaction_attachment_handler_ReactionSinglePhotoHandler__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ReactionSinglePhotoHandler(
      MediaGalleryExperimentManager experimentManager,
      ReactionIntentFactory intentFactory,
      ReactionMediaGalleryUtil mediaGalleryUtil,
      SecureContextHelper secureContextHelper) {
    super(secureContextHelper);
    this.intentFactory = intentFactory;
    this.experimentManager = experimentManager;
    this.mediaGalleryUtil = mediaGalleryUtil;
  }

  @Override
  public final boolean showsSingleAttachment() {
    return true;
  }

  @Override
  public final boolean bindAttachments(@Nonnull String storyId,
                         @Nonnull GraphQLReactionUnitType unitType,
                         @Nonnull FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments) {
    this.storyId = storyId;
    this.attachments = attachments;
    return super.bindAttachments(storyId, unitType, attachments);
  }

  @Override
  protected final View createAttachmentView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment) {
    View photo = null;
    ConvertibleReactionGraphQLInterfaces$ReactionSizeAwareMedia attachmentMedia = attachment.getMedia();
    // No media, no size-aware image, or a null or empty URI gives no view, and the method returns
    // null.
    if (attachmentMedia != null && attachmentMedia.getSizeAwareImage() != null &&
        !Strings.isNullOrEmpty(attachmentMedia.getSizeAwareImage().getUri())) {
      photo = inflate(R.layout.reaction_attachment_single_photo);
      AspectRatioAwareUrlImage photoImageView =
          (AspectRatioAwareUrlImage) photo.findViewById(R.id.reaction_single_photo);
      GraphQLImage image = attachmentMedia.getSizeAwareImage().getImage();
      // Portrait photos are shown square; others use width over height capped at 5/3, so 1200x600
      // gives 2.0 capped to about 1.667, 800x600 gives 1.333 and 500x500 gives 1.0.
      if (image.getHeight() > image.getWidth()) {
        photoImageView.setAspectRatio(1.0f);
      } else {
        photoImageView.setAspectRatio(Math.min((float) image.getWidth() / (float) image.getHeight(), 5f/3f));
      }

      photoImageView.setImageParams(image.getUri());
      // Asks the view to redraw with the new aspect ratio and image.
      photoImageView.invalidate();
      // The attachment's description is preferred over the photo's own message; when both are null
      // or empty the view is hidden.
      setTextOrHide(
          photo,
          R.id.reaction_single_photo_message,
          attachment.getDescriptionText() == null ? null : attachment.getDescriptionText().getText(),
          attachmentMedia.getMessage() == null ? null : attachmentMedia.getMessage().getText());

      // The attachment's profile name wins over the photo owner's name, with the same hide rule.
      setTextOrHide(
          photo,
          R.id.reaction_single_photo_name,
          attachment.getProfile() == null ? null : attachment.getProfile().getName(),
          attachmentMedia.getOwner() == null ? null : attachmentMedia.getOwner().getName());

      // The formatted creation time is upper-cased using the device's default locale.
      final String timestamp = formatTimestamp(attachmentMedia.getCreationTime()).toUpperCase(Locale.getDefault());
      final TextView photoTimestamp = (TextView) photo.findViewById(R.id.reaction_single_photo_timestamp);
      photoTimestamp.setText(timestamp);
    }
    return photo;
  }

  @Override
  protected final ReactionAttachmentIntent createAttachmentIntent(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment,
      View photoView) {
    long photoId;
    if (attachment.getMedia() != null &&
        !Strings.isNullOrEmpty(attachment.getMedia().getId())) {
      try {
        photoId = Long.valueOf(attachment.getMedia().getId());
        // Passes null for the id list, so the viewer gets only this one photo.
        return intentFactory.createPhotoIntent(getContext(), photoId, null);
      } catch (NumberFormatException e) {
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  protected final void launchAttachmentIntent(@Nonnull ReactionAttachmentIntent intent, View photoView) {
    if (experimentManager.isEnabled()) {
      // photoView may be the AspectRatioAwareUrlImage itself or the card that contains it under
      // reaction_single_photo.
      AspectRatioAwareUrlImage photoImageView = photoView instanceof AspectRatioAwareUrlImage ?
          (AspectRatioAwareUrlImage) photoView :
          (AspectRatioAwareUrlImage) photoView.findViewById(R.id.reaction_single_photo);
      mediaGalleryUtil.launchMediaGallery(storyId, attachments, intent.intent, photoImageView, getContext());
    } else {
      super.launchAttachmentIntent(intent, photoView);
    }
  }

  /**
   * Tries text, then defaultText, treating null and empty alike; if neither has content the view
   * is set to GONE and keeps whatever text it had.
   */
  private static void setTextOrHide(View container, int id, String text, String defaultText) {
    TextView textView = (TextView) container.findViewById(id);
    if (!Strings.isNullOrEmpty(text)) {
      textView.setText(text);
    } else if (!Strings.isNullOrEmpty(defaultText)){
      textView.setText(defaultText);
    } else {
      textView.setVisibility(View.GONE);
    }
  }
}
