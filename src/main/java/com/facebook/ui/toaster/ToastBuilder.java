/*
 * Holds one toast's content and settings. It is created from either a text or a resource id, then
 * refined through chained setters, each of which returns this builder. Only the text or resource
 * id is fixed at construction; every other setting may be set again.
 */
package com.facebook.ui.toaster;

import javax.annotation.Nullable;

/**
 * What a toast shows: a text, or a string resource (with its format arguments), and where and how
 * it is logged. Toaster.show() shows it.
 */
public class ToastBuilder {
  @Nullable private final CharSequence text;
  /**
   * Is 0 when the builder is made from a text, while text is null when it is made from a resource
   * id.
   */
  private final int textResId;
  @Nullable private Object[] formatArgs;
  private int gravity;
  /**
   * Feature, debug message and source stay null until their setters are called.
   */
  @Nullable private String feature;
  @Nullable private String debugMessage;
  @Nullable private String source;
  /**
   * Stays false unless setShouldLogSoftError(true) is called.
   */
  private boolean logSoftError;

  public ToastBuilder(CharSequence text) {
    this.text = text;
    this.textResId = 0;
  }

  public ToastBuilder(int textResId) {
    this.text = null;
    this.textResId = textResId;
  }

  @Nullable
  public final CharSequence getText() {
    return text;
  }

  public final int getTextResId() {
    return textResId;
  }

  /**
   * A call with no arguments stores an empty array, not null, because varargs always builds an
   * array.
   */
  public final ToastBuilder setFormatArgs(@Nullable Object... formatArgs) {
    this.formatArgs = formatArgs;
    return this;
  }

  /**
   * Arguments for a formatted string resource; null when the resource is shown as it is.
   */
  @Nullable
  public final Object[] getFormatArgs() {
    return formatArgs;
  }

  public final ToastBuilder setGravity(int gravity) {
    this.gravity = gravity;
    return this;
  }

  /**
   * 0 (the default) keeps the system's toast position.
   */
  public final int getGravity() {
    return gravity;
  }

  public final ToastBuilder setFeature(@Nullable String feature) {
    this.feature = feature;
    return this;
  }

  @Nullable
  public final String getFeature() {
    return feature;
  }

  public final ToastBuilder setDebugMessage(@Nullable String debugMessage) {
    this.debugMessage = debugMessage;
    return this;
  }

  @Nullable
  public final String getDebugMessage() {
    return debugMessage;
  }

  public final ToastBuilder setSource(@Nullable String source) {
    this.source = source;
    return this;
  }

  /**
   * Null (the default) lets Toaster name the calling class as the source.
   */
  @Nullable
  public final String getSource() {
    return source;
  }

  public final ToastBuilder setShouldLogSoftError(boolean logSoftError) {
    this.logSoftError = logSoftError;
    return this;
  }

  public final boolean shouldLogSoftError() {
    return logSoftError;
  }
}
