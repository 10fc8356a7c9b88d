/*
 * Writes the top-level people-you-may-know query model as JSON. A static block registers one
 * instance with FbSerializerProvider when the class loads. serialize emits null for a null model,
 * otherwise an object whose single key holds the nested model.
 */
package com.facebook.friends.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel> {
    static {
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel.class, new FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input is written as JSON null and nothing more.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Uses the same snake_case key the deserializer maps to peopleYouMayKnow; the nested model
        // is handed to AutoGenJsonHelper to write.
        AutoGenJsonHelper.writeField(generator, provider, "people_you_may_know", model.peopleYouMayKnow);
        generator.writeEndObject();
    }
}
