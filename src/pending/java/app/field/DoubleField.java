/*
 * Eight-byte struct field; the constructor builds a description from the field number and owning
 * struct name, and creates a log tag.
 */
package app.field;

import storage.OperationLog;

public class DoubleField extends BaseField {

   public final OperationLog.Tag logger;

   public DoubleField(String owningStructName, int fieldNumber) {
      this.setDescription("field " + fieldNumber + ", a " + this.getClass().getSimpleName() + " in struct " + owningStructName);
      this.logger = OperationLog.createTag("Writing ");
   }

   @Override
   public int getSize() {
      return 8;
   }
}
