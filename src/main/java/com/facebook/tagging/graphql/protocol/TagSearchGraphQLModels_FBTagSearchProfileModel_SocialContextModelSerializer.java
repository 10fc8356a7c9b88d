/*
 * Serializes the social context model as an object holding only "text", the key its deserializer
 * reads. A null model is written as JSON null.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TagSearchGraphQLModels_FBTagSearchProfileModel_SocialContextModelSerializer extends JsonSerializer<TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel> {
    static {
        FbSerializerProvider.register(TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel.class, new TagSearchGraphQLModels_FBTagSearchProfileModel_SocialContextModelSerializer());
    }

    @Override
    public final void serialize(TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay "text" to match the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
