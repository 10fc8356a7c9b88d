package com.facebook.photos.consumptiongallery;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TaggingHelper;
import com.facebook.photos.data.method.FetchPhotoSetSliceParams$FetchMode;
import com.facebook.photos.data.model.PhotoPlaceholder;
import com.facebook.photos.data.photoset.ScrollPositionSetFetchCoordinator;
import com.facebook.photos.data.photoset.SetFetcher;
import com.facebook.photos.photogallery.PhotoSource;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Photo source for the consumption gallery.
 * It uses the ConsumptionDataAdapter to get and set the underlying data for a photo
 */
public class ConsumptionPhotoSource implements ConsumptionDataAdapter$ConsumptionDataAdapterListener, PhotoSource {

  /**
   * Used as the prefix of the messages sent to the error reporter, so reports from this class can
   * be told apart.
   */
  static final Class<?> TAG = ConsumptionPhotoSource.class;

  private final ConsumptionPhotoCache photoCache;
  private final ConsumptionDataAdapter dataAdapter;
  private MediaLogger mediaLogger = null;
  // photoSetId indicates that this photo source has related photos
  private final String photoSetId;
  // initialPhotoId is the photo the gallery was opened with
  final long initialPhotoId;
  // initialPhotoIds stores a list of all photo ids passed to the gallery on launch
  private final List<Long> initialPhotoIds;
  // Photo IDs are the ID's of all the photos that will be displayed in the gallery
  final List<Long> photoIds;
  // Used to retrieve the current position of the view pager
  final ConsumptionPhotoSource$CurrentIndexProvider indexProvider;

  /**
   * Copy-on-write, so a listener may add or remove listeners from inside a callback without
   * breaking the loops that notify them; adding the same listener twice has no effect.
   */
  final Set<ConsumptionPhotoSource$ConsumptionPhotoSourceListener> listeners;
  // Used to fetch out the slices of photos in the gallery
  final ScrollPositionSetFetchCoordinator fetchCoordinator;
  private final SetFetcher setFetcher;
  private final ConsumptionPhotoSource$ConsumptionPhotoInformationToShow informationToShow;
  private final Boolean enabled;
  final FbErrorReporter errorReporter;
  private final TaggingHelper taggingHelper;
  // Tags held back while tags for a user are being removed, restored on failure
  @Nullable private List<Tag> pendingTags = null;
  // Placeholders of the photo set, keyed by photo id
  Map<Long, PhotoPlaceholder> placeholders;

  /**
   * Registers itself as the data adapter's listener before anything else runs. The photo list
   * always starts with at least one id: either the passed-in id or the initial ids.
   */
  public ConsumptionPhotoSource(
      ConsumptionPhotoCache photoCache,
      ConsumptionDataAdapter dataAdapter,
      Executor uiThreadExecutor,
      @Nullable String photoSetId,
      long photoId,
      @Nullable List<Long> initialPhotoIds,
      ConsumptionPhotoSource$CurrentIndexProvider indexProvider,
      SetFetcher setFetcher,
      ConsumptionPhotoSource$ConsumptionPhotoInformationToShow informationToShow,
      Boolean enabled,
      FbErrorReporter errorReporter,
      TaggingHelper taggingHelper) {
    this.photoCache = photoCache;
    this.dataAdapter = dataAdapter;
    this.dataAdapter.setListener(this);
    this.photoSetId = photoSetId;
    this.initialPhotoId = photoId;
    this.initialPhotoIds = initialPhotoIds;
    this.indexProvider = indexProvider;
    this.setFetcher = setFetcher;
    this.photoIds = Lists.newArrayList();
    this.listeners = new CopyOnWriteArraySet<ConsumptionPhotoSource$ConsumptionPhotoSourceListener>();
    this.informationToShow = informationToShow;
    this.enabled = enabled;
    this.errorReporter = errorReporter;
    this.taggingHelper = taggingHelper;

    if (initialPhotoIds == null || initialPhotoIds.isEmpty()) {
      // Make sure the passed-in photo is in the list
      this.photoIds.add(photoId);
    } else {
      this.photoIds.addAll(initialPhotoIds);
    }

    // Only a photo set can be paged. Without a set id the coordinator stays null, and prefetch and
    // loadMore do nothing.
    if (this.photoSetId != null) {
      this.fetchCoordinator = new ScrollPositionSetFetchCoordinator(
          this.setFetcher,
          this.photoSetId,
          uiThreadExecutor);
      this.fetchCoordinator.setListener(new ConsumptionPhotoSource$PhotoSetFetchListener(this));
    } else {
      this.fetchCoordinator = null;
    }
  }

  public final void setFetchMode(FetchPhotoSetSliceParams$FetchMode fetchMode) {
    setFetcher.setFetchMode(fetchMode);
  }

  public final void setMediaLogger(MediaLogger mediaLogger) {
    this.mediaLogger = mediaLogger;
  }

  public final void prefetchAt(int index) {
    prefetch(index, 1);
  }

  /**
   * Does nothing when there is no photo set.
   */
  public final void prefetch(int index, int length) {
    if (fetchCoordinator != null) {
      fetchCoordinator.fetchAt(index, length);
    }
  }

  /**
   * The position must be a valid index into photoIds. The photo is cached before it is filled, so
   * later callbacks for this id find it.
   */
  @Override
  public void loadPhotoAt(int position) {
    long photoId = photoIds.get(position);
    ConsumptionPhoto consumptionPhoto = photoCache.getPhoto(photoId);
    // Create and cache the photo if it isn't loaded yet
    if (consumptionPhoto == null) {
      consumptionPhoto = new ConsumptionPhoto(photoId);
      photoCache.putPhoto(consumptionPhoto);
    }
    // First fill in as much data as possible from the placeholder
    if (this.placeholders != null && placeholders.containsKey(photoId)) {
      fillFromPlaceholder(consumptionPhoto, placeholders.get(photoId));
    }
    // Then update the state
    refreshPhotoStatus(consumptionPhoto);
  }

  @Override
  public final Photo getPhoto(long photoId) {
    return photoCache.getPhoto(photoId);
  }

  /**
   * Returns null when the list is empty. Otherwise the index must be valid, or List.get throws.
   */
  @Override
  public final Photo getPhotoAt(int index) {
    ConsumptionPhoto photo = null;
    if (!photoIds.isEmpty()) {
      long photoId = photoIds.get(index);
      // Attempt to load the photo if we don't have it already (needed for the related photo case)
      if (photoCache.getPhoto(photoId) == null) {
        loadPhotoAt(index);
      }
      photo = photoCache.getPhoto(photoId);
    }
    return photo;
  }

  /**
   * Returns -1 when there are no photos. A non-empty list still needs a valid position.
   */
  public final long getPhotoIdAt(int position) {
    long photoId = -1L;
    if (!photoIds.isEmpty()) {
      photoId = photoIds.get(position);
    }
    return photoId;
  }

  public final boolean isValidIndex(int position) {
    return position >= 0 && position < photoIds.size();
  }

  public final ImmutableList<Long> getPhotoIds() {
    return ImmutableList.copyOf(this.photoIds);
  }

  @Override
  public final int getCount() {
    return this.photoIds != null ? this.photoIds.size() : 0;
  }

  @Override
  public final int getPositionOf(long photoId) {
    // The long is boxed to a Long, so the lookup compares by value. It returns -1 when the id is
    // not in the list.
    return this.photoIds.indexOf(photoId);
  }

  @Nullable
  public final String getPhotoSetId() {
    return this.photoSetId;
  }

  /**
   * Callbacks for ids that are not cached are ignored. A non-empty owner id must be numeric, or
   * parseLong throws.
   */
  @Override
  public final void onTagsLoaded(long photoId, List<Tag> tags, List<FaceBox> faces, GraphQLPhoto photo) {
    ConsumptionPhoto consumptionPhoto = photoCache.getPhoto(photoId);

    if (consumptionPhoto != null) {
      consumptionPhoto.setUploadUri(photo.getId());
      consumptionPhoto.setTimestamp(photoId);
      consumptionPhoto.setFullUrl(photo.getAlbum() != null ? photo.getAlbum().getId() : null);
      consumptionPhoto.setPosition(photo.getOwner() == null || Strings.isNullOrEmpty(photo.getOwner().getId()) ? -1L : Long.parseLong(photo.getOwner().getId()));
      // Only a missing image URL is set here, so one already filled from a placeholder is kept;
      // the pages then load the image.
      if (consumptionPhoto.getImageUrl() == null) {
        consumptionPhoto.setImageUrl(photo.getImageHigh() != null ? photo.getImageHigh().getUriString() : photo.getImage().getUriString());
        for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
          listener.onPhotoDataChanged(photoId);
        }
      }
      // Tags and faces are applied together or not at all, so face matching never runs on half the
      // data.
      if (tags != null && faces != null) {
        setTagsAndFaces(photoId, faces, tags);
      }

      consumptionPhoto.setCaption(photo.getMessage() != null ? photo.getMessage().getText() : null);
      consumptionPhoto.setUploadPending(photo.getCanViewerAddTags());
      consumptionPhoto.setLocked(photo.getCanViewerUntag());
      consumptionPhoto.setCreatedAt(photo.getCreatedTime());
      consumptionPhoto.setOwnerName(photo.getOwner() != null ? photo.getOwner().getName() : null);

      consumptionPhoto.setHidden(photo.getCanViewerDelete());
      consumptionPhoto.setVisible(photo.getCanViewerExport());

      if (photo.getInlineActivities() != null) {
        MinutiaeObject minutiaeObject = MinutiaeObject.fromInlineActivities(photo.getInlineActivities());
        consumptionPhoto.setMinutiaeObject(minutiaeObject);
      }

      // Notify listeners of the photo info being loaded
      for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
        listener.onPhotoInfoChanged(photoId);
      }
    }
  }

  @Override
  public final void onCountsUpdated(long photoId, boolean isLiked, int photoLikeCount, int photoShareCount) {
    onPhotoInfoUpdated(photoId, isLiked, photoLikeCount, photoShareCount, null, null);
  }

  @Override
  public final void onPhotoInfoUpdated(long photoId, boolean isLiked, int photoLikeCount, int photoShareCount,
      String tagCount, String tagFriends) {
    ConsumptionPhoto consumptionPhoto = photoCache.getPhoto(photoId);
    if (consumptionPhoto != null) {
      consumptionPhoto.setPinned(isLiked);
      consumptionPhoto.setLikeCount(photoLikeCount);
      consumptionPhoto.setShareCount(photoShareCount);
      consumptionPhoto.setDescription(tagCount);
      consumptionPhoto.setSourceName(tagFriends);

      // Notify listeners of the new photo info and like count
      for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
        listener.onPhotoLikeChanged(photoId);
      }
    }
  }

  // Helper method to set tags and faces
  private void setTagsAndFaces(long photoId, List<FaceBox> faces, List<Tag> tags) {
    ConsumptionPhoto consumptionPhoto = photoCache.getPhoto(photoId);

    if (consumptionPhoto != null) {
      consumptionPhoto.setTags(tags);
      consumptionPhoto.setFaceBoxes(faces);
      matchTagsToFaces(tags, faces);

      // Update listeners that the tags and faces have changed
      for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
        listener.onPhotoTagsChanged(photoId);
        listener.onPhotoFacesChanged(photoId);
      }
    }
  }

  /**
   * Greedy matching in tag order. A face claimed by an earlier tag is skipped for later tags. A
   * tag and a face are paired only when each is the other's nearest. A distance under 4.0 marks
   * the face as taken. A distance under 1.5 also attaches the face to the tag. For example, at 2.0
   * the face is marked but not attached.
   */
  private void matchTagsToFaces(List<Tag> tags, List<FaceBox> faces) {
    // Find the closest faces-with-unknown-identity for each tag.
    for (Tag tag : tags) {
      FaceBox closestFace = null;
      double closestDistance = Double.MAX_VALUE;
      for (FaceBox face : faces) {
        // Don't mark faces that have already been marked as matched
        if (!face.isTagged()) {
          if (closestFace == null) {
            closestFace = face;
            closestDistance =
                taggingHelper.computeDistance(tag.getBox().getPosition(), face.getPosition(), face.getBounds());
          } else {
            double thisDistance =
                taggingHelper.computeDistance(tag.getBox().getPosition(), face.getPosition(), face.getBounds());
            if (thisDistance < closestDistance) {
              closestFace = face;
              closestDistance = thisDistance;
            }
          }
        }
      }

      if (closestFace != null) {
        // Get the closest _tag_ for this face, to see if the tag belongs to the face.
        Tag closestTag = this.findClosestTag(closestFace, tags);

        if (closestTag == tag) {
          // Close enough: mark the face as matched
          if (closestDistance < 4.0) {
            closestFace.setTagged(true);
          }

          // Very close: attach the face to the tag
          if (closestDistance < 1.5) {
            // The face box itself carries the face's bounds and suggestions.
            tag.setBox(closestFace);
          }
        }
      }
    }
  }

  @Nullable
  private Tag findClosestTag(FaceBox faceBox, List<Tag> tags) {
    Tag closestTag = null;
    double closestDistance = Double.MAX_VALUE;
    RectF faceRectF = faceBox.getBounds();
    PointF faceCenterPoint = faceBox.getPosition();

    for (Tag tag : tags) {
      if (!(tag.getBox() instanceof FaceBox)) {
        double thisDistance = taggingHelper.computeDistance(
            tag.getBox().getPosition(),
            faceCenterPoint,
            faceRectF);
        if (thisDistance < closestDistance) {
          closestDistance = thisDistance;
          closestTag = tag;
        }
      }
    }

    return closestTag;
  }

  /**
   * Frees at most one face: the first matched face that contains the tag's position. Nothing
   * happens when the position or the face list is null.
   */
  private static void unmarkFaceForTag(Tag tag, List<FaceBox> faces) {
    PointF point = tag.getBox().getPosition();
    if (point == null || faces == null) {
      return;
    }
    for (FaceBox face : faces) {
      if (face.isTagged()) {
        if (face.getBounds().contains(point.x, point.y)) {
          face.setTagged(false);
          return;
        }
      }
    }
  }

  @Override
  public final void onLoadStarted() {
    if (mediaLogger != null) {
      mediaLogger.logLoadStarted();
    }
  }

  @Override
  public final void onLoadFinished() {
    if (mediaLogger != null) {
      mediaLogger.logLoadFinished();
    }
  }

  @Override
  public final void onError() {
    if (mediaLogger != null) {
      mediaLogger.logError();
    }
  }

  @Override
  public final void onDataSetChanged() {
    if (mediaLogger != null) {
      mediaLogger.logDataSetChanged();
    }
  }

  /**
   * Restores the tags kept by removeTagsForUser, which may be null, and then drops them so they
   * are applied only once.
   */
  @Override
  public final void onPhotoSelected(long photoId) {
    ConsumptionPhoto consumptionPhoto = photoCache.getPhoto(photoId);
    if (consumptionPhoto != null) {
      consumptionPhoto.setTags(pendingTags);
      photoCache.putPhoto(consumptionPhoto);
      pendingTags = null;
      for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener photoSourceListener : listeners) {
        photoSourceListener.onPhotoTagsChanged(photoId);
      }
    }
  }

  public final void addListener(ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener) {
    listeners.add(listener);
  }

  /**
   * The adapter's data is cleared once the last listener leaves. A later listener starts with an
   * empty adapter.
   */
  public final void removeListener(ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener) {
    listeners.remove(listener);
    if (listeners.isEmpty()) {
      this.dataAdapter.clear();
    }
  }

  /** The list showing the photos shows positions first..first+count-1: the set is fetched to there. */
  public final void onVisibleRangeChanged(int first, int count) {
    prefetch(first, count);
  }

  /**
   * Takes the feedback fetched elsewhere (e.g. by the media gallery) for a cached photo: its like
   * state and counts, its owner's name and its caption.
   */
  public final void updateFeedback(long photoId, boolean liked, int likeCount, int commentCount,
      @Nullable String ownerName, @Nullable String caption) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    if (photo == null) {
      return;
    }
    photo.setPinned(liked);
    photo.setLikeCount(likeCount);
    photo.setCommentCount(commentCount);
    photo.setOwnerName(ownerName);
    photo.setCaption(caption);
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoLikeChanged(photoId);
      listener.onPhotoInfoChanged(photoId);
    }
  }

  /** Takes a cached photo's image size and URL where given (null keeps the one held). */
  public final void updatePhoto(long photoId, @Nullable Integer width, @Nullable Integer height,
      @Nullable String imageUrl) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    if (photo == null) {
      return;
    }
    if (width != null) {
      photo.setThumbnailWidth(width);
    }
    if (height != null) {
      photo.setThumbnailHeight(height);
    }
    if (imageUrl != null) {
      photo.setImageUrl(imageUrl);
    }
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoDataChanged(photoId);
    }
  }

  public final void loadMore() {
    if (this.fetchCoordinator != null) {
      fetchCoordinator.fetchMore(20);
    }
  }

  /**
   * The photo must already be cached. The local copy and the listeners are updated before the
   * adapter is called.
   */
  public final void setCaption(long photoId, String caption) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    photo.setCaption(caption);
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoInfoChanged(photoId);
    }
    this.dataAdapter.setPhotoTitle(photo.getId(), caption);
  }

  /**
   * The count moves only when the like state actually changes, so repeated calls do not count
   * twice. For example, 5 likes become 6 on the first like and stay at 6 on a second one.
   */
  public final void setLiked(long photoId, boolean liked, AnalyticsTag analyticsTag) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    if (liked != photo.isPinned()) {
      photo.setPinned(liked);
      photo.setLikeCount(liked ? photo.getLikeCount() + 1 : photo.getLikeCount() - 1);
    }
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoLikeChanged(photoId);
    }
    this.dataAdapter.setPhotoFlag(photoId, liked, analyticsTag);
  }

  public final void addTag(long photoId, Tag tag) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    photo.getTags().add(tag);
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoTagsChanged(photoId);
    }
    this.dataAdapter.addTag(
        Long.toString(photo.getId()),
        tag);
  }

  /**
   * The face is unmarked before listeners are told that faces changed, so they see it as free
   * again.
   */
  public final void removeTag(long photoId, Tag tag) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    photo.getTags().remove(tag);
    unmarkFaceForTag(tag, photo.getFaceBoxes());
    photoCache.putPhoto(photo);
    this.dataAdapter.removeTag(
        Long.toString(photo.getId()),
        tag);
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoTagsChanged(photoId);
      listener.onPhotoFacesChanged(photoId);
    }
  }

  public final void deletePhoto(long photoId) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    this.dataAdapter.prefetchPhoto(photo.getId());
    removePhoto(photoId);
  }

  /**
   * Keeps the full tag list in pendingTags so that onPhotoSelected can put it back. A second call
   * before that replaces the kept list.
   */
  public final void removeTagsForUser(long photoId, long userId) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    pendingTags = photo.getTags();
    List<Tag> newTags = Lists.newArrayList();
    for (Tag tag : photo.getTags()) {
      if (tag.getId() != userId) {
        newTags.add(tag);
      }
    }
    photo.setTags(newTags);
    photoCache.putPhoto(photo);
    this.dataAdapter.updatePosition(photoId, photo.getId());
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : listeners) {
      listener.onPhotoTagsChanged(photoId);
    }
  }

  public final void assignSetId(String galleryId, long photoId) {
    ConsumptionPhoto photo = photoCache.getPhoto(photoId);
    this.dataAdapter.setStoryPhotoId(
        galleryId,
        photo.getId());
    removePhoto(photoId);
  }

  /**
   * The photo must be cached, since the callers use its key first.
   */
  public final void removePhoto(long photoId) {
    // Pick a neighbouring photo to show once this one is removed:
    // the next one, or the previous one if the current photo is the last
    long newPhotoId = -1L;
    // Requires the current index to be valid. For example, with 3 photos and index 2, the photo at
    // index 1 is chosen. With a single photo the listeners get -1.
    if (photoIds.size() > 1) {
      int position = this.indexProvider.getCurrentIndex();
      newPhotoId = position == photoIds.size() - 1 ?
          photoIds.get(position - 1) :
          photoIds.get(position + 1);
    }
    // The long is boxed, so this calls remove(Object) and removes by value, not by index.
    photoIds.remove(photoId);
    for (ConsumptionPhotoSource$ConsumptionPhotoSourceListener photoSourceListener : listeners) {
      photoSourceListener.onPhotoSelected(newPhotoId);
    }
  }

  /**
   * A view duration of -1 means the photo has not been viewed yet. Durations are in milliseconds,
   * so 30000 is 30 seconds.
   */
  private void refreshPhotoStatus(ConsumptionPhoto consumptionPhoto) {
    long timeActive = consumptionPhoto.getViewDuration();
    // Only update the photo status if it wasn't viewed within the last 30 seconds
    final long photoSeenTime = 30000L;
    if (timeActive == -1 || timeActive >= photoSeenTime) {
      this.dataAdapter.setCurrentPhoto(consumptionPhoto.getId());
      if (informationToShow.equals(ConsumptionPhotoSource$ConsumptionPhotoInformationToShow.SHOW_ALL)) {
        this.dataAdapter.markPhotoSeen(consumptionPhoto.getId());
      } else {
        this.dataAdapter.removePhoto(consumptionPhoto.getId());
      }
      consumptionPhoto.markViewStarted();
    }
  }

  /**
   * With initial ids, those ids keep their order at the front and new ids are appended unless they
   * are already among them. For example, initial [7, 3] with new [3, 9] gives [7, 3, 9]. Without
   * initial ids the new list is used as it is, and the opening photo is put first only when it is
   * missing. Duplicates inside the new list are kept.
   */
  void updatePhotoIds(List<Long> newPhotoIds) {
    // Maintain a list of all known loaded photo IDs
    photoIds.clear();
    // Keep the initially passed-in photo IDs at the front
    // and append the new photo IDs to the back of that list
    if (initialPhotoIds != null) {
      photoIds.addAll(initialPhotoIds);
      for (Long newPhotoId : newPhotoIds) {
        if (!initialPhotoIds.contains(newPhotoId)) {
          photoIds.add(newPhotoId);
        }
      }
    } else {
      photoIds.addAll(newPhotoIds);
      if (!photoIds.contains(initialPhotoId)) {
        photoIds.add(0, initialPhotoId);
      }
    }
  }

  // Helper method to prefill the photos with data from the photo placeholders
  private static void fillFromPlaceholder(ConsumptionPhoto photo, PhotoPlaceholder placeholder) {
    if (photo != null && placeholder != null) {
      if (photo.getThumbnailWidth() == 0) {
        photo.setThumbnailWidth(placeholder.getWidth());
      }
      if (photo.getThumbnailHeight() == 0) {
        photo.setThumbnailHeight(placeholder.getHeight());
      }
      if (photo.getImageUrl() == null) {
        photo.setImageUrl(placeholder.getTitle());
      }
      if (!photo.hasDescription()) {
        photo.setDescription(placeholder.getExtraInfo());
      }
    }
  }
}
