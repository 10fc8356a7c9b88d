/*
 * Feeds a sectioned typeahead list: it keeps the full list of sections and the list currently
 * shown, turns each shown section into rows (its tokens, then an optional view-more row) and hands
 * creating and binding every header and row view to a pluggable view factory. Row types are
 * RowType ordinals picked per row from whether it is the view-more slot or a token with a
 * subtitle, and tokens found in the selected list are bound as checked. setTokenMatcher or
 * setTokenMatcherWithViewFactory must run before views or areAllItemsEnabled are asked for,
 * because the view factory is null until then.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;

import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.filter.CustomFilter;
import com.facebook.widget.filter.CustomFilterable;
import com.facebook.widget.listview.SectionedListAdapter;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseTokenMatcher;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class TypeaheadAdapter extends SectionedListAdapter implements CustomFilterable {
    BaseTokenMatcher tokenMatcher;
    /**
     * Sections that row section indexes refer to; every count, item, type and view lookup reads
     * this list, and setSections and setSection reset it to the full list.
     */
    List<SectionedListSection<? extends BaseToken>> visibleSections = Lists.newArrayList();
    private final TypeaheadAdapter$TypeaheadFilter filter;
    final InputMethodManager inputMethodManager;
    /**
     * Full section list; getSectionAt and setSection index into this one, so their indexes match
     * row section indexes only while both fields hold the same list.
     */
    List<SectionedListSection<? extends BaseToken>> sections = Lists.newArrayList();
    /**
     * Checked with contains, so selection follows token equals, e.g. the user key for
     * SimpleUserToken or the friendlist id for SimpleFriendlistToken.
     */
    private List<? extends BaseToken> selectedTokens = Lists.newArrayList();
    private TypeaheadAdapter$ViewFactory viewFactory;

    private static com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter createInstance(InjectorLike $injector) {
        return new TypeaheadAdapter(InputMethodManagerMethodAutoProvider.getInstance($injector), FbHandlerThreadFactory.getInstance($injector));
    }

    public static com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter getInstance(InjectorLike $injector) {
        return createInstance($injector);
    }

    @Inject
    public TypeaheadAdapter(InputMethodManager inputMethodManager, FbHandlerThreadFactory handlerThreadFactory) {
        this.inputMethodManager = inputMethodManager;
        // Made once here; getCustomFilter hands back this same instance on every call.
        this.filter = new TypeaheadAdapter$TypeaheadFilter(this, handlerThreadFactory);
    }

    public final void setTokenMatcher(BaseTokenMatcher tokenMatcher) {
        setTokenMatcherWithViewFactory(tokenMatcher, new DefaultViewFactory());
    }

    public final void setTokenMatcherWithViewFactory(BaseTokenMatcher tokenMatcher, TypeaheadAdapter$ViewFactory viewFactory) {
        this.tokenMatcher = tokenMatcher;
        this.viewFactory = viewFactory;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Tri-state: UNSET defers to the superclass, YES forces true, and any other value forces
        // false.
        switch (this.viewFactory.getAllItemsEnabled()) {
            case UNSET:
                return super.areAllItemsEnabled();
            case YES:
                return true;
            default:
                return false;
        }
    }

    public final int getSectionCount() {
        return this.visibleSections.size();
    }

    public final int getItemCount(int section) {
        // Example: a section with 3 tokens and a view-more entry yields 4 rows, where index 3 is
        // the view-more row.
        SectionedListSection s = (SectionedListSection) this.visibleSections.get(section);
        // One extra row for the "view more" entry
        return s.hasViewMore() ? s.getItems().size() + 1 : s.getItems().size();
    }

    public final Object getSection(int section) {
        return this.visibleSections.get(section);
    }

    public final Object getItem(int section, int item) {
        // Gives null for any index at or past the item count, which is how the view-more slot
        // reads.
        return item < ((SectionedListSection) this.visibleSections.get(section)).getItems().size() ? ((SectionedListSection) this.visibleSections.get(section)).getItems().get(item) : null;
    }

    public final View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // Reuses a recycled header when one is passed in, otherwise asks the factory for a new
        // one, then binds it to the section either way.
        View headerView = convertView == null ? this.viewFactory.createHeaderView(parent) : convertView;
        this.viewFactory.bindHeaderView(headerView, (SectionedListSection) getSection(section));
        return headerView;
    }

    private View createViewForType(TypeaheadAdapter$RowType type, ViewGroup parent) {
        switch (type) {
            case ITEM:
                return this.viewFactory.createItemView(parent);
            case VIEW_MORE:
                return this.viewFactory.createViewMoreView(parent);
            case SUBTITLED_ITEM:
                return this.viewFactory.createSubtitledItemView(parent);
            default:
                // HEADER lands here, since header views go through getSectionHeaderView rather
                // than this method.
                throw new RuntimeException("Could not find child view.");
        }
    }

    /**
     * The row type comes from the ordinal of getItemViewType, so the RowType order must match
     * getViewTypeCount.
     */
    public final View getItemView(int section, int item, boolean isLastChild, View convertView, ViewGroup parent) {
        View rowView;
        int viewType = getItemViewType(section, item);
        TypeaheadAdapter$RowType type = TypeaheadAdapter$RowType.values()[viewType];
        if (convertView == null) {
            rowView = createViewForType(type, parent);
        } else {
            rowView = convertView;
        }
        try {
            bindView(rowView, type, section, item);
        } catch (ClassCastException e) {
            // The recycled view does not fit this row type; create a fresh one
            rowView = createViewForType(type, parent);
            bindView(rowView, type, section, item);
        }
        return rowView;
    }

    private void bindView(View rowView, TypeaheadAdapter$RowType type, final int section, int item) {
        if (type == TypeaheadAdapter$RowType.ITEM) {
            // getItem returns null for an index past the items, in which case nothing is bound.
            BaseToken token = (BaseToken) getItem(section, item);
            if (token != null) {
                this.viewFactory.bindItemView(rowView, token, this.selectedTokens.contains(token));
            }
        } else if (type == TypeaheadAdapter$RowType.VIEW_MORE) {
            // Kept so the click handler can reach the row's window token to hide the soft
            // keyboard.
            final View view = rowView;
            this.viewFactory.bindViewMoreView(rowView, new View.OnClickListener() {
                public void onClick(View v) {
                    ((SectionedListSection) TypeaheadAdapter.this.getSection(section)).setShowAll(true);
                    TypeaheadAdapter.this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    TypeaheadAdapter.this.notifyDataSetChanged();
                }
            });
        } else if (type == TypeaheadAdapter$RowType.SUBTITLED_ITEM) {
            BaseToken token2 = (BaseToken) getItem(section, item);
            if (token2 != null) {
                this.viewFactory.bindSubtitledItemView(rowView, token2, this.selectedTokens.contains(token2));
            }
        }
    }

    public final boolean isItemEnabled(int section, int item) {
        // Indexes past the items, such as the view-more row, are treated as enabled.
        if (item < ((SectionedListSection) getSection(section)).getItems().size()) {
            Object o = getItem(section, item);
            if (o instanceof BaseToken) {
                return ((BaseToken) o).isEnabled();
            }
        }
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per RowType constant, HEADER included, so ordinals from getItemViewType
        // and getSectionViewType all stay below this count.
        return TypeaheadAdapter$RowType.values().length;
    }

    public final int getSectionViewType(int section) {
        return TypeaheadAdapter$RowType.HEADER.ordinal();
    }

    public final int getItemViewType(int section, int item) {
        SectionedListSection typedSection = (SectionedListSection) getSection(section);
        Object o = getItem(section, item);
        // Checked before the token test because getItem returns null at this index; e.g. with 3
        // items the view-more row is index 3.
        if (typedSection.hasViewMore() && item == typedSection.getItems().size()) {
            return TypeaheadAdapter$RowType.VIEW_MORE.ordinal();
        }
        // Only a token with a non-empty subtitle gets the subtitled layout; null or "" falls
        // through to ITEM.
        if ((o instanceof BaseToken) && !Strings.isNullOrEmpty(((BaseToken) o).getSubtitle())) {
            return TypeaheadAdapter$RowType.SUBTITLED_ITEM.ordinal();
        }
        return TypeaheadAdapter$RowType.ITEM.ordinal();
    }

    public final boolean isSectionListEmpty() {
        return this.visibleSections.isEmpty();
    }

    public Filter getFilter() {
        // Builds a new Filter object on each call, unlike getCustomFilter.
        return new TypeaheadAdapter$2(this);
    }

    @Override
    public final CustomFilter getCustomFilter() {
        return this.filter;
    }

    public final SectionedListSection getSectionAt(int index) {
        return (SectionedListSection) this.sections.get(index);
    }

    public final void setSections(List<? extends SectionedListSection<? extends BaseToken>> sections) {
        // Copied so later changes to the caller's list do not reach the adapter; both fields share
        // the one copy, so setSection edits show in both.
        List sectionsCopy = Lists.newArrayList(sections);
        this.sections = sectionsCopy;
        this.visibleSections = sectionsCopy;
        notifyDataSetChanged();
    }

    public final void setSection(int index, SectionedListSection<? extends BaseToken> section) {
        // Replaces the entry in the full list and makes the visible list that full list again,
        // dropping any narrower visible list.
        this.sections.set(index, section);
        this.visibleSections = this.sections;
        notifyDataSetChanged();
    }

    public final void setSelectedTokens(List<? extends BaseToken> tokens) {
        // Stored without copying, so later changes to the caller's list affect the next bind.
        this.selectedTokens = tokens;
    }
}
