/*
 * Two-byte struct field that can read its own value from the database of an index context.
 */
package app.field;

import index.IndexContext;
import storage.OperationLog;

public class ShortField2 extends BaseField {

   public final OperationLog.Tag logger;

   public ShortField2(String owningStructName, int fieldNumber) {
      this.setDescription("field " + fieldNumber + ", a " + this.getClass().getSimpleName() + " in struct " + owningStructName);
      this.logger = OperationLog.createTag("Writing " + this.getTypeName());
   }

   @Override
   public int getSize() {
      return 2;
   }

   /**
    * The offset parameter is the struct's base address and the field's own offset is added to it,
    * so 200 + 2 reads at 202.
    */
   public short read(IndexContext context, long offset) {
      return context.getDatabase().getShort(offset + (long)this.offset);
   }
}
