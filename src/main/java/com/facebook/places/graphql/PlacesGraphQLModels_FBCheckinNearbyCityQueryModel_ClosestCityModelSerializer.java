/*
 * Emits the closest-city model as a JSON object with __type__, id and name in that order,
 * mirroring the deserializer's keys so the output can be read back. It registers itself with the
 * serializer provider on class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_FBCheckinNearbyCityQueryModel_ClosestCityModelSerializer extends JsonSerializer<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel.class, new PlacesGraphQLModels_FBCheckinNearbyCityQueryModel_ClosestCityModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null writes JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every field write must sit between this start and the matching writeEndObject, or the
        // generator's object nesting breaks.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
