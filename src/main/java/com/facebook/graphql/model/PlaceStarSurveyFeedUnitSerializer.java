/*
 * Writes a place star survey unit to JSON as one object whose keys match those that
 * PlaceStarSurveyFeedUnitDeserializer maps back to fields, plus "__type__". Each value goes
 * through AutoGenJsonHelper.writeField with the same provider, so nested values are written with
 * that provider too.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a place star survey unit as a JSON object under the keys its deserializer reads; the
 * static block registers it with FbSerializerProvider when the class loads.
 */
public class PlaceStarSurveyFeedUnitSerializer extends JsonSerializer<PlaceStarSurveyFeedUnit> {
  static {
    FbSerializerProvider.register(PlaceStarSurveyFeedUnit.class, new PlaceStarSurveyFeedUnitSerializer());
  }

  @Override
  public final void serialize(PlaceStarSurveyFeedUnit unit, JsonGenerator jsonGenerator,
      SerializerProvider provider) throws IOException {
    // Called before the null check, so it runs on every call, including one that writes only null.
    AutoGenJsonHelper.prepareProvider(provider);
    // A null unit becomes the JSON literal null rather than an empty object.
    if (unit == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // A key renamed here needs the same change in the deserializer's table, which finds fields by
    // these exact strings; e.g. "creative_pss_items" is read back into the field items.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "__type__", unit.getType());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "fetchTimeMs", unit.getFetchTimeMs());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "creative_pss_items", unit.getItems());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "creative_pss_title", unit.getTitle());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "cache_id", unit.getCacheId());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "debug_info", unit.getDebugInfo());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "tracking", unit.getTracking());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "survey_value", unit.getSurveyValue());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "sub_action_id", unit.getSubActionId());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "primary_text", unit.getPrimaryText());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "privacy_option", unit.getPrivacyOption());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "review_profile_time_ms", unit.getReviewProfileTimeMs());
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "should_quicksilver_log_web_url", unit.shouldQuicksilverLogWebUrl());
    jsonGenerator.writeEndObject();
  }
}
