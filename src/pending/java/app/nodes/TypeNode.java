/*
 * Derives TypeNode's definition from schemaDef and adds references built from CacheNames' list and
 * chars fields, plus three variable arrays over TypeMemberNode and TypeElementNode definitions.
 * Subclasses supply the data through typeList, chars and members.
 */
package app.nodes;

import java.util.List;

import org.greenrobot.eclipse.jdt.internal.core.nd.field.StructDef;

import field.StructRefField;
import field.VarArrayField;

public abstract class TypeNode extends NodeSchema
{
	public static final StructDef typeDef = StructDef.I11li1 (TypeNode.class,
			schemaDef);
	public static final StructRefField typeListField = StructRefField.create (typeDef,
			CacheNames.listField);
	public static final StructRefField typeCharsField =
			StructRefField.create (typeDef, CacheNames.charsField);
	public static final VarArrayField typeArrayField =
			VarArrayField.createWithCapacity (typeDef, TypeMemberNode.typeNodeDef, 2);

	public static final VarArrayField typeRefField = VarArrayField.create(typeDef, TypeElementNode.typeElement);
	public static final VarArrayField typeOwnerField = VarArrayField.create(typeDef, TypeMemberNode.typeMemberDef);

	static
	{
		// Calls 丨丨LLlI1 on typeDef and then llliI on its result, after every field above has been
		// created.
		typeDef.丨丨LLlI1 ().llliI ();
	}

	public abstract List typeList ();
	public abstract char[] chars ();
	public abstract List members ();
}
