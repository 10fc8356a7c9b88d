/*
 * Holds a map from item key to boolean for a paginated suggestions feed unit in the inherited
 * fields map. It writes that map to JSON as a nested string and copies it onto units that are not
 * newer than the partial. When two partials merge, only the entries on which both agree are kept.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.PaginatedPeopleYouMayKnowFeedUnit;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.PaginatedPeopleYouMayKnowFeedUnit$Builder;

public class PaginatedPYMKFeedUnitPartial extends FeedUnitPartial {
    public static final String typeName = PaginatedPeopleYouMayKnowFeedUnit.class.getSimpleName();

    private static final String VALID_PYMK_ITEMS = "valid_PYMK_items";

    /**
     * Units built this way always start visible, with zero unit count, zero flags and no negative
     * feedback action. Only type, id and fetch time come from the builder.
     */
    public PaginatedPYMKFeedUnitPartial(final PaginatedPYMKFeedUnitPartial$Builder builder) {
        super(builder.type, builder.id, builder.fetchTimeMs, HideableUnit$StoryVisibility.VISIBLE, 0, 0,
                null);
        putValidItems(builder.validItems);
    }

    /**
     * The map was written as a JSON string inside the outer JSON, so it is read with asText and
     * parsed again. When the key is missing nothing is stored, and getValidItems then returns an
     * empty map.
     */
    public PaginatedPYMKFeedUnitPartial(final String jsonIn, final ObjectMapper mapper) throws IOException {
        JsonNode fieldsNode = parseJson(jsonIn, mapper);
        JsonNode valiSuggestionItemsNode = fieldsNode.get(VALID_PYMK_ITEMS);
        if (valiSuggestionItemsNode != null) {
            Map<String, Boolean> valiSuggestionItems = mapper.readValue(
                    valiSuggestionItemsNode.asText(),
                    new TypeReference<Map<String, Boolean>>() {
                    });
            putValidItems(valiSuggestionItems);
        }
    }

    public final PaginatedPeopleYouMayKnowFeedUnit applyPartialToUnit(final PaginatedPeopleYouMayKnowFeedUnit unit) {
        PaginatedPeopleYouMayKnowFeedUnit updatedUnit = unit;
        // Units fetched after this partial are returned as is. For an equal or older unit the base
        // fields are applied to the given unit, and then a new unit is built with this partial's
        // valid items.
        if (unit.getFetchTimeMs() <= getFetchTimeMs()) {
            super.applyToUnit(unit);

            updatedUnit = new PaginatedPeopleYouMayKnowFeedUnit$Builder()
                    .copyFrom(unit)
                    .setValidItems(getValidItems())
                    .build();
        }
        return updatedUnit;
    }

    @Override
    public final FeedUnitPartial merge(final FeedUnitPartial newerPartial) {
        PaginatedPYMKFeedUnitPartial oldest = this;
        PaginatedPYMKFeedUnitPartial newer;
        PaginatedPYMKFeedUnitPartial mergedPartial = this;

        // A null argument returns this partial unchanged.
        if (newerPartial != null) {
            // Ties in fetch time treat the argument as the older partial, so this partial's other
            // values are copied.
            if (getFetchTimeMs() < newerPartial.getFetchTimeMs()) {
                newer = (PaginatedPYMKFeedUnitPartial) newerPartial;
            } else {
                oldest = (PaginatedPYMKFeedUnitPartial) newerPartial;
                newer = this;
            }

            PaginatedPYMKFeedUnitPartial$Builder builder = new PaginatedPYMKFeedUnitPartial$Builder()
                    .copyFrom(newer);

            // The merged partial keeps as valid only the items that both partials hold with the
            // same value.
            builder.setValidItems(Maps.difference(oldest.getValidItems(), newer.getValidItems())
                    .entriesInCommon());

            // For example, older {a:true, b:true} and newer {a:true, b:false, c:true} merge to
            // {a:true}, because b differs and c exists only in the newer partial.
            mergedPartial = builder.build();
        }

        return mergedPartial;
    }

    @Override
    public final String toJson(final ObjectMapper mapper) throws IOException {
        ObjectNode jsonMap = super.toJsonNode(mapper);

        String serializedValidSuggestions = mapper.writeValueAsString(getValidItems());
        jsonMap.put(VALID_PYMK_ITEMS, serializedValidSuggestions);

        return jsonMap.toString();
    }

    private void putValidItems(final Map<String, Boolean> validItems) {
        fields.put(VALID_PYMK_ITEMS, validItems);
    }

    /**
     * Returns an immutable copy, so callers can't change the stored map. A missing entry yields an
     * empty map.
     */
    public final ImmutableMap<String, Boolean> getValidItems() {
        Map<String, Boolean> map = (Map<String, Boolean>) fields.get(VALID_PYMK_ITEMS);
        if (map == null) {
          return ImmutableMap.of();
        }
        return ImmutableMap.copyOf(map);
    }
}
