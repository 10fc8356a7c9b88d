/*
 * Writes the home-residence model as one JSON object with the same eight keys its deserializer
 * maps, in a fixed order. Nested address, city and picture values are handed to the shared helper.
 * The instance registers itself with the serializer provider once, on class load.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$HomeResidenceQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_HomeResidenceQueryModelSerializer extends JsonSerializer<PlacesGraphQLModels$HomeResidenceQueryModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$HomeResidenceQueryModel.class, new PlacesGraphQLModels_HomeResidenceQueryModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$HomeResidenceQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, which skips provider setup and the object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Key order here sets output order only, because the deserializer's map looks fields up by
        // name.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture_is_silhouette", model.profilePictureIsSilhouette);
        AutoGenJsonHelper.writeField(generator, provider, "neighborhood_name", model.neighborhoodName);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "address", model.address);
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        // Adding a model field means a new write here and a matching key in the deserializer's
        // map.
        AutoGenJsonHelper.writeField(generator, provider, "privacy_option", model.privacyOption);
        generator.writeEndObject();
    }
}
