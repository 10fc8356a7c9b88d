/*
 * Immutable after construction, and both fields are package-private, so only code in this package
 * reads them.
 */
package com.facebook.megaphone.data;

import com.facebook.megaphone.model.MegaphoneWithLayout;

import javax.annotation.Nullable;

/**
 * The megaphone kept for a location (null: the server has none) and when it must be fetched again.
 */
class MegaphoneStore$MegaphoneEntry {
  @Nullable final MegaphoneWithLayout megaphoneWithLayout;
  final long expirationTime;

  MegaphoneStore$MegaphoneEntry(@Nullable MegaphoneWithLayout megaphoneWithLayout, long expirationTime) {
    this.megaphoneWithLayout = megaphoneWithLayout;
    this.expirationTime = expirationTime;
  }
}
