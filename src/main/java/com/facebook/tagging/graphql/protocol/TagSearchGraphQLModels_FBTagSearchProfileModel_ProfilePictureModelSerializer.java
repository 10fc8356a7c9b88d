/*
 * Serializes FBTagSearchProfileModel's profile picture as an object holding only "uri". It is
 * registered with FbSerializerProvider for that model class when this class is initialized.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TagSearchGraphQLModels_FBTagSearchProfileModel_ProfilePictureModelSerializer extends JsonSerializer<TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel> {
    static {
        FbSerializerProvider.register(TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel.class, new TagSearchGraphQLModels_FBTagSearchProfileModel_ProfilePictureModelSerializer());
    }

    @Override
    public final void serialize(TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A missing picture becomes a JSON null instead of an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the deserializer's only entry, so the value round-trips.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
