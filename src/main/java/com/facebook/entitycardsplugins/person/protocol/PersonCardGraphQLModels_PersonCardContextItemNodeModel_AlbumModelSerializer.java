/*
 * Writes an album model as {"id": ...}, the inverse of its deserializer, and registers itself with
 * FbSerializerProvider for that type when the class loads.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PersonCardGraphQLModels_PersonCardContextItemNodeModel_AlbumModelSerializer extends JsonSerializer<PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel> {
    static {
        FbSerializerProvider.register(PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel.class, new PersonCardGraphQLModels_PersonCardContextItemNodeModel_AlbumModelSerializer());
    }

    @Override
    public final void serialize(PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null album becomes JSON null, so a reader sees null rather than an object that lacks
        // an id.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The id key must match the one in the album deserializer's map for the value to read
        // back.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
