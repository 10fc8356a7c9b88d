/*
 * Writes a profile question model as one JSON object with ten keys in a fixed order, id first and
 * privacy_option last, matching the deserializer's map. Class loading registers a shared instance
 * with FbSerializerProvider. Every value, whatever its type, goes through
 * AutoGenJsonHelper.writeField with the same generator and provider.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelSerializer extends JsonSerializer<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel> {
    static {
        // Runs once, when the class is initialized. The one instance is shared by every write, and
        // serialize keeps no state of its own.
        FbSerializerProvider.register(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class, new ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelSerializer());
    }

    @Override
    public final void serialize(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, with no braces and no keys.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per object, after the null check and before any key is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These lines set the key order in the output. The deserializer looks keys up by name, so
        // reordering them changes only the text.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "graph_api_id", model.graphApiId);
        AutoGenJsonHelper.writeField(generator, provider, "typeahead_placeholder", model.typeaheadPlaceholder);
        AutoGenJsonHelper.writeField(generator, provider, "typeahead_section", model.typeaheadSection);
        AutoGenJsonHelper.writeField(generator, provider, "about_page_edit_url", model.aboutPageEditUrl);
        AutoGenJsonHelper.writeField(generator, provider, "prompt_question", model.promptQuestion);
        AutoGenJsonHelper.writeField(generator, provider, "secondary_options", model.secondaryOptions);
        AutoGenJsonHelper.writeField(generator, provider, "predefined_options", model.predefinedOptions);
        AutoGenJsonHelper.writeField(generator, provider, "inferences", model.inferences);
        // A new model field needs a line here and a matching put in the deserializer's map, under
        // the same JSON name.
        AutoGenJsonHelper.writeField(generator, provider, "privacy_option", model.privacyOption);
        // Closes the object opened above. Leaving it out leaves the generator inside an open
        // object.
        generator.writeEndObject();
    }
}
