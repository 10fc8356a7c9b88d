/*
 * Writes an eligible hubs model as JSON null, or as an object with one nodes member, the list of
 * result pages handed to AutoGenJsonHelper.writeField. The static block registers an instance with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModel_EligibleHubsModelSerializer extends JsonSerializer<ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel.class, new ProfileInfoTypeaheadSearchGraphQLModels_ProfileInfoTypeaheadSearchQueryModel_EligibleHubsModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null is answered with JSON null before any provider setup or braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The whole list goes to writeField in one call under "nodes", the key the hubs
        // deserializer reads.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // Closes the object; an IOException from writeField leaves it open.
        generator.writeEndObject();
    }
}
