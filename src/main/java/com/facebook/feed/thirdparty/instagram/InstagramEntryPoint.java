/*
 * A single-value enum; launchInstagram URL-encodes name() into the store link's referrer.
 */
package com.facebook.feed.thirdparty.instagram;

/**
 * Where in the app a way into Instagram is offered: Text is the link under an Instagram photo
 * story. Its name is passed to the store as where the install came from.
 */
public enum InstagramEntryPoint {
  Text
}
