/*
 * Writes the timeline context items model as an object with nodes and page_info, the keys its
 * deserializer reads. A serializer registered on class load handles the type. A null model yields
 * JSON null; otherwise the provider is prepared and both fields go out in that order.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PersonCardGraphQLModels_PersonCardContextUserFieldsModel_TimelineContextItemsModelSerializer extends JsonSerializer<PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel> {
    static {
        FbSerializerProvider.register(PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel.class, new PersonCardGraphQLModels_PersonCardContextUserFieldsModel_TimelineContextItemsModelSerializer());
    }

    @Override
    public final void serialize(PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys here and in the deserializer's map must stay in step, because renaming one side
        // alone leaves that field unread on the way back.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
