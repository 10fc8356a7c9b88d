/*
 * Holds one constant, so only the purposes fetch has a key.
 */
package com.facebook.groups.treehouse.create.purpose;

/**
 * The background tasks of the purpose screen, as keys for its TasksManager.
 */
enum ChoosePurposeFragment$Tasks {
  FETCH_GROUP_PURPOSES
}
