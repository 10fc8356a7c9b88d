/*
 * Maps feed list items to row types and gives each registered row type a view type number. At
 * construction every injected FeedRowSupportDeclaration calls back into registerController and
 * addRowType. Afterwards getRowTypeForUnit resolves an item by checking hidden state first, then a
 * controller registered for its exact class, then the default row type. getRowTypeCount and
 * getRowTypeAt expose the registered types by view type index.
 */
package com.facebook.feed.ui.controllers;

import com.facebook.feed.model.FeedBaseRowTypes;
import com.facebook.feed.model.FeedRowSupportDeclaration;
import com.facebook.feed.model.STATICDI_MULTIBIND_PROVIDER$FeedRowSupportDeclaration;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

@Singleton
public class ListItemRowController {
    private static volatile ListItemRowController instance;
    /**
     * An entry's index in this list equals the view type set by addRowType, so entries must not be
     * removed or reordered.
     */
    private final List<FeedRowType> rowTypes = Lists.newArrayList();
    /**
     * Keyed by concrete class; lookups use item.getClass(), so a subclass does not match an entry
     * registered for its superclass.
     */
    private final Map<Class, ListItemRowController$ListItemController> controllers = Maps.newHashMap();
    private final FeedBaseRowTypes feedBaseRowTypes;

    private static ListItemRowController createInstance(InjectorLike injectorLike) {
        return new ListItemRowController(FeedBaseRowTypes.getInstance(injectorLike), STATICDI_MULTIBIND_PROVIDER$FeedRowSupportDeclaration.getSet(injectorLike));
    }

    // Lazily creates the singleton inside the singleton scope.
    public static ListItemRowController getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ListItemRowController.class) {
                // With a null injector and no instance yet, nothing is created and null is
                // returned.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScope = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreScope(oldScope);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public ListItemRowController(FeedBaseRowTypes feedBaseRowTypes, Set<FeedRowSupportDeclaration> declarations) {
        this.feedBaseRowTypes = feedBaseRowTypes;
        for (FeedRowSupportDeclaration declaration : declarations) {
            declaration.registerRowTypes(this);
        }
    }

    public final void registerController(Class cls, ListItemRowController$ListItemController listItemController) {
        // A later registration for the same class replaces the earlier one.
        this.controllers.put(cls, listItemController);
    }

    public final void addRowType(FeedRowType feedRowType) {
        this.rowTypes.add(feedRowType);
        // The view type is the position just taken: e.g. the third type added gets 2, and
        // getRowTypeAt(2) returns it.
        feedRowType.setViewType(this.rowTypes.size() - 1);
    }

    /**
     * item must be non-null, since item.getClass() is called whenever the hidden check yields no
     * row type.
     */
    public final FeedRowType getRowTypeForUnit(Object item) {
        FeedRowType feedRowType = null;
        if (item instanceof HideableUnit) {
            feedRowType = getHiddenRowType((HideableUnit) item);
        }
        if (feedRowType == null) {
            ListItemRowController$ListItemController listItemController = this.controllers.get(item.getClass());
            if (listItemController != null) {
                // A controller may also return null, which falls through to the default row type.
                feedRowType = listItemController.getRowType(item);
            }
        }
        if (feedRowType == null) {
            return this.feedBaseRowTypes.defaultRowType;
        }
        return feedRowType;
    }

    public static Lazy<ListItemRowController> getLazy(InjectorLike injectorLike) {
        return new Provider_ListItemRowController__com_facebook_feed_ui_controllers_ListItemRowController__INJECTED_BY_TemplateInjector(injectorLike);
    }

    // Returns null for visible units, which are handled by the registered controllers.
    private FeedRowType getHiddenRowType(HideableUnit hideableUnit) {
        if (hideableUnit.getStoryVisibility() != com.facebook.graphql.model.HideableUnit$StoryVisibility.VISIBLE) {
            // GONE and DISAPPEARING both map to the gone row type; any other non-visible state
            // maps to the hidden row type.
            return hideableUnit.getStoryVisibility() != com.facebook.graphql.model.HideableUnit$StoryVisibility.GONE && hideableUnit.getStoryVisibility() != com.facebook.graphql.model.HideableUnit$StoryVisibility.DISAPPEARING ? this.feedBaseRowTypes.hiddenStoryRowType : this.feedBaseRowTypes.goneStoryRowType;
        } else {
            return null;
        }
    }

    public final FeedRowType getRowTypeAt(int index) {
        return this.rowTypes.get(index);
    }

    public final int getRowTypeCount() {
        return this.rowTypes.size();
    }

    public static ListItemRowController$ListItemController forRowType(FeedRowType feedRowType) {
        return new ListItemRowController$1(feedRowType);
    }
}
