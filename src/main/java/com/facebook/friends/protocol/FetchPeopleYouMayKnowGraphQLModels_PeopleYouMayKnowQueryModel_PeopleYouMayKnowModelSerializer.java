/*
 * Writes a PeopleYouMayKnowModel as JSON. One instance is registered with FbSerializerProvider at
 * class load. serialize emits null for a null model, or an object with nodes followed by
 * page_info.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel> {
    static {
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.class, new FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelSerializer());
    }

    @Override
    public final void serialize(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives the JSON literal null and returns before the object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The node list is written first, under the same key the deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // "page_info" pairs with the pageInfo field, matching the deserializer's key.
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
