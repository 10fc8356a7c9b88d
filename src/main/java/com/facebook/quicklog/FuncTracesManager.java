/*
 * Holds nothing; the package-private constructor limits creation to quicklog classes.
 */
package com.facebook.quicklog;

/**
 * Traces of function blocks, beside the UI traces; the logger only creates it.
 */
public class FuncTracesManager {
  FuncTracesManager() {}
}
