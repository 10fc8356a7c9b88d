/*
 * The injected constructor and getInstance both make a new instance with no state, and
 * getGatekeepers returns an empty immutable set on every call, whatever the instance.
 */
package com.facebook.tagging.graphql;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.tagging.graphql reads: it reads none, so the set is empty.
 */
public class TaggingGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public TaggingGatekeeperSetProvider() {
  }

  public static TaggingGatekeeperSetProvider getInstance() {
    return new TaggingGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
