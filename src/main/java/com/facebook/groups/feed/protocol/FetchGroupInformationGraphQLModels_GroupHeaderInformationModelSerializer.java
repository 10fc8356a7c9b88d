/*
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel as one JSON object of
 * eight keys, after registering itself with FbSerializerProvider at class initialization. A null
 * model produces JSON null; otherwise every field is handed to AutoGenJsonHelper.writeField in a
 * fixed order.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Provider preparation happens once per call, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key order here matches the deserializer's put order, but reading looks fields up by
        // name, so the order carries no meaning for round trips.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "visibility", model.visibility);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        AutoGenJsonHelper.writeField(generator, provider, "parent_group", model.parentGroup);
        AutoGenJsonHelper.writeField(generator, provider, "cover_photo", model.coverPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "group_pending_stories", model.groupPendingStories);
        AutoGenJsonHelper.writeField(generator, provider, "group_members", model.groupMembers);
        // Skipped if any writeField call throws, leaving the object open.
        generator.writeEndObject();
    }
}
