/*
 * Writes a result page model as JSON null, or as one object with five members, each value handed
 * to AutoGenJsonHelper.writeField. Nested address and picture models go through the same provider.
 * The static block registers an instance with FbSerializerProvider.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelSerializer extends JsonSerializer<ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class, new ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null page becomes JSON null, with no braces and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Members are written in a fixed order, alphabetical by JSON key: address, category_names,
        // id, name, profile_picture.
        AutoGenJsonHelper.writeField(generator, provider, "address", model.address);
        // Uses the snake_case key the deserializer reads, not the Java name categoryNames.
        AutoGenJsonHelper.writeField(generator, provider, "category_names", model.categoryNames);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // Uses "profile_picture" to match the deserializer table; writing "profilePicture" would
        // not be read back into the field.
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // Balances the opening brace; skipped if any writeField above throws.
        generator.writeEndObject();
    }
}
