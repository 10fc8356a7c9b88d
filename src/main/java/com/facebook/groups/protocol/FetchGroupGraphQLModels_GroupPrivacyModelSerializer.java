/*
 * Outputs a group privacy model as {"posted_item_privacy_scope": ...}, with the nested scope model
 * as the value, or as JSON null. Registration runs once in the static initializer.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupPrivacyModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupPrivacyModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupPrivacyModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupPrivacyModel.class, new FetchGroupGraphQLModels_GroupPrivacyModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupPrivacyModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The early return keeps the generator from opening an object for a missing model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This is the key that the privacy deserializer maps back to postedItemPrivacyScope.
        AutoGenJsonHelper.writeField(generator, provider, "posted_item_privacy_scope", model.postedItemPrivacyScope);
        generator.writeEndObject();
    }
}
