/*
 * Writes the friend tag suggestions query model as a JSON object under the same key its
 * deserializer reads. When the class loads, it registers itself with FbSerializerProvider.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModelSerializer extends JsonSerializer<TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel> {
    static {
        FbSerializerProvider.register(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel.class, new TagSearchGraphQLModels_FBPersonFriendTagSuggestionsQueryModelSerializer());
    }

    @Override
    public final void serialize(TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes under the JSON name suggested_with_tags, not under the Java name
        // suggestedWithTags. This is the key the deserializer maps back to that field, so a
        // written model reads back.
        AutoGenJsonHelper.writeField(generator, provider, "suggested_with_tags", model.suggestedWithTags);
        generator.writeEndObject();
    }
}
