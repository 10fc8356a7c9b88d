package com.facebook.search.pivots.photos;

import com.facebook.search.pivots.photos.protocol.FetchPhotoPivotsGraphQLInterfaces$PhotoPivot;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Picks which fetched pivots are shown in the pivot module.
 */
public class PhotoPivotsToDisplayUtil {
  @Inject
  public PhotoPivotsToDisplayUtil() {
  }

  /**
   * Returns a new instance each call; the filter itself is static.
   */
  public static PhotoPivotsToDisplayUtil getInstance() {
    return new PhotoPivotsToDisplayUtil();
  }

  /**
   * Filter the list of pivots to be shown, and only show the pivots backed up with at least
   * MIN_PREVIEW_COUNT_PER_PIVOT photo previews. Filter out pivots after the first two; if fewer
   * than two pivots qualify, an empty list is returned.
   */
  public static ImmutableList<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot>
      filterPivots(ImmutableList<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot> pivots) {
    ImmutableList.Builder<FetchPhotoPivotsGraphQLInterfaces$PhotoPivot> builder = ImmutableList.builder();

    int pivotsInPivotModuleCount = 0;
    // Order is kept, so the first two qualifying pivots win, even when later ones have more
    // previews.
    for (FetchPhotoPivotsGraphQLInterfaces$PhotoPivot pivot : pivots) {
      if (hasEnoughPreviews(pivot)) {
        builder.add(pivot);
        pivotsInPivotModuleCount++;

        if (pivotsInPivotModuleCount == 2) {
          return builder.build();
        }
      }
    }

    // Reached when fewer than two pivots qualify; a single qualifying pivot is dropped rather than
    // shown alone.
    return ImmutableList.of();
  }

  /**
   * A pivot with null results, or null edges, throws here.
   */
  private static boolean hasEnoughPreviews(FetchPhotoPivotsGraphQLInterfaces$PhotoPivot pivot) {
    return pivot.getResults().getEdges().size() >= PhotoPivotsConstants.MIN_PREVIEW_COUNT_PER_PIVOT;
  }
}
