/*
 * Collects pairs of size and URI into a map sorted by ascending size, then wraps the map in a
 * MultiSizeImageUris. A repeated size is dropped through the seen set, because Guava's sorted-map
 * builder rejects duplicate keys.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;

import java.util.Set;

public class MultiSizeImageUris$Builder
{
  private final Set<Integer> seenSizes = Sets.newHashSet();
  private final ImmutableSortedMap.Builder<Integer, Uri> uriMapBuilder = new ImmutableSortedMap.Builder(Ordering.natural());
  
  // Only the first URI added for a size is kept.
  public final void addUri(Integer size, Uri uri)
  {
    if (!seenSizes.contains(size))
    {
      seenSizes.add(size);
      uriMapBuilder.put(size, uri);
    }
  }
  
  /**
   * An empty builder gives an empty map, which the MultiSizeImageUris constructor rejects.
   */
  public final MultiSizeImageUris build()
  {
    return new MultiSizeImageUris(uriMapBuilder.build());
  }
}
