/*
 * Writes a UserProfileCitiesQueryModel as a JSON object with current_city, __type__ and hometown,
 * in that order. These keys match the deserializer's table. The instance is registered with
 * FbSerializerProvider on class initialization.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$UserProfileCitiesQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_UserProfileCitiesQueryModelSerializer extends JsonSerializer<PlacesGraphQLModels$UserProfileCitiesQueryModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$UserProfileCitiesQueryModel.class, new PlacesGraphQLModels_UserProfileCitiesQueryModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$UserProfileCitiesQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once, before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "current_city", model.currentCity);
        // The graphqlObjectType value goes out under "__type__", the key the deserializer maps
        // back to that field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "hometown", model.hometown);
        // Closes the object. The output shape is {"current_city": ..., "__type__": ...,
        // "hometown": ...}.
        generator.writeEndObject();
    }
}
