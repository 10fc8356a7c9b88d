/*
 * Targeting parcels gender by constant name, so renaming a constant changes what is written.
 */
package com.facebook.pages.promotion.model;

/**
 * The genders a boosted post can target.
 */
public enum StoryPromotionTargeting$Gender {
  BOTH,
  FEMALE,
  MALE
}
