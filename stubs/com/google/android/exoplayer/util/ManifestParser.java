// Stand-in for ExoPlayer r1's ManifestParser (outside library, no registry serves it): turns a
// loaded manifest into its model.
package com.google.android.exoplayer.util;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface ManifestParser<T> {

  /** Reads the manifest; relative addresses in it are taken against baseUri. */
  T parse(InputStream in, String contentId, Uri baseUri) throws IOException;
}
