/*
 * Writes the model as a JSON object with __type__ and then requestable_fields, the same keys its
 * deserializer reads. It registers itself with FbSerializerProvider on class initialization.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelineRequestableFieldsSetModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel.class, new FetchTimelineSectionGraphQLModels_TimelineRequestableFieldsSetModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelineRequestableFieldsSetModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null writes JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Only reached for non-null models.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType goes out under __type__, so a round trip through the deserializer
        // lands in the same field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // Written second, since key order in the output follows these calls.
        AutoGenJsonHelper.writeField(generator, provider, "requestable_fields", model.requestableFields);
        generator.writeEndObject();
    }
}
