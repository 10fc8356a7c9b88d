/*
 * Product identifiers that FbAppType carries to tell builds apart.
 */
package com.facebook.config.application;

/**
 * Which of the company's apps this build is.
 */
public enum Product {
  GROUPS,
  MESSENGER,
  PAA,
  FB4A,
}
