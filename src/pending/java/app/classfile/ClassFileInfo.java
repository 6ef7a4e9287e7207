/*
 * Mutable data holder for class-file details whose public fields are read back through the
 * accessor methods of the implemented interface. Callers get an empty instance from create, assign
 * the fields directly, and then read them through the interface. Each accessor returns its field
 * as stored, except the parameter-annotation pair, which copes with an unset array. The string
 * form is delegated to MemberPrinter.
 */
package app.classfile;

import app.classreader.MemberPrinter;

import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Llu4e281_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lu4e281u4e281u4e28I_2;

public final class ClassFileInfo implements Llu4e281_2 {
    public LlLI1_2[] memberTypes;
    public long tagBits;
    public Lu4e281u4e281u4e28I_2[][] parameterAnnotations;
    public boolean nested;
    public char[] typeName;
    public char[][] interfaceNames;
    public Lu4e281u4e281u4e28I_2[] annotations;
    public Object defaultValue;
    public int modifiers;
    public char[] fileName;
    public char[][] packageNames;
    public char[] sourceName;

    public static ClassFileInfo create() {
        return new ClassFileInfo();
    }

    @Override
    public LlLI1_2[] I1I() {
        return this.memberTypes;
    }

    @Override
    public long ILil() {
        return this.tagBits;
    }

    @Override
    public Lu4e281u4e281u4e28I_2[] IL丨丨l(int i, char[] attributeName) {
        // When no data is present for index i, this returns null instead of throwing. For example,
        // with three parameter entries, i = 3 returns null, and so does any i when the array is
        // null.
        if (this.parameterAnnotations != null && this.parameterAnnotations.length > i) {
            return this.parameterAnnotations[i];
        }
        return null;
    }

    @Override
    public boolean I丨() {
        return this.nested;
    }

    @Override
    public char[] I丨L() {
        return this.typeName;
    }

    @Override
    public char[][] LL1IL() {
        return this.interfaceNames;
    }

    @Override
    public Lu4e281u4e281u4e28I_2[] getAnnotations() {
        return this.annotations;
    }

    @Override
    public Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public int getModifiers() {
        return this.modifiers;
    }

    @Override
    public char[] i1() {
        return this.fileName;
    }

    @Override
    public int iI() {
        // Reports 0 when the array was never set, so a caller looping up to this count only asks
        // for indexes that the accessor above can serve.
        return this.parameterAnnotations == null ? 0 : this.parameterAnnotations.length;
    }

    @Override
    public char[][] lI丨lii() {
        return this.packageNames;
    }

    @Override
    public char[] llI() {
        return this.sourceName;
    }

    @Override
    public String toString() {
        return MemberPrinter.print(this);
    }
}
