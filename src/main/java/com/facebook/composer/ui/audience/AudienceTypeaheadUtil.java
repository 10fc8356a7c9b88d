/*
 * Turns the privacy options and the current exclusions into a friend-list section for the
 * exclusion typeahead, and into header text naming those left out. createFriendlistSection walks
 * every option's included members, keeps only friend lists, drops repeated ids, and puts lists
 * already excluded first; both groups keep the order in which they were met.
 */
package com.facebook.composer.ui.audience;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPrivacyAudienceMember;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Builds the parts of the audience exclusion typeahead: the section of friend lists that can be
 * left out, and the header naming who is left out.
 */
public class AudienceTypeaheadUtil {
  /** The friend list section shows this many lists until the user asks for all. */
  private static final int COLLAPSED_FRIENDLIST_COUNT = 3;

  /**
   * Used for the section title; getExclusionHeaderText uses the Resources it is handed instead.
   */
  private final Resources resources;

  @Inject
  public AudienceTypeaheadUtil(Resources resources) {
    this.resources = resources;
  }

  /**
   * Builds an instance by hand, with Resources from the injector.
   */
  public static AudienceTypeaheadUtil getInstance(InjectorLike injector) {
    return new AudienceTypeaheadUtil(ResourcesMethodAutoProvider.getInstance(injector));
  }

  /**
   * A token for each friend list among the privacy options (a list is an option's included member
   * of type FriendList), each once; the lists already left out come first.
   */
  public final FriendlistOptionsSection createFriendlistSection(
      List<GraphQLPrivacyOption> privacyOptions, List<GraphQLPrivacyAudienceMember> excludedMembers) {
    // Ids of all excluded members, of any type, though only friend-list ids can match below.
    Set<String> excludedIds = Sets.newHashSet();
    for (GraphQLPrivacyAudienceMember member : excludedMembers) {
      excludedIds.add(member.getId());
    }
    Set<String> seen = Sets.newHashSet();
    List<SimpleFriendlistToken> excluded = Lists.newArrayList();
    List<SimpleFriendlistToken> others = Lists.newArrayList();
    for (GraphQLPrivacyOption option : privacyOptions) {
      for (GraphQLPrivacyAudienceMember member : option.getIncludedMembers()) {
        // Skips members with no type or a type other than friend list, and ids already added,
        // since seen.add returns false for a repeat; e.g. a list in two options appears once,
        // where it was first met.
        if (member.getObjectType() == null
            || member.getObjectType().getType() != GraphQLObjectType$ObjectType.FriendList
            || !seen.add(member.getId())) {
          continue;
        }
        // The options don't say how many people a list holds: the token gets no member count.
        SimpleFriendlistToken token = new SimpleFriendlistToken(member.getId(), 0,
            R.drawable.audience_friendlist_blue, member.getName());
        (excludedIds.contains(member.getId()) ? excluded : others).add(token);
      }
    }
    // E.g. lists A, B and C with C excluded give C, A, B; the collapsed section shows the first
    // three.
    return new FriendlistOptionsSection(resources.getString(R.string.exclude_these_lists_header),
        ImmutableList.<SimpleFriendlistToken>builder().addAll(excluded).addAll(others).build(),
        COLLAPSED_FRIENDLIST_COUNT);
  }

  /** "Friends except" with the names of those left out, or just "Friends" when none is. */
  public final String getExclusionHeaderText(
      Resources resources, List<GraphQLPrivacyAudienceMember> excludedMembers) {
    if (excludedMembers.isEmpty()) {
      return resources.getString(R.string.exclusion_header_no_exclusions);
    }
    List<String> names = Lists.newArrayList();
    for (GraphQLPrivacyAudienceMember member : excludedMembers) {
      names.add(member.getName());
    }
    // Names are joined by a comma and a space, with null names skipped; e.g. X, null, Y gives "X,
    // Y".
    return resources.getString(R.string.exclusion_header_with_exclusions,
        Joiner.on(", ").skipNulls().join(names));
  }
}
