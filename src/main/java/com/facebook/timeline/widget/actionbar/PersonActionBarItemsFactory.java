/*
 * Decides which items appear in a person's action bar and in what order. Two fixed tables each
 * turn a friendship status or a subscribe status into one item. getActionBarItems combines those
 * items with flag-driven items into an immutable list, or it returns a fixed two-item list for
 * user prompts. The tables and lists are static and read-only, so getActionBarItems needs no
 * instance. getInstance only creates the singleton lazily, inside the injector's singleton scope,
 * using double-checked locking on the class.
 */
package com.facebook.timeline.widget.actionbar;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PersonActionBarItemsFactory {
  /**
   * volatile lets the unlocked first check in getInstance see a fully built object that another
   * thread published.
   */
  private static volatile PersonActionBarItemsFactory instance = null;

  /**
   * A status that is not in this table contributes no friendship item.
   */
  private static final ImmutableMap<GraphQLFriendshipStatus,PersonActionBarItems>
      actionItemsByFriendshipStatus = ImmutableMap.of(
      GraphQLFriendshipStatus.ARE_FRIENDS, PersonActionBarItems.FRIENDS,
      GraphQLFriendshipStatus.CAN_REQUEST, PersonActionBarItems.ADD_FRIEND,
      GraphQLFriendshipStatus.CANNOT_REQUEST, PersonActionBarItems.CANT_ADD,
      GraphQLFriendshipStatus.INCOMING_REQUEST, PersonActionBarItems.RESPOND,
      GraphQLFriendshipStatus.OUTGOING_REQUEST, PersonActionBarItems.CANCEL_REQUEST
  );

  /**
   * Consulted only when the friendship status is not ARE_FRIENDS.
   */
  private static final ImmutableMap<GraphQLSubscribeStatus,PersonActionBarItems>
      actionItemsBySubscribeStatus = ImmutableMap.of(
      GraphQLSubscribeStatus.CAN_SUBSCRIBE, PersonActionBarItems.FOLLOW,
      GraphQLSubscribeStatus.IS_SUBSCRIBED, PersonActionBarItems.FOLLOWED,
      GraphQLSubscribeStatus.CANNOT_SUBSCRIBE, PersonActionBarItems.CANT_FOLLOW
  );

  /**
   * When fromUserPrompts is true, this same shared list is returned on every call.
   */
  private static final ImmutableList<PersonActionBarItems> defaultActionItems = ImmutableList.of(
         PersonActionBarItems.ACTIVITY_LOG,
         PersonActionBarItems.PRIVACY_SHORTCUTS
  );

  private static PersonActionBarItemsFactory newInstance() {
    return new PersonActionBarItemsFactory();
  }

  /**
   * Returns null while no instance exists and injector is null; a later call with a non-null
   * injector still creates the instance.
   */
  public static PersonActionBarItemsFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PersonActionBarItemsFactory.class) {
        // Checked again under the lock so that two threads that both saw null build only one
        // instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is saved here and restored in the outer finally, and the
          // singleton scope is exited in the inner finally. A throw during construction therefore
          // leaves both as they were.
          byte previousScope = scopeSet.save();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = newInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public PersonActionBarItemsFactory() {

  }

  /**
   * Example: not from prompts, ARE_FRIENDS, message on and poke off gives FRIENDS, MESSAGE, CALL,
   * SEE_FRIENDSHIP, BLOCK. CAN_REQUEST with CAN_SUBSCRIBE, message off and poke on gives
   * ADD_FRIEND, FOLLOW, CANT_MESSAGE, POKE, BLOCK.
   */
  public static ImmutableList<PersonActionBarItems> getActionBarItems(
      boolean fromUserPrompts,
      GraphQLFriendshipStatus friendshipStatus,
      GraphQLSubscribeStatus subscribeStatus,
      boolean shouldShowMessageButton,
      boolean shouldShowPokeButton) {

    final ImmutableList<PersonActionBarItems> actionBarItems;

    // On this path every other argument is ignored.
    if (fromUserPrompts) {
      actionBarItems = defaultActionItems;
    } else {
      final ImmutableList.Builder<PersonActionBarItems> actionBarItemsBuilder =
          ImmutableList.builder();

      // The containsKey guard stops an unknown status from adding null, which Guava's list builder
      // rejects.
      if (actionItemsByFriendshipStatus.containsKey(friendshipStatus)) {
        actionBarItemsBuilder.add(actionItemsByFriendshipStatus.get(friendshipStatus));
      }

      // Friends get no subscribe item, whatever their subscribe status.
      if (friendshipStatus != GraphQLFriendshipStatus.ARE_FRIENDS
          && actionItemsBySubscribeStatus.containsKey(subscribeStatus)) {
        actionBarItemsBuilder.add(actionItemsBySubscribeStatus.get(subscribeStatus));
      }

      // Exactly one of MESSAGE and CANT_MESSAGE is always added.
      if (shouldShowMessageButton) {
        actionBarItemsBuilder.add(PersonActionBarItems.MESSAGE);
      } else {
        actionBarItemsBuilder.add(PersonActionBarItems.CANT_MESSAGE);
      }

      // The list order follows the order of these adds. The ARE_FRIENDS check is split in two so
      // that POKE falls between CALL and SEE_FRIENDSHIP.
      if (friendshipStatus == GraphQLFriendshipStatus.ARE_FRIENDS) {
        actionBarItemsBuilder.add(PersonActionBarItems.CALL);
      }
      if (shouldShowPokeButton) {
        actionBarItemsBuilder.add(PersonActionBarItems.POKE);
      }

      if (friendshipStatus == GraphQLFriendshipStatus.ARE_FRIENDS) {
        actionBarItemsBuilder.add(PersonActionBarItems.SEE_FRIENDSHIP);
      }

      // Outside the prompts path, BLOCK is always the last item.
      actionBarItemsBuilder.add(PersonActionBarItems.BLOCK);

      actionBarItems = actionBarItemsBuilder.build();
    }

    return actionBarItems;
  }
}
