/*
 * Writes a GraphQLQuickPromotionFeedUnit as a flat JSON object. It uses the same 41 key names that
 * GraphQLQuickPromotionFeedUnitDeserializer maps, so the two tables must change together. A static
 * block registers one instance with FbSerializerProvider for the model class. serialize prepares
 * the provider, writes JSON null for a null unit, and otherwise emits "__type__" and "fetchTimeMs"
 * followed by the remaining keys in alphabetical order.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLQuickPromotionFeedUnitSerializer extends JsonSerializer<GraphQLQuickPromotionFeedUnit> {
    @Override
    public final void serialize(GraphQLQuickPromotionFeedUnit graphQLQuickPromotionFeedUnit, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is initialized before the null check, so it is set up even when only null
        // is written.
        AutoGenJsonHelper.initProvider(serializerProvider);
        // A null unit produces a bare null token, not an empty object.
        if (graphQLQuickPromotionFeedUnit == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Every writeField call below must fall between writeStartObject and writeEndObject, or
        // the generator would be asked to write a field outside an object.
        jsonGenerator.writeStartObject();
        // The type marker goes first, ahead of all data fields.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", graphQLQuickPromotionFeedUnit.getType());
        // fetchTimeMs is read straight from the package-visible field rather than through a
        // getter, and boxed to Long for the helper.
        AutoGenJsonHelper.writeField(jsonGenerator, "fetchTimeMs", Long.valueOf(graphQLQuickPromotionFeedUnit.fetchTimeMs));
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "apps_items", graphQLQuickPromotionFeedUnit.getAppsItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "article_chaining_title", graphQLQuickPromotionFeedUnit.getArticleChainingTitle());
        // cache_id, debug_info, friends_nearby_tracking, survey_tracking and tracking, like
        // fetchTimeMs, use the overload without the provider. Titles and item lists pass
        // serializerProvider so their nested values go through the provider's serializers.
        AutoGenJsonHelper.writeField(jsonGenerator, "cache_id", graphQLQuickPromotionFeedUnit.getCacheId());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "celebs_items", graphQLQuickPromotionFeedUnit.getCelebsItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "celebs_title", graphQLQuickPromotionFeedUnit.getCelebsTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "collections_rating_items", graphQLQuickPromotionFeedUnit.getCollectionsRatingItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "collections_rating_title", graphQLQuickPromotionFeedUnit.getCollectionsRatingTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "creative_pss_items", graphQLQuickPromotionFeedUnit.getCreativePssItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "creative_pss_title", graphQLQuickPromotionFeedUnit.getCreativePssTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "creative_pyml_items", graphQLQuickPromotionFeedUnit.getCreativePymlItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "creative_pyml_title", graphQLQuickPromotionFeedUnit.getCreativePymlTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, "debug_info", graphQLQuickPromotionFeedUnit.getDebugInfo());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_locations_items", graphQLQuickPromotionFeedUnit.getFriendsLocationsItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_items", graphQLQuickPromotionFeedUnit.getFriendsNearbyItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_title", graphQLQuickPromotionFeedUnit.getFriendsNearbyTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, "friends_nearby_tracking", graphQLQuickPromotionFeedUnit.getFriendsNearbyTracking());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "gysj_items", graphQLQuickPromotionFeedUnit.getGysjItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "gysj_title", graphQLQuickPromotionFeedUnit.getGysjTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "ig_pff_items", graphQLQuickPromotionFeedUnit.getIgPffItems());
        // Written as "items" to match the deserializer key of the same name.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "items", graphQLQuickPromotionFeedUnit.getItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "mobile_zero_upsell_items", graphQLQuickPromotionFeedUnit.getMobileZeroUpsellItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "mobile_zero_upsell_title", graphQLQuickPromotionFeedUnit.getMobileZeroUpsellTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "presence_items", graphQLQuickPromotionFeedUnit.getPresenceItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "pymk_items", graphQLQuickPromotionFeedUnit.getPymkItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "pyml_items", graphQLQuickPromotionFeedUnit.getPymlItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "pyml_title", graphQLQuickPromotionFeedUnit.getPymlTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "pyml_with_large_image_items", graphQLQuickPromotionFeedUnit.getPymlWithLargeImageItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "pyml_with_large_image_title", graphQLQuickPromotionFeedUnit.getPymlWithLargeImageTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "quick_promotion_items", graphQLQuickPromotionFeedUnit.getQuickPromotionItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "saved_items", graphQLQuickPromotionFeedUnit.getSavedItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "saved_title", graphQLQuickPromotionFeedUnit.getSavedTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "social_wifi_items", graphQLQuickPromotionFeedUnit.getSocialWifiItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "social_wifi_title", graphQLQuickPromotionFeedUnit.getSocialWifiTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "survey_title", graphQLQuickPromotionFeedUnit.getSurveyTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, "survey_tracking", graphQLQuickPromotionFeedUnit.getSurveyTracking());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "title", graphQLQuickPromotionFeedUnit.getTitle());
        AutoGenJsonHelper.writeField(jsonGenerator, "tracking", graphQLQuickPromotionFeedUnit.getTracking());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "trending_games_items", graphQLQuickPromotionFeedUnit.getTrendingGamesItems());
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "video_chaining_title", graphQLQuickPromotionFeedUnit.getVideoChainingTitle());
        // Closes the object opened at the start. Skipping it would leave the generator inside an
        // unfinished object.
        jsonGenerator.writeEndObject();
    }

    static {
        // The instance becomes available to FbSerializerProvider once this class has been loaded
        // and initialized.
        FbSerializerProvider.register(GraphQLQuickPromotionFeedUnit.class, new GraphQLQuickPromotionFeedUnitSerializer());
    }
}
