/*
 * Turns a group-add-members mutation result into JSON for Jackson. serialize hands off to
 * writeModel, which writes JSON null for a null model and otherwise wraps writeFields between
 * start-object and end-object markers. The static block registers one instance with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupAddMembersMutationModels_GroupAddMembersMutationModelSerializer extends JsonSerializer<GroupAddMembersMutationModels$GroupAddMembersMutationModel> {
   public final void serialize(GroupAddMembersMutationModels$GroupAddMembersMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      writeModel(model, generator, provider);
   }

   private static void writeModel(GroupAddMembersMutationModels$GroupAddMembersMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      AutoGenJsonHelper.checkProvider(provider);
      // A null model becomes the JSON literal null with no braces, so writeFields never receives
      // null.
      if(model == null) {
         generator.writeNull();
         return;
      }

      generator.writeStartObject();
      writeFields(model, generator, provider);
      generator.writeEndObject();
   }

   /**
    * Keys come out in call order: client_mutation_id, then added_users, then requested_users. Only
    * the two list fields are given the provider.
    */
   private static void writeFields(GroupAddMembersMutationModels$GroupAddMembersMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      AutoGenJsonHelper.writeStringField(generator, "client_mutation_id", model.clientMutationId);
      AutoGenJsonHelper.writeListField(generator, provider, "added_users", model.addedUsers);
      AutoGenJsonHelper.writeListField(generator, provider, "requested_users", model.requestedUsers);
   }

   static {
      // Runs once, when the class is initialized, pairing the model class with a new instance of
      // this serializer.
      FbSerializerProvider.registerSerializer(GroupAddMembersMutationModels$GroupAddMembersMutationModel.class, new GroupAddMembersMutationModels_GroupAddMembersMutationModelSerializer());
   }
}
