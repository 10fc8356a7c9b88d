/*
 * Each constant carries the lowercase string that logVideoError sends under the error parameter.
 */
package com.facebook.video.engine;

/**
 * Why a video could not play, with the value that is logged and compared.
 */
public enum Constants$VideoError {
  NO_SOURCE("no_source"),
  ERROR_IO("error_io"),
  SERVER_DIED("server_died"),
  UNKNOWN("unknown");

  public final String value;

  Constants$VideoError(String value) {
    this.value = value;
  }
}
