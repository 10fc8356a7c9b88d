package com.facebook.videocodec.resizer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the Boolean gatekeeper that has resized videos encoded at a smaller bitrate. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsUseSmallerVideoBitrateEnabled {
}
