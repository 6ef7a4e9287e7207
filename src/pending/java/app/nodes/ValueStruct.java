/*
 * Extends ArrayStruct's arrayRefDef with one StructField, then calls llliI after it is added.
 */
package app.nodes;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import field.StructField;

public abstract class ValueStruct extends ArrayStruct
{
	public static StructDef valueDef = StructDef.I11li1 (
			ValueStruct.class, arrayRefDef);

	public static final StructField valueType = valueDef.IL丨丨l();

	static
	{
		valueDef.llliI ();
	}
}
