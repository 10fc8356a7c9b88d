/*
 * Turns a typeahead result page's profile-picture model into JSON by emitting its single uri field
 * inside an object. A static block registers one shared instance with FbSerializerProvider when
 * the class is initialized, and serialize does the writing for each call.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_ProfilePictureModelSerializer extends JsonSerializer<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel> {
    static {
        // This registration runs only when this class is initialized, so the provider holds no
        // instance from this class before then.
        FbSerializerProvider.register(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel.class, new ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModel_ProfilePictureModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a bare JSON null, and the method returns without preparing the
        // provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
