package com.facebook.base.activity;

/**
 * The activity as an overrider sees it: handed to each FbActivityOverrider when it is attached and
 * on back presses, so an overrider can tell which activity's default behaviour it stands before.
 */
public interface FbActivitySuper {
}
