/*
 * Build facts are private compile-time constants read through static getters, and the private
 * constructor keeps the class from being instantiated.
 */
package com.facebook.common.build;

/**
 * Facts fixed when the app is built: this is a release build for outside users (not debug,
 * internal or work), whose package (as in AndroidManifest.xml) and URI scheme are below.
 */
public final class BuildConstants
{
  private static final boolean DEBUG_BUILD = false;
  private static final boolean INTERNAL_BUILD = false;
  private static final boolean WORK_BUILD = false;
  /**
   * SignatureType appends its permission suffix to this name.
   */
  private static final String PACKAGE_NAME = "com.facebook";
  private static final String URI_SCHEME = "fb";

  private BuildConstants()
  {
  }

  /**
   * Loads this class, and so its constants, before anything reads them.
   */
  public static void init()
  {
  }

  public static boolean isDebugBuild()
  {
    return DEBUG_BUILD;
  }

  public static boolean isInternalBuild()
  {
    return INTERNAL_BUILD;
  }

  public static boolean isWorkBuild()
  {
    return WORK_BUILD;
  }

  public static String getPackageName()
  {
    return PACKAGE_NAME;
  }

  public static String getUriScheme()
  {
    return URI_SCHEME;
  }
}
