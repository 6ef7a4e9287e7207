/*
 * Extends ArrayStruct's arrayRefDef with one DelegatingField built from NameNode.nameField, then
 * calls llliI once that field exists.
 */
package app.nodes;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import app.field.DelegatingField;

public abstract class IndexStruct extends ArrayStruct
{
	public static StructDef indexDef = StructDef.I11li1 (
			IndexStruct.class, arrayRefDef);

	public static final DelegatingField indexField =
			DelegatingField.create (indexDef, NameNode.nameField);

	static
	{
		indexDef.llliI ();
	}
}
