/*
 * Builds SignatureStruct's definition with iIlLiL and no parent. It then adds a field from
 * NodeSchema.typeNameField, a StructField, an ArrayField built with NameNode.nameField, and a
 * ByteField.
 */
package app.nodes;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.IL1Iii_2;
import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import base.StructNode;
import app.field.ArrayField;
import app.field.ByteField;
import field.StructField;

public abstract class SignatureStruct extends StructNode
{
	public static StructDef signatureDef = StructDef.iIlLiL (
			SignatureStruct.class);
	public static final IL1Iii_2 nameField =
			IL1Iii_2.Ilil (signatureDef, NodeSchema.typeNameField);
	public static final StructField signatureType = signatureDef.IL丨丨l ();
	public static final ArrayField signatureParts = ArrayField.create (signatureDef, NameNode.nameField);
	public static final ByteField signatureByte = signatureDef.ILil ();

	static
	{
		// Runs last, so all four fields are attached before llliI is called.
		signatureDef.llliI ();
	}
}
