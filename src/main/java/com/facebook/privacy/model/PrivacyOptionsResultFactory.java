/*
 * One pass over the scope's option edges sorts each option into basic or friend-list audiences by
 * its type and records the marked one. The injector is not used.
 */
package com.facebook.privacy.model;

import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyOptionsContentEdge;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Turns the privacy options that a privacy scope carries into a PrivacyOptionsResult.
 */
public class PrivacyOptionsResultFactory {
  @Inject
  public PrivacyOptionsResultFactory() {
  }

  private static PrivacyOptionsResultFactory createInstance(InjectorLike injector) {
    return new PrivacyOptionsResultFactory();
  }

  public static PrivacyOptionsResultFactory getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  /**
   * Options of a list type (a friend list, close friends, acquaintances) go to the friend lists;
   * the others are basic audiences. A scope without options gives empty lists.
   */
  public final PrivacyOptionsResult fromPrivacyScope(GraphQLPrivacyScope privacyScope) {
    ImmutableList.Builder<GraphQLPrivacyOption> basic = ImmutableList.builder();
    ImmutableList.Builder<GraphQLPrivacyOption> friendLists = ImmutableList.builder();
    GraphQLPrivacyOption selected = null;
    // A null scope, null options or a null edges list all give empty lists and no selection.
    if (privacyScope != null
        && privacyScope.getPrivacyOptions() != null
        && privacyScope.getPrivacyOptions().getEdges() != null) {
      for (GraphQLPrivacyOptionsContentEdge edge : privacyScope.getPrivacyOptions().getEdges()) {
        GraphQLPrivacyOption option = edge.getNode();
        // Edges without a node are skipped entirely, even if they are marked selected.
        if (option == null) {
          continue;
        }
        if (isFriendList(GraphQLPrivacyOptionType.fromString(option.getType()))) {
          friendLists.add(option);
        } else {
          basic.add(option);
        }
        // Checked for every option, whichever list it joined; a later marked edge overwrites an
        // earlier one.
        if (edge.getIsCurrentlySelected()) {
          selected = option;
        }
      }
    }
    // Both lists keep the edges' order.
    return new PrivacyOptionsResult(basic.build(), friendLists.build(), selected);
  }

  private static boolean isFriendList(GraphQLPrivacyOptionType type) {
    // The suffix test catches every type name ending in _LIST; CLOSE_FRIENDS and ACQUAINTANCES do
    // not end that way, so they are named one by one.
    return type.name().endsWith("_LIST")
        || type == GraphQLPrivacyOptionType.CLOSE_FRIENDS
        || type == GraphQLPrivacyOptionType.ACQUAINTANCES;
  }
}
