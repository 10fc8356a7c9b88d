/*
 * Maps thirteen JSON keys of the PageAdminInfo model to fields declared on
 * GeneratedGraphQLPageAdminInfo and registers one instance in GlobalAutoGenDeserializerCache, both
 * during class initialization. Each key is its field name in snake_case; a key not in the map,
 * such as "id", goes to the inherited FbJsonDeserializer lookup. The map is read-only once built,
 * and getJsonFields reports its keys together with the base class's.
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

/**
 * Maps the JSON keys of GraphQLPageAdminInfo to its fields for the shared JSON deserializer.
 */
public class GraphQLPageAdminInfoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPageAdminInfo.class, new GraphQLPageAdminInfoDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    // getDeclaredField sees only fields declared on GeneratedGraphQLPageAdminInfo itself; a
    // renamed or removed field throws NoSuchFieldException and skips every later put.
    try {
      fields.put("ad_accounts_for_boosted_post", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("adAccountsForBoostedPost")));
      fields.put("all_scheduled_posts", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("allScheduledPosts")));
      fields.put("boosted_page_like_promotion_status_description", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("boostedPageLikePromotionStatusDescription")));
      fields.put("boosted_post_default_audience", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("boostedPostDefaultAudience")));
      fields.put("can_anyone_post", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("canAnyonePost")));
      fields.put("can_post_og_actions", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("canPostOgActions")));
      // This key and the next differ only by the "_likes" suffix; HashMap keys match whole
      // strings, so each reaches its own field.
      fields.put("can_viewer_promote_for_page", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("canViewerPromoteForPage")));
      fields.put("can_viewer_promote_for_page_likes", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("canViewerPromoteForPageLikes")));
      fields.put("is_viewer_business_manager_admin", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("isViewerBusinessManagerAdmin")));
      fields.put("last_used_targeting", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("lastUsedTargeting")));
      fields.put("mobile_push_notifications_enabled", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("mobilePushNotificationsEnabled")));
      // Keys are listed in code-point order for reading only; a HashMap keeps no order, and a key
      // put twice keeps only its later field.
      fields.put("page_scheduled_deletion_time", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("pageScheduledDeletionTime")));
      fields.put("post_budget_recommendations", FbJsonField.jsonField(GeneratedGraphQLPageAdminInfo.class.getDeclaredField("postBudgetRecommendations")));
    } catch (Exception e) {
      // Throwables.propagate rethrows unchecked exceptions as they are and wraps checked ones such
      // as NoSuchFieldException in a RuntimeException; leaving the static initializer it becomes
      // ExceptionInInitializerError.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPageAdminInfoDeserializer() {
    init(GraphQLPageAdminInfo.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
