/*
 * Each constant stores its permission name when the enum loads, built from BuildConstants' package
 * name; PROD's is that name followed by .permission.prod.CROSS_APP_BROADCAST.
 */
package com.facebook.common.build;

/**
 * The key the app is signed with. Apps signed with the same key share a signature-level
 * permission, which guards the broadcasts they send each other.
 */
public enum SignatureType {
  PROD(BuildConstants.getPackageName() + ".permission.prod.CROSS_APP_BROADCAST");

  private final String permission;

  SignatureType(String permission) {
    this.permission = permission;
  }

  public String getPermission() {
    return permission;
  }
}
