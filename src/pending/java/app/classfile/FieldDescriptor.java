/*
 * Holds a member's name, type name and modifier bits in public fields, and returns them unchanged
 * through the implemented interface's name and modifier getters.
 */
package app.classfile;

import org.greenrobot.eclipse.jdt.internal.compiler.env.ILu4e28u4e28l_2;

public class FieldDescriptor implements ILu4e28u4e28l_2 {
	public char[] name;
	public int modifiers;
	public char[] typeName;

	public FieldDescriptor(char[] name, char[] typeName, int modifiers) {
		this.name = name;
		this.typeName = typeName;
		this.modifiers = modifiers;
	}

	@Override
	public int getModifiers() {
		return modifiers;
	}

	@Override
	public char[] getName() {
		return name;
	}
}
