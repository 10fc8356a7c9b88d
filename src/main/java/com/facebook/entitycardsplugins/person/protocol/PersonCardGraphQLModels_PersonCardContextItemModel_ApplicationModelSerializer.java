/*
 * Turns an application model into a JSON object holding its id and name, under the keys its
 * deserializer reads. Loading the class registers one serializer instance for the model type with
 * FbSerializerProvider. serialize writes JSON null for a null model. Otherwise it prepares the
 * provider and writes both fields between the object's braces.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelSerializer extends JsonSerializer<PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel> {
    static {
        // The instance is registered once, when the class is initialized, and that single instance
        // serves every later write of this type.
        FbSerializerProvider.register(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class, new PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelSerializer());
    }

    @Override
    public final void serialize(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are read directly from the model rather than through getters, so id and name must
        // stay reachable from this package.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
