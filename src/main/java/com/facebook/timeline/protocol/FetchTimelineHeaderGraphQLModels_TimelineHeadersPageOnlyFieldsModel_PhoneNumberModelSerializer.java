/*
 * Writes the phone number model as JSON and registers itself with the serializer provider when the
 * class loads. serialize hands off to serializeModel, which prepares the provider and writes null
 * for a null model. Otherwise it opens an object, lets serializeFields write its single
 * display_number key, and closes the object.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelSerializer());
    }

    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(model, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel fetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Runs before the null check, so the provider is prepared even when only a JSON null is
        // written.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (fetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel == null) {
            // A null model becomes a literal null rather than an empty object, and the early
            // return keeps the start and end markers unwritten.
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModel_PhoneNumberModelSerializer.serializeFields(fetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel fetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel, JsonGenerator jsonGenerator) throws IOException {
        // No SerializerProvider parameter is needed here, because writeField, unlike
        // writeObjectField, does not take one.
        AutoGenJsonHelper.writeField(jsonGenerator, "display_number", fetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.displayNumber);
    }
}
