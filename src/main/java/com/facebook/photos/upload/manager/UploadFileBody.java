/*
 * Supplies a media file as one multipart part: its name and length come from the file on disk, its
 * MIME type from the caller, and writeTo copies its bytes into the given stream.
 */
package com.facebook.photos.upload.manager;

import com.facebook.http.entity.mime.apache.ContentBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A media file sent as one part of an upload request, read from disk as it is written.
 */
class UploadFileBody implements ContentBody {
  private final File file;
  private final String mimeType;

  UploadFileBody(File file, String mimeType) {
    this.file = file;
    this.mimeType = mimeType;
  }

  @Override
  public String getFilename() {
    return file.getName();
  }

  @Override
  public String getMimeType() {
    return mimeType;
  }

  @Override
  public long getContentLength() {
    return file.length();
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    InputStream in = new FileInputStream(file);
    try {
      // Copies 8 KB at a time until read returns -1, and leaves out open for the caller to close.
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } finally {
      in.close();
    }
  }
}
