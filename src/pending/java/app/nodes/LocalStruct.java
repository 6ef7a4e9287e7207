/*
 * Derives LocalStruct's definition from the inherited parentDef and adds a field built from
 * NodeSchema.localNameField; llliI runs afterward in the static block.
 */
package app.nodes;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import base.StructNode;

public abstract class LocalStruct  extends StructNode
{
	public static final StructDef localDef = StructDef.I11li1 (LocalStruct.class,
			parentDef);
	public static final IL1Iii_2 localNameField =
			IL1Iii_2.Ilil (localDef, NodeSchema.localNameField);
	
	static
	{
		localDef.llliI ();
	}
}
