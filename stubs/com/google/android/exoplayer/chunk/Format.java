// Stand-in for ExoPlayer r1's chunk Format (outside library, no registry serves it): the format of
// one representation of a stream; a is its id, b its mime type.
package com.google.android.exoplayer.chunk;

public class Format {
  public final String a;
  public final String b;

  public Format(String id, String mimeType) {
    this.a = id;
    this.b = mimeType;
  }
}
