/*
 * Serializes the tag search profile with five keys in the order "__type__", "id", "name",
 * "profile_picture", "social_context". Each value is read straight from the model field that the
 * deserializer fills. A null model is written as JSON null.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TagSearchGraphQLModels$FBTagSearchProfileModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TagSearchGraphQLModels_FBTagSearchProfileModelSerializer extends JsonSerializer<TagSearchGraphQLModels$FBTagSearchProfileModel> {
    static {
        FbSerializerProvider.register(TagSearchGraphQLModels$FBTagSearchProfileModel.class, new TagSearchGraphQLModels_FBTagSearchProfileModelSerializer());
    }

    @Override
    public final void serialize(TagSearchGraphQLModels$FBTagSearchProfileModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before the object is opened and only for non-null models.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // graphqlObjectType is written under "__type__" so that the deserializer's mapping
        // restores it.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "social_context", model.socialContext);
        generator.writeEndObject();
    }
}
