/*
 * Writes a profile-picture model as a JSON object with the single key uri, and registers an
 * instance for that model class during class initialization.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_ProfilePictureModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel> {
    static {
        // Runs once, when the JVM initializes this class.
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel.class, new PlacesGraphQLModels_CheckinPlaceModel_ProfilePictureModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input produces a null token, and the method returns early.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // uri is the only key written, and it matches the one entry in the profile-picture
        // deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
