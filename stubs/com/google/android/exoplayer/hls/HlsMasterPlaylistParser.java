// Stand-in for ExoPlayer r1's HlsMasterPlaylistParser (outside library, no registry serves it):
// reads the variant streams of an HLS master playlist, each the address on the line after its
// #EXT-X-STREAM-INF tag, taken against the playlist's own address.
package com.google.android.exoplayer.hls;

import android.net.Uri;

import com.google.android.exoplayer.util.ManifestParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HlsMasterPlaylistParser implements ManifestParser<HlsMasterPlaylist> {

  @Override
  public HlsMasterPlaylist parse(InputStream in, String contentId, Uri baseUri) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    String line = reader.readLine();
    if (line == null || !line.trim().equals("#EXTM3U")) {
      throw new IOException("Not an HLS playlist: it does not start with #EXTM3U");
    }
    URI base = URI.create(baseUri.toString());
    List<Uri> variants = new ArrayList<>();
    boolean variantNext = false;
    while ((line = reader.readLine()) != null) {
      line = line.trim();
      // Unlike ExoPlayer, whose variants carry the tag's BANDWIDTH and CODECS attributes, this
      // stub keeps only the address on the line that follows the tag.
      if (line.startsWith("#EXT-X-STREAM-INF")) {
        variantNext = true;
      } else if (variantNext && !line.isEmpty() && !line.startsWith("#")) {
        try {
          variants.add(Uri.parse(base.resolve(line).toString()));
        } catch (IllegalArgumentException e) {
          throw new IOException("Malformed variant address in HLS playlist: " + line, e);
        }
        variantNext = false;
      }
    }
    return new HlsMasterPlaylist(variants);
  }
}
