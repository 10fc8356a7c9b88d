/*
 * Feeds the mention typeahead list. Once a nonzero group id is set while the group-members feature
 * is on, it adds that group's data source and switches to a sectioned mode. In that mode each
 * update merges incoming and current profiles, clears the list, and splits them into members and
 * others by comparing each profile's source id with the group source's id. A header item is
 * appended after each non-empty section, and the list is then sorted. Headers are ordinary items
 * of a nested subtype, so the view type, layout and binding all branch on an instanceof test.
 */
package com.facebook.tagging.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.InjectorLike;
import com.facebook.tagging.abtest.TaggingFeatureConfig;
import com.facebook.tagging.abtest.TaggingFeatureConfigMethodAutoProvider;
import com.facebook.tagging.adapter.filters.MentionsTagTypeaheadFilter;
import com.facebook.tagging.data.GroupMembersTaggingTypeaheadDataSourceProvider;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public final class MentionsTagTypeaheadAdapter extends MultiSourceTagTypeaheadAdapter {

  private final GroupMembersTaggingTypeaheadDataSourceProvider groupMembersDataSourceProvider;
  private final TaggingFeatureConfig taggingFeatureConfig;
  private final Comparator<TaggingProfile> groupMembersComparator =
      new GroupMembersComparator();

  /**
   * Source id of the source added by setGroupId. It is null until then, and isGroupMember matches
   * profiles against it.
   */
  private String activeSourceId;

  /**
   * Whether the group members mode is active, i.e. typeahead results correspond to group members
   * only.
   */
  private boolean groupMembersMode = false;

  private static MentionsTagTypeaheadAdapter createInstance(InjectorLike injector) {
    return new MentionsTagTypeaheadAdapter(
        injector.getInstance(Context.class),
        MentionsTagTypeaheadFilter.getInstance(injector),
        TaggingFeatureConfigMethodAutoProvider.getInstance(injector),
        injector.getInstance(
            GroupMembersTaggingTypeaheadDataSourceProvider.class));
  }

  /**
   * Builds a new adapter on every call; nothing is cached.
   */
  public static MentionsTagTypeaheadAdapter getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public MentionsTagTypeaheadAdapter(
      Context context,
      MentionsTagTypeaheadFilter mentionsTagTypeaheadFilter,
      TaggingFeatureConfig taggingFeatureConfig,
      GroupMembersTaggingTypeaheadDataSourceProvider groupMembersDataSourceProvider) {
    super(context, mentionsTagTypeaheadFilter, taggingFeatureConfig);
    this.groupMembersDataSourceProvider = groupMembersDataSourceProvider;
    this.taggingFeatureConfig = taggingFeatureConfig;
  }

  public void setGroupId(Long groupId) {
    // Does nothing when the feature is off or the id is null or 0, so the adapter stays in its
    // normal mode. A second accepted call adds another source and replaces activeSourceId, so only
    // the latest group's profiles count as members.
    if (!taggingFeatureConfig.isGroupMembersEnabled() ||
        groupId == null || groupId == 0) {
      return;
    }
    groupMembersMode = true;
    TagTypeaheadDataSource groupMembersDataSource = groupMembersDataSourceProvider.get(groupId);
    activeSourceId = groupMembersDataSource.getSourceId();
    addDataSource(groupMembersDataSource);
  }

  @Override
  public void updateProfiles(CharSequence prefix, List<TaggingProfile> profiles) {
    if (!groupMembersMode) {
      super.updateProfiles(prefix, profiles);
    } else {
      // Updates stay off while the list is cleared, refilled and sorted, and are turned back on
      // only at the end.
      setUpdatesEnabled(false);
      // This must run before clear, because it may read the current items through getItem in order
      // to merge them.
      ImmutableList<TaggingProfile> results = buildResults(profiles);
      clear();
      addSection(filterByGroupMembership(results, true), "Group Members", "");
      addSection(filterByGroupMembership(results, false), "Others", "");
      sort(groupMembersComparator);
      setUpdatesEnabled(true);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Headers are type 1 and profiles type 0, which matches the count of 2 returned by
    // getViewTypeCount.
    return isSectionHeader(position) ? 1 : 0;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  protected int getItemLayoutId(int position) {
    return isSectionHeader(position) ? R.layout.tagging_section_header : R.layout.small_friends_row_view;
  }

  @Override
  protected void bindItemView(int position, View itemView) {
    if (!isSectionHeader(position)) {
      super.bindItemView(position, itemView);
    } else {
      TaggingProfileSectionHeader taggingSectionHeader = (TaggingProfileSectionHeader) getItem(position);
      TextView title = (TextView) itemView.findViewById(R.id.title);
      title.setText(taggingSectionHeader.title);
      TextView subtitle = (TextView) itemView.findViewById(R.id.subtitle);
      // Visibility is set in both branches because a reused row may still carry the state of an
      // earlier header. Both sections here pass an empty subtitle, so it is hidden for them.
      if (Strings.isNullOrEmpty(taggingSectionHeader.subtitle)) {
        subtitle.setVisibility(View.GONE);
      } else {
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(taggingSectionHeader.subtitle);
      }
    }
  }

  private void addSection(
      ImmutableList<TaggingProfile> profiles,
      String sectionTitle,
      String sectionSubtitle) {
    if (profiles.size() == 0) {
      return;
    }
    boolean added = false;
    for (TaggingProfile taggingProfile : profiles) {
      // addProfile sits before the || so that every profile is offered even after one has
      // succeeded. The header is added only if at least one call returned true, so a section whose
      // profiles are all rejected gets no header.
      added = addProfile(taggingProfile) || added;
    }
    if (added) {
      addProfile(new TaggingProfileSectionHeader(sectionTitle, sectionSubtitle));
    }
  }

  private boolean isSectionHeader(int position) {
    return getItem(position) instanceof TaggingProfileSectionHeader;
  }

  private ImmutableList<TaggingProfile> filterByGroupMembership(
      ImmutableList<TaggingProfile> profiles,
      boolean isGroupMember) {
    ImmutableList.Builder<TaggingProfile> newProfileBuilder = new ImmutableList.Builder<TaggingProfile>();
    for (TaggingProfile taggingProfile : profiles) {
      // Headers are dropped so that neither section holds a header item.
      if (taggingProfile instanceof TaggingProfileSectionHeader) {
        continue;
      }
      if (isGroupMember == isGroupMember(taggingProfile)) {
        newProfileBuilder.add(taggingProfile);
      }
    }
    return newProfileBuilder.build();
  }

  private boolean isGroupMember(TaggingProfile profile) {
    return profile.getSourceId() != null
        && profile.getSourceId().equals(activeSourceId);
  }

  /**
   * Constructs the list of visible results by combining the current profiles and
   * the profiles provided.
   */
  private ImmutableList buildResults(List<TaggingProfile> profiles) {
    ImmutableList.Builder<TaggingProfile> newProfiles =
        new ImmutableList.Builder<TaggingProfile>();
    newProfiles.addAll(profiles);
    // When results are not replaced, the new profiles come first, followed by every current
    // non-header item; otherwise only the new profiles are kept. No de-duplication is done here.
    if (!shouldReplaceResults()) {
      TaggingProfile potentialProfile;
      for (int i = 0; i < getCount(); i++) {
        potentialProfile = getItem(i);
        if (!isSectionHeader(i)) {
          newProfiles.add(potentialProfile);
        }
      }
    }
    return newProfiles.build();
  }

  /**
   * A placeholder profile that carries only a title and subtitle, so that it can share the item
   * list with real profiles.
   */
  static final class TaggingProfileSectionHeader extends TaggingProfile {
    public final String title;
    public final String subtitle;

    public TaggingProfileSectionHeader(String title, String subtitle) {
      super(0, null, null, null, null);
      this.title = title;
      this.subtitle = subtitle;
    }
  }

  /**
   * An inner class because it calls isGroupMember, which reads activeSourceId. It orders profiles
   * before headers and members before others; two headers, or two profiles with the same
   * membership, compare equal.
   */
  class GroupMembersComparator implements Comparator<TaggingProfile> {

    @Override
    public int compare(TaggingProfile lhs, TaggingProfile rhs) {
      if (
          !(lhs instanceof TaggingProfileSectionHeader) &&
          rhs instanceof TaggingProfileSectionHeader) {
        return -1;
      } else if (
          lhs instanceof TaggingProfileSectionHeader &&
          !(rhs instanceof TaggingProfileSectionHeader)) {
        return 1;
      } else if (
          !(lhs instanceof TaggingProfileSectionHeader) &&
          !(rhs instanceof TaggingProfileSectionHeader)) {
        if (isGroupMember(lhs) && !isGroupMember(rhs)) {
          return -1;
        } else if (!isGroupMember(lhs) && isGroupMember(rhs)) {
          return 1;
        } else {
          return 0;
        }
      } else {
        return 0;
      }
    }
  }
}
