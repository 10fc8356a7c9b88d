package com.facebook.android.maps.model;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import com.facebook.android.maps.internal.analytics.AnalyticsEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLStreamHandlerFactory;
import java.util.Arrays;

/**
 * A UrlTileProvider fetches the data of each tile from a url. Any subclass must
 * implement the method buildUrl which builds the url that must be fetched for
 * the corresponding tile.
 */
public abstract class UrlTileProvider implements TileProvider {
  private static final String tag = UrlTileProvider.class.getSimpleName();

  static {
    // Use OkHttp for url connections when it is available; a failure is only
    // reported once OkHttp was found.
    Object okUrlFactory = null;
    try {
      okUrlFactory = Class.forName("com.squareup.okhttp.OkHttpClient")
          .newInstance();
      URL.setURLStreamHandlerFactory((URLStreamHandlerFactory) okUrlFactory);
    } catch (Exception e) {
      // A null factory means OkHttp is absent, which is not treated as an error.
      if (okUrlFactory != null) {
        AnalyticsEvent.URL_FACTORY_SETUP.reportError(e);
      }
    }
  }

  /**
   * One buffer per thread, so concurrent fetches never share it and it is reused across tiles.
   */
  private final ThreadLocal<byte[]> bufferHolder = new ThreadLocal<byte[]>();

  private int tileWidth;
  private int tileHeight;

  public UrlTileProvider(
      int tileWidth,
      int tileHeight) {
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public Tile fetchTile(
      int x,
      int y,
      int z) {
    long nsStart = AnalyticsEvent.now();

    try {
      // The buffer starts at 128 KiB; a grown copy is used only for the current fetch and is not
      // stored back.
      byte[] buffer = bufferHolder.get();
      if (buffer == null) {
        buffer = new byte[128 * 1024]; // grown below when a tile does not fit
        bufferHolder.set(buffer);
      }

      URL url = buildUrl(x, y, z);
      // A subclass returns null to mean this tile has no data.
      if (url == null) {
        return null;
      }

      int total = 0;
      InputStream in = null;
      try {
        in = url.openStream();

        int count;
        while ((count = in.read(buffer, total, buffer.length - total)) != -1) {
          total += count;
          // Doubling on a full buffer keeps a free slot, so read never gets a zero length; 128 KiB
          // grows to 256 KiB.
          if (total >= buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
          }
        }
      } catch (IOException e) {
        Log.e(tag, "Error loading map tile", e);
        // Read errors give a missing tile rather than an exception, which lets the overlay retry.
        return null;
      } finally {
        try {
          if (in != null) {
            in.close();
          }
        } catch (IOException e) {
          // Surpress this
        }
      }

      AnalyticsEvent.TILE_DOWNLOAD_SIZE.record(total);

      // Only the first total bytes of the buffer are tile data.
      return Tile.fromBytes(
          buffer,
          total);
    } finally {
      // Duration is recorded on every exit, including null results.
      AnalyticsEvent.TILE_FETCH_DURATION.record(AnalyticsEvent.now() - nsStart);
    }
  }

  /**
   * Builds the url to fetch the tile must be implemented by the subclass.
   * @param x x coordinate of the tile
   * @param y y coordinate of the tile
   * @param z zoom level of the tile
   */
  public abstract URL buildUrl(int x, int y, int z);
}
