/*
 * Takes photo-set fetch results for a ConsumptionPhotoSource. Once a set holds the source's
 * initial photo, it replaces the source's photo ids and placeholders and tells each listener which
 * photo to show. Until then it asks the fetch coordinator for more. Fetch errors go to the
 * source's error reporter.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.data.model.PhotoPlaceholder;
import com.facebook.photos.data.model.PhotoSet;
import com.facebook.photos.data.photoset.ScrollPositionSetFetchCoordinator$Listener;
import com.google.common.collect.Maps;

class ConsumptionPhotoSource$PhotoSetFetchListener implements ScrollPositionSetFetchCoordinator$Listener {

  private int pageSize;
  /**
   * Latches true once a set holds the initial photo, so later sets are taken even if that photo
   * drops out.
   */
  private boolean initialLoaded;
  final ConsumptionPhotoSource source;

  ConsumptionPhotoSource$PhotoSetFetchListener(final ConsumptionPhotoSource source) {
    this.source = source;
    this.pageSize = 20;
    this.initialLoaded = false;
  }

  public final void onSetData(PhotoSet photoSet) {
    if (initialLoaded || photoSet.getPhotoIds().contains(source.initialPhotoId)) {
      initialLoaded = true;
      // Read before updatePhotoIds, so the id at the current position is reselected after the list
      // is replaced.
      final int index = this.source.indexProvider.getCurrentIndex();
      if (index >= 0 && index < this.source.photoIds.size()) {
        final long initialPhotoId = this.source.photoIds.get(index);
        this.source.updatePhotoIds(photoSet.getPhotoIds());
        // Store the placeholders of the set by photo id
        this.source.placeholders = Maps.newHashMap();

        for (PhotoPlaceholder placeholder : photoSet.getPlaceholders()) {
          this.source.placeholders.put(placeholder.getPhotoId(), placeholder);
        }

        for (final ConsumptionPhotoSource$ConsumptionPhotoSourceListener listener : this.source.listeners) {
          listener.onPhotoSelected(initialPhotoId);
        }
      } else {
        source.errorReporter.reportError(ConsumptionPhotoSource.TAG.toString() + " onSetData out of bounds - skipping UI update", Integer.toString(index));
      }
    } else if (photoSet.hasMore()) {
      // Keep fetching until the initial photo is part of the set, doubling the page size up to 100
      source.fetchCoordinator.fetchMore(pageSize);
      // Each request uses the size before growth: 20, 40, 80, then 100 thereafter.
      if (pageSize < 100) {
        pageSize = Math.min(100, pageSize * 2);
      }
    }
  }

  public final void onError(Throwable e) {
    source.errorReporter.report(ConsumptionPhotoSource.TAG.toString() + " error fetching photoset", e);
  }
}
