/*
 * Writes a group details model as one JSON object with six keys, in the same order the
 * deserializer lists them, or as JSON null for a null model. The serializer is registered with
 * FbSerializerProvider once, at class initialization.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupDetailsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupDetailsQueryModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupDetailsQueryModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupDetailsQueryModel.class, new FetchGroupGraphQLModels_GroupDetailsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupDetailsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Checked first, so a null model produces only null and never an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested parent, icon and privacy scope values are written first, then id, full_name
        // and visibility, and changing any key string stops the output from being read back.
        AutoGenJsonHelper.writeField(generator, provider, "parent_group", model.parentGroup);
        AutoGenJsonHelper.writeField(generator, provider, "group_icon", model.groupIcon);
        AutoGenJsonHelper.writeField(generator, provider, "posted_item_privacy_scope", model.postedItemPrivacyScope);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "full_name", model.fullName);
        AutoGenJsonHelper.writeField(generator, provider, "visibility", model.visibility);
        generator.writeEndObject();
    }
}
