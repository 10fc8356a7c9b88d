/*
 * TaggingProfile marks its type as nullable, so a profile may have no type at all.
 */
package com.facebook.tagging.model;

/**
 * What a tagged profile stands for; UNKNOWN profiles are not offered for tagging.
 */
public enum TaggingProfile$Type {
  USER,
  PAGE,
  FAMILY_NONUSER_MEMBER,
  UNKNOWN
}
