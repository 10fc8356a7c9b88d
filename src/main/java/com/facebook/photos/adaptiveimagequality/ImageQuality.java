/*
 * Three quality levels, declared from LOW up to HIGH.
 */
package com.facebook.photos.adaptiveimagequality;

/**
 * Quality at which images are requested. Experiment configs name one of these values as text.
 */
public enum ImageQuality {
  LOW,
  MEDIUM,
  HIGH
}
