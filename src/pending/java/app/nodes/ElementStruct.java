/*
 * Builds ElementStruct's struct definition from the inherited parentDef. It then attaches name,
 * index, StructField, array, long, byte and two array fields, built with definitions from
 * NodeSchema, IndexNode, ArrayStruct, NameNode and ValueNode.
 */
package app.nodes;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import app.field.ArrayField;
import app.field.ByteField;
import app.field.IntField;
import app.field.LongField;
import field.ObjectArrayField;
import field.StructField;

public abstract class ElementStruct extends BaseNode
{
	public static StructDef elementDef = StructDef.I11li1 (
			ElementStruct.class, parentDef);
	public static final IL1Iii_2 elementNameField = IL1Iii_2.Ilil (elementDef, NodeSchema.elementNameField);

	public static final IntField elementFields = elementDef.I丨iL ();
	public static final IL1Iii_2 elementIndexField = IL1Iii_2.Ilil (elementDef, IndexNode.indexField);
	public static final StructField elementStructType = elementDef.IL丨丨l ();

	/**
	 * Combines ArrayStruct's arrayRefDef with its lengthField.
	 */
	public static final ObjectArrayField elementArrayField =
			ObjectArrayField.create (elementDef, ArrayStruct.arrayRefDef, ArrayStruct.lengthField);
	public static final LongField elementLongField = elementDef.L丨1丨1丨I ();
	public static final ByteField elementByteField = elementDef.ILil ();
	public static final ArrayField elementNames = ArrayField.create (elementDef, NameNode.nameField);
	public static final ArrayField elementValues = ArrayField.create (elementDef, ValueNode.valueField);

	static
	{
		// Java runs static initializers in source order, so every field above is attached to
		// elementDef before llliI is called.
		elementDef.llliI ();
	}
}
