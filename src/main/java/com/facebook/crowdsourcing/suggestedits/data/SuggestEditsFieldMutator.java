/*
 * Builds new field values that have one user-value edge appended or removed. Each change converts
 * the input to a model with fromInterface, makes a new edge list with an ImmutableList builder,
 * and then rebuilds the user values, crowdsourced field and field models. The crowdsourced field
 * and field models are rebuilt from builders seeded with the old ones. An input with no
 * crowdsourced field or no user values is returned as the same object. withTopic wraps a topic as
 * page, node and edge before appending it.
 */
package com.facebook.crowdsourcing.suggestedits.data;

import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsInterfaces$SuggestEditsField;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedCategoryModel$PageModel;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$Builder;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$SuggestEditsFieldModel;
import com.facebook.crowdsourcing.protocol.graphql.SuggestEditsModels$SuggestEditsFieldModel$Builder;
import com.facebook.ipc.model.PageTopic;
import com.google.common.collect.ImmutableList;

/**
 * This class contains helper methods to mutate the SuggestEditsField interface.
 */
public class SuggestEditsFieldMutator {
    /**
     * Add a topic to a multi select field.
     */
    public static SuggestEditsInterfaces$SuggestEditsField withTopic(
            SuggestEditsInterfaces$SuggestEditsField input, PageTopic topic) {
        // Create the crowdsourced page.
        SuggestEditsModels$CrowdsourcedCategoryModel$PageModel page =
                new SuggestEditsModels$CrowdsourcedCategoryModel$PageModel$Builder()
                        .setId(Long.toString(topic.id))
                        .setName(topic.displayName)
                        .build();

        // Create the page node.
        SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel node =
                new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel$Builder()
                        .setPage(page)
                        .build();

        // Create the edge to add.
        SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel edge =
                new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$Builder()
                        .setNode(node)
                        .build();

        // Add edge
        return addUserValue(input, edge);
    }

    /**
     * Remove the user value at a certain index, if it exists.
     */
    public static SuggestEditsInterfaces$SuggestEditsField removeUserValueAt(
            SuggestEditsInterfaces$SuggestEditsField input, int index) {
        // An index at or past the end returns the input unchanged; with 2 edges, index 2 or 5 does
        // nothing. A negative index passes this check, matches no position in removeEdgeAt, and so
        // yields a rebuilt field with the same edges.
        if (input.getCrowdsourcedField() == null ||
                input.getCrowdsourcedField().getUserValues() == null ||
                input.getCrowdsourcedField().getUserValues().getEdges().size() <= index) {
            return input;
        }

        // The field is converted to the concrete model so that its typed getters and builders can
        // be used.
        SuggestEditsModels$SuggestEditsFieldModel model = SuggestEditsModels$SuggestEditsFieldModel.fromInterface(input);
        ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> userValueEdges =
                model.getCrowdsourcedFieldModel().getUserValuesModel().getEdges();
        return withEdges(model, removeEdgeAt(userValueEdges, index));
    }

    /**
     * The guard matches the one in removeUserValueAt, but there is no index to check; the new
     * value always goes last.
     */
    private static SuggestEditsInterfaces$SuggestEditsField addUserValue(
            SuggestEditsInterfaces$SuggestEditsField input,
            SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel userValue) {
        if (input.getCrowdsourcedField() == null || input.getCrowdsourcedField().getUserValues() == null) {
            return input;
        }

        SuggestEditsModels$SuggestEditsFieldModel model = SuggestEditsModels$SuggestEditsFieldModel.fromInterface(input);
        ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> userValueEdges =
                model.getCrowdsourcedFieldModel().getUserValuesModel().getEdges();
        return withEdges(model, appendEdge(userValueEdges, userValue));
    }

    /**
     * Order is kept, with the new edge placed last; duplicates are not checked, so adding the same
     * topic twice gives two edges.
     */
    private static ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> appendEdge(
            ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edges,
            SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel newEdge) {
        ImmutableList.Builder<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edgesBuilder =
                new ImmutableList.Builder<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel>();
        edgesBuilder.addAll(edges);
        edgesBuilder.add(newEdge);
        return edgesBuilder.build();
    }

    /**
     * This copies every edge except the one at index; for edges [a, b, c] and index 1 the result
     * is [a, c].
     */
    private static ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> removeEdgeAt(
            ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edges,
            int index) {
        ImmutableList.Builder<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edgesBuilder =
                new ImmutableList.Builder<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel>();
        for (int i = 0; i < edges.size(); ++i) {
            if (i != index) {
                edgesBuilder.add(edges.get(i));
            }
        }
        return edgesBuilder.build();
    }

    /**
     * Rebuilds the field with the given edges and returns the model, which also serves as the
     * interface type callers expect.
     */
    private static SuggestEditsModels$SuggestEditsFieldModel withEdges(
            SuggestEditsModels$SuggestEditsFieldModel model,
            ImmutableList<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel> edges) {
        // The user values model is built fresh with only the edges set, not seeded from the old
        // one.
        SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel userValuesModel =
                new SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$Builder()
                        .setEdges(edges)
                        .build();
        // The crowdsourced field is copied from the old model, and only its user values are
        // replaced.
        SuggestEditsModels$CrowdsourcedFieldModel crowdsourcedFieldModel =
                SuggestEditsModels$CrowdsourcedFieldModel$Builder.fromModel(
                        model.getCrowdsourcedFieldModel())
                        .setUserValues(userValuesModel)
                        .build();
        // The outer field is copied in the same way, with only its crowdsourced field swapped, so
        // its other values carry over.
        return SuggestEditsModels$SuggestEditsFieldModel$Builder.fromModel(model)
                .setCrowdsourcedField(crowdsourcedFieldModel)
                .build();
    }
}
