/*
 * Writes the user fields model as an object with the single key timeline_context_items, which its
 * deserializer maps back to timelineContextItems. Registration with FbSerializerProvider happens
 * at class load. Null models are written as JSON null.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PersonCardGraphQLModels$PersonCardContextUserFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PersonCardGraphQLModels_PersonCardContextUserFieldsModelSerializer extends JsonSerializer<PersonCardGraphQLModels$PersonCardContextUserFieldsModel> {
    static {
        FbSerializerProvider.register(PersonCardGraphQLModels$PersonCardContextUserFieldsModel.class, new PersonCardGraphQLModels_PersonCardContextUserFieldsModelSerializer());
    }

    @Override
    public final void serialize(PersonCardGraphQLModels$PersonCardContextUserFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested value is handed to AutoGenJsonHelper together with the provider prepared
        // above.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_context_items", model.timelineContextItems);
        generator.writeEndObject();
    }
}
