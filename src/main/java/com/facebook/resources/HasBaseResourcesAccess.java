/*
 * One getter for the Resources beneath a context's own, for code that needs them directly.
 */
package com.facebook.resources;

import android.content.res.Resources;

/**
 * A context whose getResources gives the app's own resources, and which also hands out the
 * plain Android Resources beneath them.
 */
public interface HasBaseResourcesAccess {
  Resources getBaseResources();
}
