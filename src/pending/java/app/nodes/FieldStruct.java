/*
 * Builds FieldStruct's definition with iIlLiL and no parent definition, adds one field built from
 * NodeSchema.fieldNameField, then calls llliI.
 */
package app.nodes;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import base.StructNode;

public abstract class FieldStruct extends StructNode
{
	public static StructDef fieldDef = StructDef.iIlLiL (FieldStruct.class);
	public static final IL1Iii_2 fieldNameField =
			IL1Iii_2.Ilil (fieldDef, NodeSchema.fieldNameField);
	
	static
	{
		fieldDef.llliI ();
	}

}
