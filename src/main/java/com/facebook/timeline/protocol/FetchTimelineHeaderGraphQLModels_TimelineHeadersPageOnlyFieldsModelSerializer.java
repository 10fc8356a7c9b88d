/*
 * Turns the page-only timeline header model into a JSON object through Jackson. Loading the class
 * runs the static block, which registers one shared instance with FbSerializerProvider for that
 * model class. serialize hands off to writeModel, which writes JSON null for a null model and
 * otherwise wraps writeFields between the object's start and end tokens. writeFields emits fifteen
 * keys in a fixed order. It boxes the two primitive booleans for writeField and passes the
 * provider along for the twelve values written with writeObjectField.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel> {
  static {
    // The one instance registered here serves every model of this class, so the serializer has no
    // fields and keeps no per-call state.
    FbSerializerProvider.registerSerializer(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelSerializer());
  }

  public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }

  private static void writeModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.checkProvider(serializerProvider);
    // A null model becomes a bare JSON null rather than an empty object, and writeFields is never
    // reached, so writeFields can read model's fields without a null check.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // writeFields writes only name/value pairs, so the enclosing object tokens have to come from
    // here; dropping either one leaves the generator's nesting unbalanced.
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // The snake_case JSON keys are fixed in these string literals and do not follow the Java field
    // names. Output order follows these lines, so can_viewer_post_photo_to_timeline is the first
    // key of every non-null model.
    AutoGenJsonHelper.writeField(jsonGenerator, "can_viewer_post_photo_to_timeline", Boolean.valueOf(model.canViewerPostPhotoToTimeline));
    // The provider is passed only on the writeObjectField calls; the three writeField calls in
    // this method take just the generator.
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "category_names", model.categoryNames);
    AutoGenJsonHelper.writeField(jsonGenerator, "price_range_description", model.priceRangeDescription);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "super_category_type", model.superCategoryType);
    AutoGenJsonHelper.writeField(jsonGenerator, "viewer_acts_as_profile", Boolean.valueOf(model.viewerActsAsProfile));
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "viewer_profile_permissions", model.viewerProfilePermissions);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "hours", model.hours);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "location", model.location);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "address", model.address);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "page_likers", model.pageLikers);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "page_visits", model.pageVisits);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "people_talking_about", model.peopleTalkingAbout);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "phone_number", model.phoneNumber);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "recent_event", model.recentEvent);
    AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "admin_info", model.adminInfo);
  }
}
