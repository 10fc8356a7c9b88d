package com.facebook.composer.ui.underwood;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.abtest.UnderwoodQuickExperimentManager;
import com.facebook.composer.ui.ComposerStatusView$TagsChangedListener;
import com.facebook.composer.ui.tagging.ComposerAttachmentsAutoTaggingController;
import com.facebook.inject.Assisted;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.analytics.PreFilledTagLogger;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.facebook.photos.galleryutil.GlobalOnLayoutHelper;
import com.facebook.photos.tagging.AutoTaggingHelper;
import com.facebook.photos.tagging.local.RemovedPrefilledTagsDataStore;
import com.facebook.photos.tagging.local.TagStore;
import com.facebook.photos.tagging.shared.FaceBoxesView;
import com.facebook.photos.tagging.shared.FaceBoxesView$FaceBoxClickListener;
import com.facebook.photos.tagging.shared.layout.TagWithFacebox;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelper;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelperProvider;
import com.facebook.photos.tagging.ui.FaceBoxConverter;
import com.facebook.photos.tagging.ui.TagView;
import com.facebook.photos.tagging.ui.TagView$DisplayText;
import com.facebook.photos.tagging.ui.TagView$TagViewListener;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Manages the UI which surfaces tagging information, such as face boxes and tag
 * view. The client is responsible for figuring out when to update this UI, but
 * this class handles the requisite logic.
 */
public class TaggingUIHelper {
  Context context;
  private UnderwoodQuickExperimentManager experimentManager;
  FrameLayout container;

  FaceBoxesView faceBoxesView;
  TaggingUIHelper$TaggingEventListener eventListener;
  private ComposerAttachmentsAutoTaggingController autoTaggingController;
  FaceBoxConverter faceBoxConverter;
  TagsViewLayoutHelper layoutHelper;

  /**
   * May be null when the controller has no face boxes, for example for non-photo media.
   */
  List<FaceBox> faceBoxes;

  // Map between tag view and view data saved for re-layout
  HashMap<TagView, TagWithFacebox> tagLayouts;

  private FrameLayout toggleView;
  private TextView tagCountView;

  boolean tagsVisible = true;

  UnderwoodLogger logger;
  PreFilledTagLogger preFilledTagLogger;
  TagStore tagStore;
  RemovedPrefilledTagsDataStore removedTagsStore;
  AutoTaggingHelper autoTaggingHelper;

  ComposerStatusView$TagsChangedListener tagsChangedListener;

  @Inject
  public TaggingUIHelper(
      @Assisted FrameLayout container,
      @Assisted FaceBoxesView faceBoxesView,
      @Assisted TaggingUIHelper$TaggingEventListener eventListener,
      @Assisted UnderwoodLogger logger,

      UnderwoodQuickExperimentManager experimentManager,
      Context context,
      FaceBoxConverter faceBoxConverter,
      ComposerAttachmentsAutoTaggingController autoTaggingController,
      PreFilledTagLogger preFilledTagLogger,
      TagStore tagStore,
      RemovedPrefilledTagsDataStore removedTagsStore,
      AutoTaggingHelper autoTaggingHelper,
      TagsViewLayoutHelperProvider tagsViewLayoutHelperProvider) {

    this.container = container;
    this.faceBoxesView = faceBoxesView;

    this.eventListener = eventListener;
    this.logger = logger;
    this.experimentManager = experimentManager;
    this.context = context;
    this.faceBoxConverter = faceBoxConverter;
    this.autoTaggingController = autoTaggingController;
    this.layoutHelper = tagsViewLayoutHelperProvider.create(this.container);
    this.preFilledTagLogger = preFilledTagLogger;
    this.tagStore = tagStore;
    this.removedTagsStore = removedTagsStore;
    this.autoTaggingHelper = autoTaggingHelper;

    initViews();
  }

  private void initViews() {
    // The same map instance is shared with layoutHelper, so later puts and removes are seen there.
    // It is also passed again after changes.
    tagLayouts = Maps.newHashMap();
    layoutHelper.setTagLayouts(tagLayouts);
    faceBoxesView.setFaceboxClickedListener(createFaceBoxClickListener());

    // Set up toggle
    toggleView = (FrameLayout) container.findViewById(R.id.tag_toggle);
    tagCountView = (TextView) container.findViewById(R.id.tag_count);

    toggleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (tagsVisible) {
          setTagViewsVisible(false);
        } else {
          showTagViews();
        }
        // Logs the state after the toggle along with the number of tag views currently shown.
        logger.logToggle(tagsVisible, tagLayouts.keySet().size());
      }
    });
  }

  public final void setTagsChangedListener(ComposerStatusView$TagsChangedListener listener) {
    this.tagsChangedListener = listener;
  }

  /**
   * Positions the tags over the given image.
   *
   * @param imageView the image that we're positioning on top of
   */
  public final void positionTags(ImageView imageView, int bindX, int bindY) {
    layoutHelper.layoutTags(imageView, bindX, bindY);
  }

  /**
   * Sets the image to use as the background for face boxes.
   *
   * @param imageView view containing the background underneath the
   *          faceboxes
   */
  public final void updateFaceBoxImage(ImageView imageView) {
    if (imageView != null && imageView.getDrawable() != null) {
      faceBoxesView.setBackgroundImage(imageView.getDrawable(), imageView.getImageMatrix());

    }
  }

  /**
   * Called when media is bound. Media other than photos clears the face
   * boxes and tags.
   *
   * @param mediaItem the currently active item
   * @param isAnimated whether to animate the face boxes
   * @param imageView the concrete imageView displaying the media
   */
  public final void bindMedia(
      MediaItem mediaItem,
      boolean isAnimated,
      ImageView imageView,
      int bindWidth,
      int bindHeight) {
    if (!(mediaItem instanceof PhotoItem)) {
      // Passing a null item with zero bind size clears the face boxes and tag views for non-photo
      // media.
      loadFaceBoxes(null, false, null, 0, 0);
      addTags(null, imageView, 0, 0);
    } else {

      loadFaceBoxes((PhotoItem) mediaItem, isAnimated, imageView, bindWidth, bindHeight);
      addTags((PhotoItem) mediaItem, imageView, bindWidth, bindHeight);

      updateToggleVisibility((PhotoItem) mediaItem);
    }
  }

  /**
   * Hides the tag views and clears the face boxes.
   */
  public final void clearTags() {
    // This calls setTagViewsVisible(true), which still leaves tagsVisible false.
    setTagViewsVisible(true);
    loadFaceBoxes(null, false, null, 0, 0);
  }

  /**
   * Updates the tag toggle visibility and count
   */
  private void updateToggleVisibility(PhotoItem photoItem) {
    if (experimentManager.isFeelingEnabled()) {
      setTagViewsVisible(false);
      // Tag views are hidden first, so they start hidden whenever the toggle is in use.
      final int count = countTags(photoItem);
      // INVISIBLE rather than GONE keeps the toggle's layout space.
      if ((count > 0) && toggleView != null && toggleView != null) {
        tagCountView.setText(String.valueOf(count));
        toggleView.setVisibility(View.VISIBLE);
      } else {
        // Still want to take up space
        toggleView.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Same rule as updateToggleVisibility, but it does not touch tag view visibility. It is used
   * after a tag is removed.
   */
  final void refreshToggle(PhotoItem photoItem) {
    final int count = countTags(photoItem);
    if (experimentManager.isFeelingEnabled() && count > 0 && toggleView != null && toggleView != null) {
      tagCountView.setText(String.valueOf(count));
      toggleView.setVisibility(View.VISIBLE);
    } else {
      toggleView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Gets the list of faceboxes, maps them to a list of faceboxes represented by rects, sets these
   * to be the faceboxes to use, and animates faceboxes on screen if this is an animated move
   */
  private void loadFaceBoxes(
      PhotoItem mediaItem,
      boolean isAnimated,
      ImageView imageView,
      int bindWidth,
      int bindHeight) {

    faceBoxes = autoTaggingController.getFaceBoxes(mediaItem);

    // Set the background only when the drawable is ready
    if (imageView != null && imageView.getDrawable() != null) {
      faceBoxesView.setBackgroundImage(imageView.getDrawable(), imageView.getImageMatrix());
    }

    // Set up faceboxes
    faceBoxesView.setFaceBoxes(faceBoxConverter.convertFaceBoxes(faceBoxes));

    // Set up innerbounds
    List faceBounds = Lists.newArrayList();
    // A null list still gives an empty bounds list, so layoutHelper drops the old face bounds.
    if (faceBoxes != null) {
      for (FaceBox faceBox : faceBoxes) {
        faceBounds.add(faceBox.getBounds());
      }
    }
    layoutHelper.setFaceBounds(faceBounds);

    // Animate faceboxes if requested
    if (faceBoxes != null && isAnimated) {
      faceBoxesView.animateFaceBoxes();
    }
  }

  /**
   * Gets whether or not the (x, y) is currently on a facebox.
   *
   * @param point the (x, y) to check for being on a facebox
   * @returns whether or not the (x, y) is a facebox
   */
  public final boolean hitTest(PointF point) {
    Preconditions.checkNotNull(point);

    return faceBoxesView.hitTest(point);
  }

  @Nullable
  public final List<RectF> getTagBounds() {
    return layoutHelper.getTagBounds();
  }

  /**
   * Adds tags for the media item. Note that this will position the tags based on the underlying
   * imageview
   *
   */
  private void addTags(PhotoItem photoItem, ImageView imageView, int bindWidth, int bindHeight) {
    // Remove tagviews that were added
    for (TagView view : tagLayouts.keySet()) {
      container.removeView(view);
    }

    tagLayouts.clear();

    List<Tag> tags = autoTaggingController.getTags(photoItem);

    if (tags != null && !tags.isEmpty()) {
      for (Tag tag : tags) {
        tag.setDisplayed(true);
        addTagView(tag, photoItem);
      }

      layoutHelper.setTagLayouts(tagLayouts);

      // Position the tags over the imageview (after layout propagates)
      GlobalOnLayoutHelper.runOnNextLayout(
          container,
          new Runnable() {
            @Override
            public void run() {
              positionTags(imageView, bindWidth, bindHeight);
            }
          });
    }
  }

  private void setTagViewsVisible(boolean tf) {
    for (TagView view : tagLayouts.keySet()) {
      view.hide(tf);
    }

    // Sets false whatever tf is, so a caller that shows views this way leaves the flag out of step
    // with the views.
    tagsVisible = false;
  }

  final void showTagViews() {
    for (TagView view : tagLayouts.keySet()) {
      view.show();
    }

    tagsVisible = true;
  }

  private int countTags(PhotoItem photoItem) {
    List<Tag> tags = autoTaggingController.getTags(photoItem);
    return tags != null ? tags.size() : 0;
  }

  /**
   * Adds a view for a single Tag.
   */
  private void addTagView(Tag tag, final PhotoItem photoItem) {
    boolean removable, editable, createdHere;
    if (experimentManager.isLocationEnabled()) {
      createdHere = false;
      removable = true;
      editable = true;
    } else {
      createdHere = true;
      removable = false;
      editable = false;
    }

    final TagView view = new TagView(
        context,
        tag,
        removable,
        TagView$DisplayText.FIRST_NAME,
        createdHere,
        editable);

    view.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
    if (experimentManager.isLocationEnabled()) {
      view.setListener(createTagListener(photoItem, view));
    }
    // 3dp converted to pixels with rounding; at density 2 this gives (int)(6.5) = 6.
    view.setTextPadding((int) (context.getResources().getDisplayMetrics().density * 3f + 0.5f));

    // Add to the view hierarchy with default wrap_content params
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    container.addView(view, params);

    // Position updates based on layout
    tagLayouts.put(view, new TagWithFacebox(tag.getBox().getPosition(), tag.getBox().getBounds()));
  }

  private TagView$TagViewListener createTagListener(final PhotoItem photoItem, final TagView view) {
    return new TagView$TagViewListener() {
      @Override
      public void onTagRemoved(Tag tag) {
        Preconditions.checkNotNull(photoItem);
        Preconditions.checkNotNull(view);
        Preconditions.checkNotNull(tag);

        // The tag is removed from the item first, then the face box is marked untagged, so the
        // redrawn face boxes reflect both changes.
        photoItem.removeTagWithId(tag.getId());

        // If the tag was on a face box, mark the face box as untagged
        if (tag.getBox() instanceof FaceBox) {
          ((FaceBox) tag.getBox()).setTagged(false);
        }

        // rerun autoTagging if needed
        if (tag.isAutoTag()) {
          preFilledTagLogger.logPrefilledTagRemoved();
          removedTagsStore.addRemovedTag(context, photoItem, tag.getId());
          // Auto tags are recorded as removed before auto tagging is applied again. The record is
          // written first, so the pass can read it.
          autoTaggingHelper.applyAutoTag(context, photoItem);
        }

        // Remove the tag from the tag store
        tagStore.removeTag(context, photoItem, tag);

        // Remove the matching tag from the photo's tag list
        for (Iterator iterator = photoItem.getFacebookPhotoTags().iterator(); iterator.hasNext();) {
          FacebookPhotoTag fbTag = (FacebookPhotoTag) iterator.next();
          // Matches on both id and display text. Only the first match is removed, then the loop
          // stops so the iterator is not used after the list changes.
          if (fbTag.getId() == tag.getId() && fbTag.getText().equals(tag.getName().getDisplayName())) {
            photoItem.getFacebookPhotoTags().remove(fbTag);
            break;
          }
        }

        // Set faceboxes
        faceBoxesView.setFaceBoxes(faceBoxConverter.convertFaceBoxes(faceBoxes));

        container.removeView(view);
        // The view is removed from both the container and the map, keeping the two in step.
        tagLayouts.remove(view);
        layoutHelper.setTagLayouts(tagLayouts);

        if (tagsChangedListener != null) {
          tagsChangedListener.onTagsChanged();
        }

        // Recounts from the controller so the badge shows the count after removal.
        refreshToggle(photoItem);
      }
    };
  }

  public final boolean isTagViewsVisible() {
    return tagsVisible;
  }

  private FaceBoxesView$FaceBoxClickListener createFaceBoxClickListener() {
    return new FaceBoxesView$FaceBoxClickListener() {
      @Override
      public void onFaceBoxClicked(RectF rect) {
        FaceBox faceBox = faceBoxConverter.convertRect(rect);
        eventListener.onFaceBoxClicked(faceBox);
      }
    };
  }
}
