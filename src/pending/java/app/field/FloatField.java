/*
 * Four-byte struct field; the constructor records a description from the field number and struct
 * name, plus a write log tag named after its type.
 */
package app.field;

import storage.OperationLog;

public class FloatField extends BaseField {

   public final OperationLog.Tag logger;

   public FloatField(String owningStructName, int fieldNumber) {
      this.setDescription("field " + fieldNumber + ", a " + this.getClass().getSimpleName() + " in struct " + owningStructName);
      this.logger = OperationLog.createTag("Writing " + this.getTypeName());
   }

   @Override
   public int getSize() {
      return 4;
   }
}
