/*
 * Wraps an ordered, non-empty list of candidate URIs for one image; the constructor rejects an
 * empty list, so getFirstUri always has an element to return.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FirstAvailableImageUris {
  public final ImmutableList<Uri> uris;

  public FirstAvailableImageUris(ImmutableList<Uri> uris) {
    Preconditions.checkArgument(!uris.isEmpty());
    this.uris = uris;
  }

  public final Uri getFirstUri() {
    return uris.get(0);
  }
}
