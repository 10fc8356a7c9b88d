/*
 * Holds compile-time constants only; the private constructor prevents instances.
 */
package com.facebook.groups.treehouse.constants;

/**
 * Fragment types that the groups chrome reads from the "target_fragment" extra, and the argument
 * keys that carry a group into its fragments. The types sit above the shared FragmentConstants
 * ids so the two never collide.
 */
public final class TreehouseFragmentConstants {
  /**
   * Each type id differs from the others, so a single int tells the fragment types apart.
   */
  public static final int TARGET_FRAGMENT_TYPE = 10001;
  public static final int FRIENDS_NAG_TARGET = 10002;
  public static final int GROUP_SUBSCRIPTION_FRAGMENT = 10003;
  public static final int EDIT_NAME_DESCRIPTION_PAGE = 10004;
  public static final int MEMBER_PICKER_FRAGMENT = 10006;

  /**
   * Bundle keys: whoever puts a group into the arguments and the fragment that reads it must use
   * these exact strings.
   */
  public static final String GROUP_NAME = "group_name";
  public static final String GROUP_OBJECT = "group_object";

  private TreehouseFragmentConstants() {
  }
}
