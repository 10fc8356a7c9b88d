/*
 * Backs a sectioned list of privacy options built from a PrivacyOptionsResult. The audience
 * section always comes first, and the friend-lists section follows only when it has items. Each
 * bindResult replaces the sections and refreshes the list, but only the first non-null selected
 * option is kept. Rows are tagged with their option, and clicks read that tag and pass it on to
 * the listener. setOnOptionSelectedListener must run before rows are bound, because getItemView
 * attaches whatever click listener exists at that moment.
 */
package com.facebook.privacy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.widget.listview.ImmutableSectionedListSection;
import com.facebook.widget.listview.SectionedListAdapter;
import com.facebook.widget.listview.SectionedListSection;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Adapter that backs a sectioned list of privacy options.
 *
 * The adapter initially has no privacy option selected. The first result that is bound supplies
 * the selected option, which is kept on later bindings.
 */
public class PrivacyOptionsAdapter extends SectionedListAdapter {
  private final Context context;
  protected final LayoutInflater layoutInflater;
  /**
   * Starts as an empty list, so section counts are zero and isSectionListEmpty is true before the
   * first bind.
   */
  protected List<SectionedListSection<GraphQLPrivacyOption>> sections;

  /**
   * Rows whose option equals this one are drawn as selected. While it is null, no row is.
   */
  GraphQLPrivacyOption selectedOption;
  PrivacyOptionsAdapter$OnOptionSelectedListener optionSelectedListener;
  private View.OnClickListener onClickListener;

  public PrivacyOptionsAdapter(
      Context context,
      LayoutInflater layoutInflater) {
    this.context = Preconditions.checkNotNull(context);
    this.layoutInflater = Preconditions.checkNotNull(layoutInflater);
    sections = ImmutableList.of();
  }

  /**
   * Each call builds a new click listener. Rows bound earlier keep the old one until they are
   * bound again.
   */
  public final void setOnOptionSelectedListener(PrivacyOptionsAdapter$OnOptionSelectedListener listener) {
    this.optionSelectedListener = listener;
    this.onClickListener = new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        // The option comes from the tag that getItemView set on the row.
        if (view == null) {
          return;
        }
        GraphQLPrivacyOption option = (GraphQLPrivacyOption) view.getTag();
        optionSelectedListener.onOptionSelected(option);
      }
    };
  }

  public void bindResult(PrivacyOptionsResult result) {
    buildSections(result);
  }

  private void buildSections(PrivacyOptionsResult result) {
    ImmutableList.Builder<SectionedListSection<GraphQLPrivacyOption>> builder = ImmutableList.builder();

    // ImmutableList.copyOf throws NullPointerException if the result's option list or any of its
    // elements is null.
    SectionedListSection<GraphQLPrivacyOption> base = (SectionedListSection<GraphQLPrivacyOption>)
        new ImmutableSectionedListSection<GraphQLPrivacyOption>(
            context.getString(R.string.privacy_options_section_audience),
            ImmutableList.copyOf(result.basicPrivacyOptions));

    // The audience section is added even when it has no items, so after any bind the list has at
    // least one section.
    builder.add(base);

    SectionedListSection<GraphQLPrivacyOption> friendLists = (SectionedListSection<GraphQLPrivacyOption>)
        new ImmutableSectionedListSection<GraphQLPrivacyOption>(
            context.getString(R.string.privacy_options_section_friend_lists),
            ImmutableList.copyOf(result.friendListPrivacyOptions));

    // When the Lists section is empty, don't add it to the list to display.
    if (!friendLists.getItems().isEmpty()) {
      builder.add(friendLists);
    }

    sections = builder.build();

    // If the first result carries no selected option, a later bind can still supply one.
    if (selectedOption == null) {
      // Update the "currently selected" option if we don't have one yet.
      selectedOption = result.selectedPrivacyOption;
    }

    // Without this notification the list would keep showing the old sections.
    notifyDataSetChanged();
  }

  @Override
  public final int getSectionCount() {
    return sections.size();
  }

  @Override
  public final int getItemCount(int sectionIndex) {
    // An index outside the current sections throws IndexOutOfBoundsException.
    return sections.get(sectionIndex).getItems().size();
  }

  @Override
  public final Object getSection(int sectionIndex) {
    return sections.get(sectionIndex);
  }

  @Override
  public final Object getItem(int sectionIndex, int itemIndex) {
    return sections.get(sectionIndex).getItems().get(itemIndex);
  }

  @Override
  public View getSectionHeaderView(int sectionIndex, View sectionHeaderView, ViewGroup parent) {
    if (sectionHeaderView == null) {
      // The inflated layout's root must be a TextView, because of the cast two lines below.
      sectionHeaderView = this.layoutInflater.inflate(R.layout.edit_privacy_section_header, null);
    }
    // This cast holds because buildSections creates only ImmutableSectionedListSection objects.
    ImmutableSectionedListSection<GraphQLPrivacyOption> section =
        (ImmutableSectionedListSection<GraphQLPrivacyOption>) getSection(sectionIndex);
    ((TextView) sectionHeaderView).setText(section.getTitle());
    return sectionHeaderView;
  }

  @Override
  public View getItemView(int sectionIndex, int itemIndex, boolean isOverflow,
      View itemView, ViewGroup parent) {
    if (itemView == null) {
      itemView = new PrivacyOptionRowView(context);
    }
    GraphQLPrivacyOption option = (GraphQLPrivacyOption) getItem(sectionIndex, itemIndex);
    // Equality is compared against the stored option, so an option rebuilt from a later result is
    // still shown as selected when it is equal.
    boolean isSelected = option.equals(selectedOption);
    ((PrivacyOptionRowView) itemView).bindOption(option, isSelected);
    // The tag is what the click listener reads back to find the option.
    itemView.setTag(option);
    // Before setOnOptionSelectedListener runs this is null, and the row gets no click handling.
    itemView.setOnClickListener(onClickListener);
    return itemView;
  }

  @Override
  public final boolean isItemEnabled(int sectionIndex, int itemIndex) {
    return true;
  }

  @Override
  public int getViewTypeCount() {
    // Two view types, 0 for headers and 1 for items, keep recycled views apart. getItemView is
    // then never handed a header TextView to cast to PrivacyOptionRowView.
    return 2;
  }

  @Override
  public final int getSectionViewType(int sectionIndex) {
    return 0;
  }

  @Override
  public final int getItemViewType(int sectionIndex, int itemIndex) {
    return 1;
  }

  @Override
  public final boolean isSectionListEmpty() {
    return sections.isEmpty();
  }
}
