/*
 * Contract for building one kind of fragment from the Intent that opens it; getFragmentType gives
 * the type key the factory answers for.
 */
package com.facebook.common.fragmentfactory;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Makes the fragment of one fragment type (see FragmentConstants) from the intent that opens it.
 */
public interface IFragmentFactory {
  Fragment createFragment(Intent intent);

  int getFragmentType();
}
