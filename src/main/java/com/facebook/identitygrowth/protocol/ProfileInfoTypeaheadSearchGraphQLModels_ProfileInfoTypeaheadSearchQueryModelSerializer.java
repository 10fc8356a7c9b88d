/*
 * Writes a search query model as JSON null, or as an object whose one member eligible_hubs carries
 * the nested hubs model through AutoGenJsonHelper.writeField. The static block registers an
 * instance with FbSerializerProvider on class initialization.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModelSerializer extends JsonSerializer<ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel.class, new ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null, with no braces and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes under the snake_case key "eligible_hubs", the name the deserializer table
        // expects, not the Java field name eligibleHubs.
        AutoGenJsonHelper.writeField(generator, provider, "eligible_hubs", model.eligibleHubs);
        // Balances the opening brace; skipped if writeField throws.
        generator.writeEndObject();
    }
}
