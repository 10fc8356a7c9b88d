/*
 * Audience values for a build; only PUBLIC is declared here.
 */
package com.facebook.config.application;

/**
 * Who the build is for.
 */
public enum IntendedAudience {
  PUBLIC,
}
