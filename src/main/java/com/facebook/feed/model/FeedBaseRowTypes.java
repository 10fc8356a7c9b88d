/*
 * Holds the feed's row types, each a factory for one kind of row view, and wires them into a
 * ListItemRowController. registerRowTypes maps feed-unit classes to the row type chosen for each
 * item. It then adds each of the 22 distinct row objects to the controller. Most row types are
 * separate classes given a reference to this instance, while three build their views inline here.
 * goneStoryRowType and defaultRowType are aliases of the dummy and unknown-unit rows, not new
 * objects. One shared instance comes from getInstance, or lazily through getLazy.
 */
package com.facebook.feed.model;

import com.facebook.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.build.BuildConstants;
import com.facebook.feed.ui.HiddenStoryView;
import com.facebook.feed.ui.UnknownFeedUnitView;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.feed.ui.controllers.ListItemRowController$ListItemController;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLCelebrationsFeedUnit;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.MobileZeroUpsellFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedBaseRowTypes implements FeedRowSupportDeclaration {
    private static volatile FeedBaseRowTypes instance;
    final FeedStoryUtil feedStoryUtil;
    public final FeedRowType firstRowType;
    public final FeedRowType secondRowType;
    public final FeedRowType thirdRowType;
    public final FeedRowType fourthRowType;
    public final FeedRowType fifthRowType;
    public final FeedRowType sixthRowType;
    public final FeedRowType seventhRowType;
    public final FeedRowType celebrationsRowType;
    public final FeedRowType storyRowType;
    public final FeedRowType attachedStoryRowType;
    public final FeedRowType specialStoryRowType;
    public final FeedRowType twelfthRowType;
    public final FeedRowType dummyRowType;
    public final FeedRowType unknownUnitRowType;
    public final FeedRowType premiumVideosRowType;
    public final FeedRowType sixteenthRowType;
    public final FeedRowType seventeenthRowType;
    public final FeedRowType eighteenthRowType;
    public final FeedRowType mobileZeroUpsellRowType;
    public final FeedRowType twentiethRowType;
    public final FeedRowType twentyFirstRowType;
    public final FeedRowType hiddenStoryRowType;
    public final FeedRowType goneStoryRowType;
    public final FeedRowType defaultRowType;

    private static FeedBaseRowTypes createInstance(InjectorLike injectorLike) {
        return new FeedBaseRowTypes(FeedStoryUtil.getInstance(injectorLike));
    }

    /**
     * Double-checked lazy creation under the singleton scope. It returns null while no instance
     * exists and the injector passed is null.
     */
    public static FeedBaseRowTypes getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedBaseRowTypes.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte state = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(state);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public FeedBaseRowTypes(FeedStoryUtil feedStoryUtil) {
        this.feedStoryUtil = feedStoryUtil;
        // Each of these row types receives this before the constructor has finished, so any field
        // assigned later is still null at the time each one is built.
        this.firstRowType = new FeedBaseRowTypes$1(this);
        this.secondRowType = new FeedBaseRowTypes$2(this);
        this.thirdRowType = new FeedBaseRowTypes$3(this);
        this.fourthRowType = new FeedBaseRowTypes$4(this);
        this.fifthRowType = new FeedBaseRowTypes$5(this);
        this.sixthRowType = new FeedBaseRowTypes$6(this);
        this.seventhRowType = new FeedBaseRowTypes$7(this);
        this.celebrationsRowType = new FeedBaseRowTypes$8(this);
        this.storyRowType = new FeedBaseRowTypes$9(this);
        this.attachedStoryRowType = new FeedBaseRowTypes$10(this);
        this.specialStoryRowType = new FeedBaseRowTypes$11(this);
        this.twelfthRowType = new FeedBaseRowTypes$12(this);
        // Builds its view from the dummy_row layout through createDummyRowView.
        this.dummyRowType = new FeedRowType() {
            @Override
            public final View createView(ViewGroup viewGroup) {
                return FeedBaseRowTypes.createDummyRowView(viewGroup);
            }
        };
        // Internal builds show a visible placeholder view for unrecognised units, while other
        // builds fall back to the dummy row.
        this.unknownUnitRowType = new FeedRowType() {
            @Override
            public final View createView(ViewGroup viewGroup) {
                return FeedBaseRowTypes.createUnknownUnitView(viewGroup);
            }
        };
        this.premiumVideosRowType = new FeedBaseRowTypes$15(this);
        this.sixteenthRowType = new FeedBaseRowTypes$16(this);
        this.seventeenthRowType = new FeedBaseRowTypes$17(this);
        this.eighteenthRowType = new FeedBaseRowTypes$18(this);
        this.mobileZeroUpsellRowType = new FeedBaseRowTypes$19(this);
        this.twentiethRowType = new FeedBaseRowTypes$20(this);
        this.twentyFirstRowType = new FeedBaseRowTypes$21(this);
        // A unit the viewer hid shows the hidden-story row (with its undo and feedback links); a
        // gone unit keeps only an empty row; a unit no controller knows gets the unknown-unit row.
        this.hiddenStoryRowType = new FeedRowType() {
            @Override
            public final View createView(ViewGroup viewGroup) {
                return new HiddenStoryView(viewGroup.getContext());
            }
        };
        // Aliases, not copies: they must stay after the dummy and unknown-unit assignments, or
        // they would hold null. Because they are the same objects, registerRowTypes adds no
        // separate entries for them.
        this.goneStoryRowType = this.dummyRowType;
        this.defaultRowType = this.unknownUnitRowType;
    }

    /**
     * Returns a Lazy bound to the injector, so the shared instance is only resolved when the Lazy
     * is first read.
     */
    public static Lazy<FeedBaseRowTypes> getLazy(InjectorLike injectorLike) {
        return new Provider_FeedBaseRowTypes__com_facebook_feed_model_FeedBaseRowTypes__INJECTED_BY_TemplateInjector(injectorLike);
    }

    /**
     * Passing false for attachToRoot lets the inflated view take the parent's layout parameters
     * without adding it to the parent, which is left to the list.
     */
    private static View createDummyRowView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dummy_row, viewGroup, false);
    }

    /**
     * Package-visible and static so the inline unknown-unit row type can call it without an
     * instance.
     */
    static View createUnknownUnitView(ViewGroup viewGroup) {
        if (BuildConstants.isInternalBuild()) {
            return new UnknownFeedUnitView(viewGroup.getContext());
        }
        return createDummyRowView(viewGroup);
    }

    @Override
    public final void registerRowTypes(ListItemRowController listItemRowController) {
        // Stories get a row type picked per item, while the three unit classes below always map to
        // one fixed row.
        listItemRowController.registerController(GraphQLStory.class, new ListItemRowController$ListItemController() {
            @Override
            public final FeedRowType getRowType(Object item) {
                GraphQLStory graphQLStory = (GraphQLStory) item;
                // A story with a custom row uses the plain story row when it prefers the default,
                // otherwise the special row. A story without one but with an attached story gets
                // the special row when it matches the attached-story test, otherwise the
                // attached-story row. All other stories get the plain story row. For example, a
                // story with no custom row and a non-matching attached story gets
                // attachedStoryRowType.
                if (graphQLStory.hasCustomRow()) {
                    if (graphQLStory.prefersDefaultRow()) {
                        return storyRowType;
                    }
                    return specialStoryRowType;
                } else if (graphQLStory.getAttachedStory() != null) {
                    // Calls the static FeedStoryUtil check, not the injected feedStoryUtil field.
                    if (FeedStoryUtil.matchesAttachedStoryRow(graphQLStory)) {
                        return specialStoryRowType;
                    }
                    return attachedStoryRowType;
                } else {
                    return storyRowType;
                }
            }
        });
        // forRowType maps every item of these classes to the same row type, whatever the item
        // holds.
        listItemRowController.registerController(GraphQLPremiumVideosFeedUnit.class, ListItemRowController.forRowType(this.premiumVideosRowType));
        listItemRowController.registerController(GraphQLCelebrationsFeedUnit.class, ListItemRowController.forRowType(this.celebrationsRowType));
        listItemRowController.registerController(MobileZeroUpsellFeedUnit.class, ListItemRowController.forRowType(this.mobileZeroUpsellRowType));
        // Each distinct row object is added once. goneStoryRowType and defaultRowType are left out
        // because they are the dummy and unknown-unit rows already added below. A new row type
        // field needs its own line here.
        listItemRowController.addRowType(this.firstRowType);
        listItemRowController.addRowType(this.secondRowType);
        listItemRowController.addRowType(this.thirdRowType);
        listItemRowController.addRowType(this.fourthRowType);
        listItemRowController.addRowType(this.fifthRowType);
        listItemRowController.addRowType(this.sixthRowType);
        listItemRowController.addRowType(this.seventhRowType);
        listItemRowController.addRowType(this.celebrationsRowType);
        listItemRowController.addRowType(this.storyRowType);
        listItemRowController.addRowType(this.attachedStoryRowType);
        listItemRowController.addRowType(this.specialStoryRowType);
        listItemRowController.addRowType(this.twelfthRowType);
        listItemRowController.addRowType(this.dummyRowType);
        listItemRowController.addRowType(this.unknownUnitRowType);
        listItemRowController.addRowType(this.premiumVideosRowType);
        listItemRowController.addRowType(this.sixteenthRowType);
        listItemRowController.addRowType(this.seventeenthRowType);
        listItemRowController.addRowType(this.eighteenthRowType);
        listItemRowController.addRowType(this.mobileZeroUpsellRowType);
        listItemRowController.addRowType(this.twentiethRowType);
        listItemRowController.addRowType(this.twentyFirstRowType);
        listItemRowController.addRowType(this.hiddenStoryRowType);
    }
}
