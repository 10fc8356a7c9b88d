/*
 * Writes an added-user entry as a JSON object holding only its id, or as JSON null when the entry
 * is null. The static block registers an instance with FbSerializerProvider when the class is
 * initialized.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelSerializer extends JsonSerializer<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> {
   public final void serialize(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      writeModel(model, generator, provider);
   }

   private static void writeModel(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
      AutoGenJsonHelper.checkProvider(provider);
      // Returning here skips both the braces and writeId, so writeId never receives null.
      if(model == null) {
         generator.writeNull();
         return;
      }

      generator.writeStartObject();
      writeId(model, generator);
      generator.writeEndObject();
   }

   /**
    * The only key written. It matches the single "id" entry in the added-users deserializer's
    * field map, so a model written here can be read back by that deserializer.
    */
   private static void writeId(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel model, JsonGenerator generator) throws IOException {
      AutoGenJsonHelper.writeStringField(generator, "id", model.id);
   }

   static {
      // Pairs the added-users model class with a new instance of this serializer when the class is
      // first initialized.
      FbSerializerProvider.registerSerializer(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel.class, new GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelSerializer());
   }
}
