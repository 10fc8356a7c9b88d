/*
 * Shows a reaction story's photo attachments as a row of cropped thumbnails and opens a photo
 * viewer when one is tapped. init must run first: it inflates the photos layout and keeps its
 * inner container, which every thumbnail is inflated against and added to. bindAttachments stores
 * the story id and attachments and fills photoIds before calling the base class's binding. Each
 * photo intent carries its own id plus the shared photoIds array. A tap goes to the media gallery
 * helper while the experiment is enabled, and to the base launch path otherwise.
 */
package com.facebook.reaction.attachment.handler;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.groups.treehouse.photos.TreehouseMediaGalleryExperimentManager;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;
import com.facebook.reaction.ReactionIntentFactory;
import com.facebook.reaction.attachment.ReactionAttachmentIntent;
import com.facebook.reaction.attachment.ReactionAttachmentListener;
import com.facebook.reaction.fragment.ReactionDialogFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

public class ReactionPhotosHandler extends ReactionAttachmentHandler {

  /**
   * Consulted on every launch to choose between the media gallery and the base class's intent
   * launch.
   */
  private final MediaGalleryExperimentManager experimentManager;
  private final ReactionMediaGalleryUtil mediaGalleryUtil;
  private final ReactionIntentFactory intentFactory;
  /**
   * Set in init; null until then, so creating or adding views before init would fail.
   */
  private ViewGroup photosContainer;
  /**
   * Parsed ids of the bound attachments, rebuilt on each bindAttachments call and handed to every
   * photo intent.
   */
  private long[] photoIds;
  /**
   * storyId and attachments are kept only so launchAttachmentIntent can pass them to the media
   * gallery helper.
   */
  private String storyId;
  private FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments;

  /**
   * Wires in the Treehouse media gallery experiment manager as the MediaGalleryExperimentManager.
   */
  public static final ReactionPhotosHandler getInstance(final InjectorLike injector) {
    return new ReactionPhotosHandler(
        TreehouseMediaGalleryExperimentManager.getInstance(injector),
        ReactionIntentFactory.getInstance(injector),
        ReactionMediaGalleryUtil.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector));
  }

  public static final Provider<ReactionPhotosHandler> getProvider(final InjectorLike injector) {
    return new Provider_ReactionPhotosHandler__com_facebook_reaction_attachment_handler_ReactionPhotosHandler__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ReactionPhotosHandler(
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
  public final void init(
      @Nonnull ReactionAttachmentListener listener,
      @Nonnull ViewGroup container,
      @Nonnull ReactionDialogFragment fragment,
      @Nonnull String callerContext,
      @Nonnull ReactionTriggerInputTriggerData$Surface surface) {
    super.init(listener, container, fragment, callerContext, surface);

    // The inflated layout is added to the base container, and the handler keeps only its child
    // with id reaction_photos.
    View photosLayout = inflate(R.layout.reaction_attachment_photos);
    getContainer().addView(photosLayout);
    photosContainer = (ViewGroup) photosLayout.findViewById(R.id.reaction_photos);
  }

  @Override
  public final boolean bindAttachments(@Nonnull String storyId,
                         @Nonnull GraphQLReactionUnitType unitType,
                         @Nonnull FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments) {
    this.storyId = storyId;
    this.attachments = attachments;
    // Runs before the base binding so photoIds already matches these attachments.
    collectPhotoIds(attachments);
    return super.bindAttachments(storyId, unitType, attachments);
  }

  @Override
  protected final View createAttachmentView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment) {
    View photoItem = null;
    // An attachment without media, without a size-aware image or with a null or empty URI gets no
    // view, and the method returns null.
    if (attachment.getMedia() != null && attachment.getMedia().getSizeAwareImage() != null &&
        !Strings.isNullOrEmpty(attachment.getMedia().getSizeAwareImage().getUri())) {
      // Inflated against photosContainer, the same group that addAttachmentView later adds it to.
      photoItem = inflateInParent(R.layout.reaction_attachment_photo, photosContainer);
      UrlImage photoImageView = (UrlImage) photoItem.findViewById(R.id.reaction_photo);
      photoImageView.setImageParams(Uri.parse(attachment.getMedia().getSizeAwareImage().getUri()));
      // CENTER_CROP fills the thumbnail and crops whatever overflows, whatever the photo's
      // proportions.
      photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
    return photoItem;
  }

  @Override
  protected final void addAttachmentView(View photoItem) {
    photosContainer.addView(photoItem);
  }

  @Override
  protected final ReactionAttachmentIntent createAttachmentIntent(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment,
      View photoView) {
    long photoId;
    // Only a null id is screened out here; an empty or non-numeric id such as "abc" makes
    // Long.valueOf throw, and the catch returns null, so no intent is made.
    if (attachment.getMedia() != null && attachment.getMedia().getId() != null) {
      try {
        photoId = Long.valueOf(attachment.getMedia().getId());
        // The whole photoIds array goes with the tapped id, so ids ["10", "x", "30"] yield
        // photoIds {10, 30} for every intent.
        return intentFactory.createPhotoIntent(getContext(), photoId, photoIds);
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  @Override
  protected final void launchAttachmentIntent(@Nonnull ReactionAttachmentIntent intent, View photoView) {
    if (experimentManager.isEnabled()) {
      // photoView may be the UrlImage itself or the inflated item that contains it under
      // reaction_photo.
      UrlImage photoImageView = photoView instanceof UrlImage ?
          (UrlImage) photoView :
          (UrlImage) photoView.findViewById(R.id.reaction_photo);
      mediaGalleryUtil.launchMediaGallery(storyId, attachments, intent.intent, photoImageView, getContext());
    } else {
      super.launchAttachmentIntent(intent, photoView);
    }
  }

  // Keeps the ids of all attachments whose media id parses as a number.
  private void collectPhotoIds(FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments) {
    int validPhotoCount = 0;
    ImmutableList<FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges> edges = attachments.getEdges();
    // Sized for the worst case of every edge being valid, and later trimmed to the number actually
    // filled.
    long[] collectedPhotoIds = new long[edges.size()];
    for (FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges attachmentEdge: edges) {
      long photoId;
      FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment = attachmentEdge.getAttachment();
      // Null attachments, null media and null or empty ids are skipped, as are ids that don't
      // parse.
      if (attachment != null && attachment.getMedia() != null &&
          !Strings.isNullOrEmpty(attachment.getMedia().getId())) {

        try {
          photoId = Long.parseLong(attachment.getMedia().getId());
        } catch (NumberFormatException e) {
          continue;
        }
      } else {
        continue;
      }
      // validPhotoCount is both the write index and the final length, so skipped edges leave no
      // gaps.
      collectedPhotoIds[validPhotoCount++] = photoId;
    }
    // With 3 edges where the second has no media, the count is 2 and the copy is {first, third};
    // when every edge is valid, including zero edges, the array is used without copying.
    if (validPhotoCount == edges.size()) {
      photoIds = collectedPhotoIds;
    } else {
      photoIds = Arrays.copyOf(collectedPhotoIds, validPhotoCount);
    }
  }
}
