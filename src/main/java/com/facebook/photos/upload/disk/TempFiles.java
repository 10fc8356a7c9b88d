/*
 * An immutable holder of two files and a flag, all set once in the constructor. It does no file
 * work itself, so filesCreated only reports what its maker recorded.
 */
package com.facebook.photos.upload.disk;

import java.io.File;

/**
 * The pair of files an upload step works with: the file it saves its result in, and a scratch
 * file beside it. filesCreated tells whether the files already stand on disk, or are only named.
 */
public class TempFiles {
  public final File savedFile;
  public final File scratchFile;
  public final boolean filesCreated;

  public TempFiles(File savedFile, File scratchFile, boolean filesCreated) {
    this.savedFile = savedFile;
    this.scratchFile = scratchFile;
    this.filesCreated = filesCreated;
  }
}
