/*
 * Defines an array-valued struct field. Each instance records its element struct, its length and
 * its parent struct, builds a description, and creates three log tags named after its type. The
 * static block obtains a StructDef for ArrayField.class, takes two FloatField members from it, and
 * stores the struct's size rounded up to a multiple of 8 in ELEMENT_TYPE. createWithLength builds
 * the field and passes it to the parent struct through two calls.
 */
package app.field;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import storage.BlockSizes;
import storage.OperationLog;
import util.MathUtils;

public class ArrayField extends BaseField implements ArrayMarker {

   public static final long ELEMENT_SIZE = BlockSizes.bytesFor(1);
   public static final StructDef structDef;
   public static final FloatField allocLog;
   public static final FloatField appendLog;
   public static final int ELEMENT_TYPE;
   public final StructDef elementType;
   public final int length;
   public final StructDef parentDef;
   public final OperationLog.Tag allocLogger;
   public final OperationLog.Tag appendLogger;
   public final OperationLog.Tag deallocLogger;


   public ArrayField(StructDef parentDef, StructDef elementType, int length) {
      this.elementType = elementType;
      this.length = length;
      this.parentDef = parentDef;
      this.setDescription("field " + parentDef.丨丨丨1丨() + ", a " + this.getClass().getSimpleName()
            + " in struct " + parentDef.lI丨II());
      this.allocLogger = OperationLog.createTag("Allocating elements for " + this.getTypeName());
      this.appendLogger = OperationLog.createTag("Appending to " + this.getTypeName());
      this.deallocLogger = OperationLog.createTag("Deallocating " + this.getTypeName());
   }
   public static ArrayField create(StructDef parent, StructDef elementType) {
      // Creates a field with a length of 1.
      return createWithLength(parent, elementType, 1);
   }

   public static ArrayField createWithLength(StructDef parent, StructDef elementType, int length) {
      ArrayField field = new ArrayField(parent, elementType, length);
      parent.IL1Iii(field);
      parent.Ilil(field);
      return field;
   }

   @Override
   public int getSize() {
      // The result depends on neither length nor elementType: every instance returns the same
      // static rounded size, so a struct size of 13 gives 16.
      return ELEMENT_TYPE;
   }

   static {
      structDef = StructDef.丨lL(ArrayField.class);
      allocLog = structDef.ILL();
      appendLog = structDef.ILL();
      structDef.llliI();
      // struct size rounded up to a multiple of 8
      ELEMENT_TYPE = MathUtils.roundUp(structDef.L11丨丨丨1(), 8);
   }
}
