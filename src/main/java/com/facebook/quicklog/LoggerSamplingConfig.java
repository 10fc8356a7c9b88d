/*
 * The rate is looked up per pair of marker and qplId.
 */
package com.facebook.quicklog;

/**
 * Sampling rate of a marker: 0 logs nothing, 1 everything, n one in n.
 */
public interface LoggerSamplingConfig {
  int getSampleRate(short marker, short qplId);
}
