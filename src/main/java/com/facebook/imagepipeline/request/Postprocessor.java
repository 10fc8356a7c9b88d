/*
 * Declares an empty marker type that the builders store unchanged as the postprocessor setting.
 */
package com.facebook.imagepipeline.request;

public interface Postprocessor {
}
