/*
 * The constant's name is stored as the system download title and, in lower case, names the folder
 * that holds the downloaded files.
 */
package com.facebook.downloader;

/**
 * What a download is for; each kind keeps its downloaded files in its own folder.
 */
public enum DownloadRequest$DownloadType {
  VIDEOAD
}
