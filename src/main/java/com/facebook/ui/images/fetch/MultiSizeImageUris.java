/*
 * Holds a non-empty map from size to image URI in ascending size order and reports which URIs
 * belong to sizes below a given URI's size. A URI's size is found by scanning sizes in order and
 * taking the first match. getSmallerUris then walks the entries from the smallest size up to that
 * one.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class MultiSizeImageUris
{
  private final ImmutableSortedMap<Integer, Uri> uris;
  
  public MultiSizeImageUris(ImmutableSortedMap<Integer, Uri> uris)
  {
    // A null or empty map fails with IllegalArgumentException, so the other methods can count on
    // at least one entry.
    Preconditions.checkArgument((uris != null) && (!uris.isEmpty()));
    this.uris = uris;
  }
  
  public final ImmutableSortedMap<Integer, Uri> getUris()
  {
    return uris;
  }
  
  public final Collection<Uri> getAllUris()
  {
    return uris.values();
  }
  
  @Nullable
  private Integer findSize(Uri uri)
  {
    // Reverse lookup by linear scan; a URI stored under several sizes maps to the smallest of
    // them.
    return findSizeFrom(uri, uris.keySet().iterator());
  }
  
  @Nullable
  private Integer findSizeFrom(Uri uri, Iterator<Integer> sizes)
  {
    Preconditions.checkNotNull(uri);
    while (sizes.hasNext())
    {
      Integer size = sizes.next();
      if (uri.equals(uris.get(size))) {
        return size;
      }
    }
    return null;
  }
  
  // Distinct URIs of the sizes that come before the given URI's size, nearest size first.
  public final List<Uri> getSmallerUris(Uri uri)
  {
    Integer size = findSize(uri);
    if (size != null)
    {
      LinkedList smallerUris = Lists.newLinkedList();
      Uri previousUri = null;
      Iterator entries = uris.entrySet().iterator();
      while (entries.hasNext())
      {
        Map.Entry entry = (Map.Entry)entries.next();
        // Example: 50→a, 75→b, 100→b, 200→c, querying c: a is added, b goes in front, the repeated
        // b at 100 is skipped, and the loop stops at 200, giving [b, a].
        if (((Integer)entry.getKey()).intValue() >= size.intValue()) {
          break;
        }
        Uri value = (Uri)entry.getValue();
        // Only back-to-back repeats are dropped, because each value is compared just with the URI
        // added last.
        if ((value != null) && (!value.equals(previousUri)))
        {
          smallerUris.addFirst(value);
          previousUri = value;
        }
      }
      return ImmutableList.copyOf(smallerUris);
    }
    // A URI that is not in the map gives an empty list.
    return ImmutableList.of();
  }
  
  @Override
  public boolean equals(Object other)
  {
    return ((other != null) && ((other instanceof MultiSizeImageUris))) && (sameUrisAs((MultiSizeImageUris)other));
  }
  
  private boolean sameUrisAs(MultiSizeImageUris other)
  {
    return uris.equals(other.uris);
  }
}
