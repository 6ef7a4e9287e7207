/*
 * Contract for a struct field: size, alignment, type name and settable offset.
 */
package app.field;

public interface Field2 {
   void setOffset(int offset);

   int getSize();

   String getTypeName();

   int getAlignment();

   int getOffset();
}
