/*
 * Shows face boxes and tag-count icons on composer photo attachments, and starts or stops the
 * shimmer layer that can hold those boxes. getInstance keeps one controller per context, or one
 * static controller when the context has no property bag. bindTags drives each refresh: for every
 * taggable photo it strips old boxes, adds new ones if the container is marked ready, then updates
 * the tag icon. Face boxes go into the shimmer layer only when auto tagging is active and such a
 * layer exists; otherwise they go straight into the image frame, and removal follows the same
 * choice. setImageIds records which photos face recognition has covered, and allItemsRecognized
 * checks against that record.
 */
package com.facebook.composer.ui.tagging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.composer.abtest.UnderwoodQuickExperimentManager;
import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.widget.ShimmerFrameLayout;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controls face box and tag indicator display for images in composer attachments,
 * including the shimmering layer that can hold the faceboxes.
 */
@ContextScoped
public class ComposerAttachmentsAutoTaggingController {
  /**
   * Serves both as the monitor for creating the controller and as the key under which the
   * controller is stored in a context's property bag.
   */
  private static volatile Object lock;
  /**
   * Holds the shared controller only when the current context has no property bag.
   */
  private static ComposerAttachmentsAutoTaggingController instance;

  private final PreFilledTagQEManager preFilledTagQEManager;
  private final UnderwoodQuickExperimentManager underwoodQuickExperimentManager;

  private final int shadowWidth;
  private final int margin;
  /**
   * Starts false, so aspect-ratio support and auto tagging stay off until setEnabled(true) is
   * called.
   */
  private boolean enabled;
  /**
   * Photo ids covered by face recognition; setImageIds replaces the whole list rather than
   * appending to it.
   */
  private List<Long> faceRecImageIds;

  /**
   * Creates the lock object once with double-checked locking, then looks up or creates the
   * controller while the context scope is entered.
   */
  public static ComposerAttachmentsAutoTaggingController getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (ComposerAttachmentsAutoTaggingController.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte oldScopeState = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context applicationContext = injector.getScopedInjector().getContextStack().getContext();
      if (applicationContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      // Resolves the context scope through the injector before reading its property bag.
      injector.getScope(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(applicationContext);
      synchronized (lock) {
        ComposerAttachmentsAutoTaggingController autoTagController =
            (propertyBag != null) ?
                (ComposerAttachmentsAutoTaggingController) propertyBag.getProperty(lock) :
                instance;
        if (autoTagController == null) {
          autoTagController = createController(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(lock, autoTagController);
          } else {
            instance = autoTagController;
          }
        }
        return autoTagController;
      }
    } finally {
      // Restores the previous scope state even when provisioning throws.
      scopeSet.exitScope(oldScopeState);
    }
  }

  private static ComposerAttachmentsAutoTaggingController createController(
      InjectorLike injector) {
    return new ComposerAttachmentsAutoTaggingController(
        PreFilledTagQEManager.getInstance(injector),
        UnderwoodQuickExperimentManager.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector));
  }

  @Inject
  public ComposerAttachmentsAutoTaggingController(
      PreFilledTagQEManager preFilledTagQEManager,
      UnderwoodQuickExperimentManager underwoodQuickExperimentManager,
      Resources resources) {
    this.preFilledTagQEManager = preFilledTagQEManager;
    this.underwoodQuickExperimentManager = underwoodQuickExperimentManager;
    // Boxes are widened on every side by this shadow width so the drawn border sits around the
    // face.
    shadowWidth = resources.getDimensionPixelSize(R.dimen.facebox_shadow_width);
    margin = resources.getDimensionPixelSize(R.dimen.facebox_margin);
    faceRecImageIds = Lists.newArrayList();
  }

  public final void setEnabled(boolean isEnabled) {
    enabled = isEnabled;
  }

  // Supported ratios lie between 9:16 and 16:9
  public final boolean isAspectRatioSupported(final float aspectRatio) {
    // Returns false whenever the controller is disabled. For example, 4:3 gives 1.333, which
    // passes only when enabled.
    return enabled && aspectRatio >= 0.5625F &&
        aspectRatio <= 1.7777778F;
  }

  private boolean isAutoTaggingActive() {
    // Needs both the local flag and the experiment manager; updateTagIndicator and
    // hasUntaggedFaces check only the experiment manager.
    return enabled && preFilledTagQEManager.isEnabled();
  }

  public final void bindTags(
      Context context,
      ImmutableList<PhotoItem> photoItems,
      Map<Long, View> photoItemViews,
      int width) {

    // Each photo's view is looked up in photoItemViews by photo id, so every taggable item needs
    // an entry in that map.
    for (PhotoItem photoItem : photoItems) {
      final Photo photo = photoItem.getPhoto();
      if (photo instanceof TaggablePhoto) {
        FrameLayout mediaContainer = (FrameLayout) photoItemViews.get(photoItem.getId()).findViewById(
            R.id.composer_attachment_item_image_frame);
        // Old boxes are removed before new ones are added, so binding the same photo again does
        // not stack duplicates.
        removeFaceboxViews(mediaContainer);

        // Add faceboxes if it's ready
        final boolean shouldAddFacebox = Objects.equal(
            mediaContainer.getTag(R.id.should_add_facebox),
            true);
        // The container's width goes in as containerWidth, and the caller's width goes in as
        // containerHeight.
        if (shouldAddFacebox) {
          addFaceboxes(
              context,
              ((TaggablePhoto) photo).getFaceBoxes(),
              mediaContainer,
              mediaContainer.getWidth(),
              width);
        }
        updateTagIndicator(photoItem, photoItemViews);
      }
    }
  }

  private void removeFaceboxViews(ViewGroup mediaContainer) {
    // Remove all faceboxes
    List<View> viewsToRemove = Lists.newArrayList();
    // Picks the same parent that addFaceboxes would use, so the removal looks where the boxes were
    // put.
    ViewGroup shimmerLayer = getShimmerLayer((View) mediaContainer);
    if (!isAutoTaggingActive() || shimmerLayer == null) {
      shimmerLayer = mediaContainer;
    }
    for (int i = 0; i < shimmerLayer.getChildCount(); i++) {
      View currentChild = shimmerLayer.getChildAt(i);
      if (Objects.equal(currentChild.getTag(R.id.is_a_facebox), true)) {
        viewsToRemove.add(currentChild);
      }
    }
    // Children are collected first and removed afterwards, because removing by index inside the
    // first loop would shift later children and skip some of them.
    for (View viewToRemove : viewsToRemove) {
      shimmerLayer.removeView(viewToRemove);
    }

  }

  public final void addFaceboxes(
      Context context,
      @Nullable List<FaceBox> faceboxes,
      FrameLayout container,
      int containerWidth,
      int containerHeight) {
    // A null list means recognition has not produced boxes yet, so nothing is drawn; an empty list
    // draws nothing as well.
    if (faceboxes == null) {
      return;
    }
    // When the experiment manager reports canAutoOrder, width and height are swapped before the
    // relative bounds are scaled.
    if (underwoodQuickExperimentManager.canAutoOrder()) {
      int tmp = containerWidth;
      containerWidth = containerHeight;
      containerHeight = tmp;
    }

    List<View> facebox_views = Lists.newArrayList();
    for (FaceBox facebox : faceboxes) {
      // Faces that are already tagged get no box.
      if (!facebox.isTagged()) {
        RectF relative = facebox.getBounds();
        // Scales each relative edge to pixels and keeps it at least margin away from the container
        // edge, then widens it by the shadow. For example, with width 400, margin 8 and shadow 2,
        // left 0.1 gives max(40, 8) - 2 = 38, and right 0.5 gives min(200, 392) + 2 = 202, so the
        // box is 164 pixels wide.
        int left = Math.max(
            Math.round(relative.left * containerWidth),
            margin) - shadowWidth;
        int top = Math.max(
            Math.round(relative.top * containerHeight),
            margin) - shadowWidth;
        int right = Math.min(
            Math.round(relative.right * containerWidth),
            containerWidth - margin) + shadowWidth;
        int bottom = Math.min(Math.round(relative.bottom * containerHeight),
            containerHeight - margin) + shadowWidth;

        FrameLayout.LayoutParams faceboxParams =
            new FrameLayout.LayoutParams(right - left, bottom - top);
        // Top and left margins place the box at its pixel offset inside the FrameLayout.
        faceboxParams.setMargins(left, top, 0, 0);
        faceboxParams.gravity = Gravity.TOP | Gravity.LEFT;
        View facebox_view = new View(context);
        // This tag is how removeFaceboxViews later finds the boxes among the container's other
        // children.
        facebox_view.setTag(R.id.is_a_facebox, true);
        facebox_view.setBackgroundResource(R.drawable.chrome_facebox);
        facebox_view.setLayoutParams(faceboxParams);
        facebox_views.add(facebox_view);
      }
    }

    ShimmerFrameLayout shimmerLayer = getShimmerLayer((View) container);
    if (isAutoTaggingActive() && shimmerLayer != null) {
      addViews(shimmerLayer, facebox_views);
    } else {
      addViews(container, facebox_views);
    }
  }

  private static void addViews(FrameLayout container, List<View> views) {
    for (View view : views) {
      container.addView(view);
    }
  }

  /**
   * Views without a shimmer layer are skipped, and a layer that is already shimmering is left
   * alone so its animation is not restarted.
   */
  public static void startShimmer(Collection<View> metaTextChildViews) {
    for (View itemView : metaTextChildViews) {
      ShimmerFrameLayout shimmeringContainer = getShimmerLayer(itemView);
      if (shimmeringContainer != null && !shimmeringContainer.isShimmering()) {
        shimmeringContainer.startShimmer();
      }
    }
  }

  public static void stopShimmer(Collection<View> metaTextChildViews) {
    for (View itemView : metaTextChildViews) {
      ShimmerFrameLayout shimmeringContainer = getShimmerLayer(itemView);
      if (shimmeringContainer != null && shimmeringContainer.isShimmering()) {
        shimmeringContainer.stopShimmer();
      }
    }
  }

  /**
   * Hides the icon when a photo has no tags or a null tag list. It shows the one- or two-tag
   * drawable for 1 or 2 tags, and the multi drawable for 3 or more.
   */
  public final void updateTagIndicator(MediaItem item, Map<Long, View> photoItemViews) {
    if (preFilledTagQEManager.isEnabled() && item instanceof PhotoItem) {
      final PhotoItem photoItem = (PhotoItem) item;
      View view = photoItemViews.get(photoItem.getId());
      ImageView tagIndicator = (ImageView) view.findViewById(
          R.id.composer_attachment_item_tag_indicator);
      int numTags = photoItem.getFacebookPhotoTags() == null ? 0 : photoItem.getFacebookPhotoTags().size();
      if (numTags == 0) {
        tagIndicator.setVisibility(view.GONE);
      } else {
        final int id;
        if (numTags == 1) {
          id = R.drawable.icon_one_tagged;
        } else if (numTags == 2) {
          id = R.drawable.icon_two_tagged;
        } else {
          id = R.drawable.icon_multi_tagged;
        }
        tagIndicator.setImageResource(id);
        tagIndicator.setVisibility(view.VISIBLE);
      }
    }
  }

  @Nullable
  public static List<FaceBox> getFaceBoxes(MediaItem mediaItem) {
    return mediaItem instanceof PhotoItem &&
        ((PhotoItem) mediaItem).getPhoto() instanceof TaggablePhoto ?
            ((TaggablePhoto) ((PhotoItem) mediaItem).getPhoto()).getFaceBoxes() :
            null;
  }

  /**
   * findViewById also checks the view itself and returns null when no descendant has this id.
   */
  private static ShimmerFrameLayout getShimmerLayer(View parent) {
    return (ShimmerFrameLayout) parent.findViewById(R.id.shimmering_faceboxes_layer);
  }

  /**
   * A null list throws before the experiment check; only PhotoItems that hold a LocalPhoto are
   * examined.
   */
  public final boolean hasUntaggedFaces(List<MediaItem> photoItems) {
    Preconditions.checkNotNull(photoItems);
    if (!preFilledTagQEManager.isEnabled()) {
      return false;
    }

    for (MediaItem photoItem : photoItems) {
      if (photoItem instanceof PhotoItem &&
          ((PhotoItem) photoItem).getPhoto() instanceof LocalPhoto) {
        LocalPhoto photo = (LocalPhoto) ((PhotoItem) photoItem).getPhoto();
        List<FaceBox> faceBoxes = photo.getFaceBoxes();
        // Untagged - FR has still not been applied to the image.
        if (faceBoxes == null) {
          // Returns on the first photo that still needs recognition, without checking the rest.
          return true;
        }
        // No faces, no need to check tags
        if (faceBoxes.isEmpty()) {
          continue;
        }
        // Tags were already applied to this image.
        if (photo.isAutoTagged()) {
          continue;
        }
        for (FaceBox faceBox : faceBoxes) {
          // A face box that has not been tagged yet
          if (!faceBox.isTagged()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Nullable
  public static List<Tag> getTags(@Nullable MediaItem item) {
    return item instanceof PhotoItem &&
    ((PhotoItem) item).getPhoto() instanceof TaggablePhoto ?
        ((TaggablePhoto) ((PhotoItem) item).getPhoto()).getTags() :
        null;
  }

  /**
   * An empty list returns true; each id check is a linear search of faceRecImageIds.
   */
  public final boolean allItemsRecognized(List<MediaItem> items) {
    Preconditions.checkNotNull(items);

    for (MediaItem item : items) {
      if (!faceRecImageIds.contains(item.getId())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Throws on a null list; duplicate photo ids are kept.
   */
  public final void setImageIds(List<FaceRecImageData> faceRecImageData) {
    Preconditions.checkNotNull(faceRecImageData);

    faceRecImageIds = Lists.newArrayList();
    for (FaceRecImageData data : faceRecImageData) {
      faceRecImageIds.add(data.getPhotoId());
    }
  }

}
