/*
 * A single method that turns a link string into an Intent for the caller to start.
 */
package com.facebook.intent.ufiservices;

import android.content.Intent;

/**
 * Makes the intent that opens a link inside the app.
 */
public interface UriIntentGenerator {
  Intent createIntentForUri(String uri);
}
