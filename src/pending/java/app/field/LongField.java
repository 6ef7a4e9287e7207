/*
 * Eight-byte struct field that can read its own value from the database of an index context.
 */
package app.field;

import index.IndexContext;
import storage.OperationLog;

public class LongField extends BaseField {

   public final OperationLog.Tag logger;

   public LongField(String owningStructName, int fieldNumber) {
      this.setDescription("field " + fieldNumber + ", a " + this.getClass().getSimpleName() + " in struct " + owningStructName);
      this.logger = OperationLog.createTag("Writing " + this.getTypeName());
   }

   @Override
   public int getSize() {
      return 8;
   }

   /**
    * Reads the long at the struct's base address plus this field's offset, so a base of 1000 and
    * an offset of 8 read at 1008.
    */
   public long read(IndexContext context, long address) {
      return context.getDatabase().getLong(address + (long)this.offset);
   }
}
