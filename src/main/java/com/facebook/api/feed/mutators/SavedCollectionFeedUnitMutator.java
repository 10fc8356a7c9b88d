package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLSavedCollectionFeedUnitItem;
import com.facebook.graphql.model.SavedCollectionFeedUnit;
import com.facebook.graphql.model.SavedCollectionFeedUnitItemViewModel;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLSavedCollectionFeedUnitItem$Builder;
import com.facebook.graphql.model.SavedCollectionFeedUnit$Builder;
import com.facebook.graphql.model.SavedCollectionFeedUnitItemViewModel$Builder;

/**
 * Mutator to update SavedCollectionFeedUnit GraphQL model.
 *
 * This mutator is needed because SavedCollectionFeedUnit does not have attachments, instead it has a
 * list of SavedCollectionFeedUnitItem, which in turn has a list of actionLinks. In order to make
 * ActionLinkListMutator.updateSaveStates work, we need to make several mutations to the
 * SavedCollectionFeedUnit model.
 */
public class SavedCollectionFeedUnitMutator {

  private final ActionLinkListMutator actionLinkListMutator;
  
  private static SavedCollectionFeedUnitMutator newInstance(InjectorLike injector) {
    return new SavedCollectionFeedUnitMutator(ActionLinkListMutator.getInstance());
}

@Inject
  public SavedCollectionFeedUnitMutator(ActionLinkListMutator actionLinkListMutator) {
    this.actionLinkListMutator = actionLinkListMutator;
  }

public static SavedCollectionFeedUnitMutator getInstance(InjectorLike injector) {
    return SavedCollectionFeedUnitMutator.newInstance(injector);
}

/**
   * Finds all the action links attached to this saved collection feed unit and its sub feed units,
   * and update the save state of save action links with the requested save state.
   *
   * @param feedUnit the original feed unit
   * @param saveStates map of <node_id, has_saved>
   * @return the updated SavedCollectionFeedUnit model.
   */
  public final SavedCollectionFeedUnit updateSaveStates(SavedCollectionFeedUnit feedUnit,
      ImmutableMap<String, Boolean> saveStates) {
    // If there are no save states to set, re-use the old feed unit entirely.
    if (!saveStates.isEmpty()) {
      // The builder starts from the original unit, so fields not set below are carried over
      // unchanged.
      SavedCollectionFeedUnit$Builder updatedFeedUnit = new SavedCollectionFeedUnit$Builder(feedUnit);

      // Update action links for all items
      if (!feedUnit.getItemsList().isEmpty()) {
        ImmutableList.Builder<GraphQLSavedCollectionFeedUnitItem> updatedItemList = ImmutableList.builder();
        for (GraphQLSavedCollectionFeedUnitItem item : feedUnit.getItemsList()) {
          updatedItemList.add(updateItemSaveStates(item, saveStates));
        }
        updatedFeedUnit.setItemsList(updatedItemList.build());
      }

      // Update action links for all item view models
      if (!feedUnit.getItemViewModels().isEmpty()) {
        ImmutableList.Builder<SavedCollectionFeedUnitItemViewModel> updatedItemViewModelList =
            ImmutableList.builder();
        for (SavedCollectionFeedUnitItemViewModel item : feedUnit.getItemViewModels()) {
          updatedItemViewModelList.add(updateViewModelSaveStates(item, saveStates));
        }
        // View models are stored wrapped in an Optional; an empty view model list leaves the
        // original value in place.
        updatedFeedUnit.setItemViewModels(Optional.of(updatedItemViewModelList.build()));
      }

      feedUnit = updatedFeedUnit.build();
      // The rebuilt unit is prepared before it is returned; an unchanged unit is returned as is
      // and not prepared again.
      feedUnit.prepare();
    }

    return feedUnit;
  }

  /**
   * Applies the save states to the item's action links.
   * Returns the original item if there are no save states.
   */
  private GraphQLSavedCollectionFeedUnitItem updateItemSaveStates(
      GraphQLSavedCollectionFeedUnitItem item, ImmutableMap<String, Boolean> saveStates) {
    // The empty-map check repeats the one in the caller, so calling this helper on its own with no
    // changes keeps the same item instance.
    return saveStates.isEmpty()
        ? item
        : GraphQLSavedCollectionFeedUnitItem$Builder.from(item)
            .setActionLinks(actionLinkListMutator.updateSaveStates(item.getActionLinks(), saveStates))
            .build();
  }

  private SavedCollectionFeedUnitItemViewModel updateViewModelSaveStates(
      SavedCollectionFeedUnitItemViewModel item, ImmutableMap<String, Boolean> saveStates) {
    return saveStates.isEmpty()
        ? item
        : new SavedCollectionFeedUnitItemViewModel$Builder(item)
            .setActionLinks(actionLinkListMutator.updateSaveStates(item.getActionLinks(), saveStates))
            .build();
  }
}
