/*
 * Maps SectionedListAdapter's section and row positions onto ReviewsListBaseSection objects. Each
 * section supplies a header, its item count and its items, and a visible footer adds one row after
 * the last item. View types are ReviewsListViewTypes ordinals, shared by headers, items and
 * footers. The casts on convertView rely on the list handing back only a view of the same type.
 * Binding is passed on to the binders and controllers given at construction.
 */
package com.facebook.reviews.adapter;

import com.facebook.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.analytics.CurationSurface;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.reviews.binder.ReviewsListOverallRatingBinder;
import com.facebook.reviews.binder.ReviewsSeeMoreViewBinder;
import com.facebook.reviews.controller.ReviewRowViewController;
import com.facebook.reviews.controller.ReviewsInlineRatingController;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.ui.ReviewRowView;
import com.facebook.reviews.ui.ReviewsInlineRatingView;
import com.facebook.reviews.ui.ReviewsListOverallRatingView;
import com.facebook.widget.listview.SectionedListAdapter;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The rows of a page's reviews list, section by section: a header (the section title, or nothing
 * for NO_HEADER sections), the section's items (overall rating, the viewer's review or the inline
 * rating prompt, reviews), then the section's footer when it shows one (see more / loading).
 * Made by {@link ReviewsListAdapterProvider} for one page; it is also the sections' change
 * listener, so a section that changes in place is redrawn.
 */
public class ReviewsListAdapter extends SectionedListAdapter implements ReviewsListBaseSection$SectionChangedListener {
  /** Reviews lists have no curation surface of their own. */
  private static final CurationSurface CURATION_SURFACE = CurationSurface.UNKNOWN;

  /**
   * pageId and pageName are passed to every inline rating and review row this adapter binds.
   */
  private final String pageId;
  private final String pageName;
  private final Context context;
  private final LayoutInflater layoutInflater;
  private final ReviewsListOverallRatingBinder overallRatingBinder;
  private final ReviewsInlineRatingController inlineRatingController;
  private final ReviewRowViewController reviewRowViewController;
  private final ReviewsSeeMoreViewBinder seeMoreViewBinder;
  /**
   * Starts empty, so every count is zero before setSections. It is only ever replaced by an
   * immutable copy, so changes a caller later makes to its own list do not change the rows.
   */
  private List<ReviewsListBaseSection> sections = ImmutableList.of();

  public ReviewsListAdapter(
      String pageId,
      String pageName,
      Context context,
      LayoutInflater layoutInflater,
      ReviewsListOverallRatingBinder overallRatingBinder,
      ReviewsInlineRatingController inlineRatingController,
      ReviewRowViewController reviewRowViewController,
      ReviewsSeeMoreViewBinder seeMoreViewBinder) {
    this.pageId = pageId;
    this.pageName = pageName;
    this.context = context;
    this.layoutInflater = layoutInflater;
    this.overallRatingBinder = overallRatingBinder;
    this.inlineRatingController = inlineRatingController;
    this.reviewRowViewController = reviewRowViewController;
    this.seeMoreViewBinder = seeMoreViewBinder;
  }

  /**
   * Each call replaces all sections and redraws the list; the sections passed in are copied, not
   * kept.
   */
  public final void setSections(List<ReviewsListBaseSection> sections) {
    this.sections = ImmutableList.copyOf(sections);
    notifyDataSetChanged();
  }

  public final void clearSections() {
    this.sections = ImmutableList.of();
    notifyDataSetChanged();
  }

  @Override
  public final void onSectionChanged() {
    // Sections call this when their rows change without a new list, for example when a footer
    // switches to loading; the whole list is then redrawn.
    notifyDataSetChanged();
  }

  @Override
  public final int getSectionCount() {
    return sections.size();
  }

  /** The section's items, plus one row for its footer when visible. */
  @Override
  public final int getItemCount(int sectionIndex) {
    ReviewsListBaseSection section = sections.get(sectionIndex);
    // For example, 3 items with a visible footer give 4 rows, with the footer at index 3. A footer
    // flagged visible but null adds no row.
    return section.getItemCount() + (hasFooter(section) ? 1 : 0);
  }

  @Override
  public final Object getSection(int sectionIndex) {
    return sections.get(sectionIndex);
  }

  @Override
  public final Object getItem(int sectionIndex, int itemIndex) {
    ReviewsListBaseSection section = sections.get(sectionIndex);
    // The footer row has no item of its own, so the footer object stands for it.
    return isFooterRow(section, itemIndex) ? section.getFooter() : section.getItem(itemIndex);
  }

  @Override
  public final View getSectionHeaderView(int sectionIndex, View convertView, ViewGroup parent) {
    ReviewsListBaseSection section = sections.get(sectionIndex);
    if (section.getHeaderType() == ReviewsListViewTypes.NO_HEADER) {
      // NO_HEADER sections still fill their header slot, so an empty View is returned. A recycled
      // view is reused unchanged, since it is a header of the same type.
      return convertView != null ? convertView : new View(context);
    }
    // The cast holds because titled headers get a different view type from NO_HEADER ones, so a
    // recycled titled header is the inflated TextView.
    TextView header = convertView != null
        ? (TextView) convertView
        : (TextView) layoutInflater.inflate(R.layout.reviews_list_section_header, parent, false);
    header.setText(section.getTitle());
    return header;
  }

  @Override
  public final View getItemView(
      int sectionIndex, int itemIndex, boolean isOverflow, View convertView, ViewGroup parent) {
    ReviewsListBaseSection section = sections.get(sectionIndex);
    if (isFooterRow(section, itemIndex)) {
      ReviewsListBaseFooter footer = section.getFooter();
      // getItemViewType gives the footer row the footer's own type, so a recycled view already has
      // the layout for that type, and a new one is made only when none is handed back.
      View view = convertView != null
          ? convertView : seeMoreViewBinder.createView(layoutInflater, footer.getViewType(), parent);
      // Binding runs on reused views too, so a recycled row always points its clicks at the
      // current footer.
      seeMoreViewBinder.bind(view, footer);
      return view;
    }
    Object item = section.getItem(itemIndex);
    // All items of a section share the section's view type, so the row kind is chosen per section,
    // not per item.
    switch (section.getViewType()) {
      case OVERALL_STAR_RATING: {
        ReviewsListOverallRatingView view = convertView != null
            ? (ReviewsListOverallRatingView) convertView : new ReviewsListOverallRatingView(context);
        overallRatingBinder.bind(view, (PageReviewsFragmentsInterfaces$PageOverallStarRating) item);
        return view;
      }
      case INLINE_RATING: {
        ReviewsInlineRatingView view = convertView != null
            ? (ReviewsInlineRatingView) convertView : new ReviewsInlineRatingView(context);
        // The inline rating row ignores its item and is bound from the page id and name alone.
        inlineRatingController.bindRatingView(view, pageId, pageName, CURATION_SURFACE);
        return view;
      }
      case REVIEW:
      // Any other view type falls back to a review row, so the items of such a section are cast to
      // reviews.
      default: {
        ReviewRowView view = convertView != null
            ? (ReviewRowView) convertView : new ReviewRowView(context);
        reviewRowViewController.bind(view, (ReviewFragmentsInterfaces$ReviewWithFeedback) item,
            pageId, pageName, CURATION_SURFACE, AnalyticsTag.MODULE_PAGE);
        return view;
      }
    }
  }

  /** Only footers (see more) take row clicks; the other rows handle their own. */
  @Override
  public final boolean isItemEnabled(int sectionIndex, int itemIndex) {
    return isFooterRow(sections.get(sectionIndex), itemIndex);
  }

  @Override
  public final int getSectionViewType(int sectionIndex) {
    // The header type's ordinal is the header's view type. Headers and items take their types from
    // the same enum, so getViewTypeCount covers both.
    return sections.get(sectionIndex).getHeaderType().ordinal();
  }

  @Override
  public final int getItemViewType(int sectionIndex, int itemIndex) {
    ReviewsListBaseSection section = sections.get(sectionIndex);
    // A footer row uses the footer's type, for example LOADING_MORE, not the section's, so footer
    // rows and item rows never share recycled views.
    return isFooterRow(section, itemIndex)
        ? section.getFooter().getViewType().ordinal()
        : section.getViewType().ordinal();
  }

  @Override
  public final int getViewTypeCount() {
    // One type per enum constant. Every value the view-type methods return is an ordinal of this
    // enum, so it always stays below this count.
    return ReviewsListViewTypes.values().length;
  }

  /** Empty when no section has an item (footers do not count). */
  @Override
  public final boolean isSectionListEmpty() {
    // Only item counts are checked, so a list whose sections show nothing but footers still counts
    // as empty.
    for (ReviewsListBaseSection section : sections) {
      if (section.getItemCount() > 0) {
        return false;
      }
    }
    return true;
  }

  private static boolean hasFooter(ReviewsListBaseSection section) {
    // Both checks are needed: a visible flag without a footer object counts as no footer.
    return section.isFooterVisible() && section.getFooter() != null;
  }

  private static boolean isFooterRow(ReviewsListBaseSection section, int itemIndex) {
    // The footer is the row just past the last item, at index getItemCount(); with 2 items it is
    // row 2.
    return hasFooter(section) && itemIndex == section.getItemCount();
  }
}
