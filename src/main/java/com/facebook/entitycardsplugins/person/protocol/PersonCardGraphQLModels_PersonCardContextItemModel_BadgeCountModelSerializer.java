/*
 * Writes a badge count model as a one-key JSON object, {"count": ...}, using the same key its
 * deserializer maps. A null model becomes JSON null instead of an object. The serializer registers
 * itself for the model type when the class loads.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PersonCardGraphQLModels_PersonCardContextItemModel_BadgeCountModelSerializer extends JsonSerializer<PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel> {
    static {
        FbSerializerProvider.register(PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel.class, new PersonCardGraphQLModels_PersonCardContextItemModel_BadgeCountModelSerializer());
    }

    @Override
    public final void serialize(PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key must stay identical to the one in the deserializer's map, or a written object
        // will not read back into count.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
