/*
 * Key function for indexing fragment factories: maps each factory to its fragment type, so an
 * intent's target_fragment value can look up the factory that builds it.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.google.common.base.Function;

import javax.annotation.Nonnull;

class GroupsChromeActivityDelegate$7
  implements Function<IFragmentFactory, Integer>
{
  final GroupsChromeActivityDelegate delegate;

  GroupsChromeActivityDelegate$7(GroupsChromeActivityDelegate delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public Integer apply(IFragmentFactory factory)
  {
    // Maps.uniqueIndex calls this once per factory, so two factories with the same type make the
    // index fail.
    return getFactoryKey(factory);
  }

  private static Integer getFactoryKey(@Nonnull IFragmentFactory factory)
  {
    return factory.getFragmentType();
  }
}
