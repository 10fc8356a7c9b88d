/*
 * Assembles the menu providers for story headers in a fixed order: the news feed provider, the
 * permalink provider and four group feed providers. get and the static getSet build the same set,
 * so callers without an instance of this class can still obtain it.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.permalink.PermalinkMenuProvider;
import com.facebook.groups.feed.menu.GroupsMenuProvider;
import com.facebook.groups.feed.menu.GroupsPendingMenuProvider;
import com.facebook.groups.feed.menu.GroupsPinnedMenuProvider;
import com.facebook.groups.feed.menu.GroupsReportedMenuProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of story menu providers that MenuBinderProvider picks a feed list's menu from.
 */
public class STATICDI_MULTIBIND_PROVIDER$MenuProvider implements Provider<Set<MenuProvider>> {
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$MenuProvider(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<MenuProvider> get() {
    return getSet(injector);
  }

  public static Set<MenuProvider> getSet(InjectorLike injector) {
    // The capacity hint of 6 equals the number of providers added below; a new set is built on
    // every call.
    MultiBinderSet<MenuProvider> set = new MultiBinderSet<MenuProvider>(6);
    set.add(NewsFeedMenuProvider.getInstance(injector));
    set.add(PermalinkMenuProvider.getInstance(injector));
    set.add(GroupsMenuProvider.getInstance(injector));
    set.add(GroupsPendingMenuProvider.getInstance(injector));
    set.add(GroupsPinnedMenuProvider.getInstance(injector));
    set.add(GroupsReportedMenuProvider.getInstance(injector));
    return set;
  }
}
