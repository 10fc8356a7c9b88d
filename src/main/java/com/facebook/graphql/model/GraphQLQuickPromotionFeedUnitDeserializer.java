/*
 * Gives FbJsonDeserializer the JSON-key-to-field table it needs to fill a
 * GraphQLQuickPromotionFeedUnit. A static block runs once when the class loads. It registers one
 * instance of this deserializer in GlobalAutoGenDeserializerCache for the model class, then builds
 * and freezes the key table. getJsonField checks this table first and defers to the base class for
 * any other name, and getJsonFields returns the union of both key sets. The constructor passes the
 * model class to init so the base deserializer knows its target type.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GraphQLQuickPromotionFeedUnitDeserializer extends FbJsonDeserializer {
    /**
     * Keys are wire names: snake_case keys plus "fetchTimeMs" and "__type__". Values wrap
     * reflected fields. Stays null until the end of the static block, then holds an unmodifiable
     * map.
     */
    public static final Map<String, FbJsonField> jsonFieldsByName;

    @Override
    public final FbJsonField getJsonField(String name) {
        // Keys in this table take precedence. A name it lacks, such as an unknown key, gets
        // whatever FbJsonDeserializer returns for it, which may itself be null.
        FbJsonField fbJsonField = jsonFieldsByName.get(name);
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // A fresh HashSet on each call, so callers can change the result without touching the
        // frozen table.
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldsByName.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        // If the base class reports no fields, only this table's keys are returned.
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    static {
        // The instance is created and registered before jsonFieldsByName is assigned. Constructing
        // it must therefore not read the table, which is still null at that point.
        GlobalAutoGenDeserializerCache.register(GraphQLQuickPromotionFeedUnit.class, new GraphQLQuickPromotionFeedUnitDeserializer());
        Map map;
        try {
            map = Maps.newHashMap();
            // fetchTimeMs and type are reflected from GraphQLQuickPromotionFeedUnit, and every
            // later entry from GeneratedGraphQLQuickPromotionFeedUnit. getDeclaredField only finds
            // fields declared on the exact class given, not inherited ones, so each field must be
            // looked up on the class that declares it.
            map.put("fetchTimeMs", FbJsonField.jsonField(GraphQLQuickPromotionFeedUnit.class.getDeclaredField("fetchTimeMs")));
            map.put("__type__", FbJsonField.jsonField(GraphQLQuickPromotionFeedUnit.class.getDeclaredField("type")));
            // Every "_items" key uses the two-argument form with
            // GraphQLQuickPromotionFeedUnitItem.class. Title, id, debug and tracking keys use the
            // one-argument form, so a new item list needs that extra class argument too.
            map.put("apps_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("appsItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("article_chaining_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("articleChainingTitle")));
            map.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("cacheId")));
            map.put("celebs_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("celebsItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("celebs_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("celebsTitle")));
            map.put("collections_rating_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("collectionsRatingItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("collections_rating_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("collectionsRatingTitle")));
            map.put("creative_pss_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("creativePssItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("creative_pss_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("creativePssTitle")));
            map.put("creative_pyml_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("creativePymlItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("creative_pyml_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("creativePymlTitle")));
            map.put("debug_info", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("debugInfo")));
            map.put("friends_locations_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("friendsLocationsItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("friends_nearby_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("friendsNearbyItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("friendsNearbyTitle")));
            map.put("friends_nearby_tracking", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("friendsNearbyTracking")));
            map.put("gysj_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("gysjItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("gysj_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("gysjTitle")));
            map.put("ig_pff_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("igPffItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("items"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("mobile_zero_upsell_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("mobileZeroUpsellItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("mobile_zero_upsell_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("mobileZeroUpsellTitle")));
            map.put("presence_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("presenceItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("pymk_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("pymkItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("pyml_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("pymlItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("pyml_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("pymlTitle")));
            map.put("pyml_with_large_image_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("pymlWithLargeImageItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("pyml_with_large_image_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("pymlWithLargeImageTitle")));
            map.put("quick_promotion_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("quickPromotionItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("saved_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("savedItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("saved_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("savedTitle")));
            map.put("social_wifi_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("socialWifiItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("social_wifi_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("socialWifiTitle")));
            map.put("survey_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("surveyTitle")));
            map.put("survey_tracking", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("surveyTracking")));
            map.put("title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("title")));
            map.put("tracking", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("tracking")));
            map.put("trending_games_items", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("trendingGamesItems"), GraphQLQuickPromotionFeedUnitItem.class));
            map.put("video_chaining_title", FbJsonField.jsonField(GeneratedGraphQLQuickPromotionFeedUnit.class.getDeclaredField("videoChainingTitle")));
        } catch (Exception e) {
            // If a reflected field name no longer exists, the checked NoSuchFieldException is
            // rethrown unchecked. Class initialization then fails instead of leaving a partial
            // table, so renaming a model field requires updating its string here.
            throw Throwables.propagate(e);
        }
        // Freezing the map stops callers from changing lookups through the public static field.
        jsonFieldsByName = Collections.unmodifiableMap(map);
    }

    /**
     * Each instance is bound to GraphQLQuickPromotionFeedUnit. The static block creates the one it
     * registers.
     */
    public GraphQLQuickPromotionFeedUnitDeserializer() {
        init(GraphQLQuickPromotionFeedUnit.class);
    }
}
