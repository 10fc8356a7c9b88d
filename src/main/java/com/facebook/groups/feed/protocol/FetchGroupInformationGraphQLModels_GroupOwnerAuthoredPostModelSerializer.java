/*
 * Writes the owner-authored-post model as a JSON object holding one nested entry, and registers
 * itself with FbSerializerProvider at class load.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel.class, new FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces JSON null and skips provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested value goes to writeField with the provider prepared above; its key matches
        // the deserializer's map key, not the Java field name.
        AutoGenJsonHelper.writeField(generator, provider, "group_owner_authored_stories", model.groupOwnerAuthoredStories);
        generator.writeEndObject();
    }
}
