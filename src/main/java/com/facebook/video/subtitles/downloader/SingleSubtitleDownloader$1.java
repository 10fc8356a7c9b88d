/*
 * Downloads one subtitle file on whatever thread runs it. The body goes into a new temp file under
 * downloader.getTempDir(), with both streams closed in nested finally blocks. Only a complete file
 * is renamed to destinationPath.
 */
package com.facebook.video.subtitles.downloader;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches the subtitle file into the downloader's temp directory, then moves it to its
 * destination, so that a half-written file never stands there. A failure is reported, not thrown.
 */
class SingleSubtitleDownloader$1 implements Runnable {
  final SingleSubtitleDownloader downloader;
  private final String destinationPath;
  private final String srtUrl;

  SingleSubtitleDownloader$1(SingleSubtitleDownloader downloader, String destinationPath, String srtUrl) {
    this.downloader = downloader;
    this.destinationPath = destinationPath;
    this.srtUrl = srtUrl;
  }

  @Override
  public void run() {
    File temp = null;
    try {
      temp = File.createTempFile("subtitle", ".srt", downloader.getTempDir());
      InputStream in = new URL(srtUrl).openStream();
      try {
        OutputStream out = new FileOutputStream(temp);
        try {
          ByteStreams.copy(in, out);
        } finally {
          out.close();
        }
      } finally {
        in.close();
      }
      // renameTo signals failure by returning false, so the failure is turned into an IOException
      // to share the cleanup and report below.
      if (!temp.renameTo(new File(destinationPath))) {
        throw new IOException("Could not move the subtitle file to " + destinationPath);
      }
    } catch (IOException e) {
      // temp is still null if createTempFile itself failed. A malformed srtUrl also lands here,
      // since MalformedURLException is an IOException, and the failure goes to the downloader's
      // errorReporter as a soft report.
      if (temp != null) {
        temp.delete();
      }
      downloader.errorReporter.softReport("SingleSubtitleDownloader", "Failed to download " + srtUrl, e);
    }
  }
}
