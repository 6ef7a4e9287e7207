/*
 * Presents a class held by a ClassSource through the implemented binary-type interface, and reads
 * its data only when it is asked for. Getters for cached values such as modifiers, name,
 * superclass name, signature, package name and tag bits first call ensureLoaded. Several other
 * getters open a handle on the provider for the length of the call, call get on it and return a
 * fixed value. Static helpers turn lists of annotation and interface nodes into the interface's
 * array types. createMemberInfo wraps a field node as a FieldDescriptor.
 */
package app.classfile;

import java.util.Iterator;
import java.util.List;

import app.io.AccessHandle;
import app.nodes.AnnotationNode;
import app.nodes.CharArrays;
import app.nodes.ClassSource;
import app.nodes.ElementStruct;
import app.nodes.FieldNode;
import app.nodes.MethodNode;

import lombok.SneakyThrows;

import org.greenrobot.eclipse.jdt.internal.compiler.env.ILL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.ILu4e28u4e28l_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28Ii_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lil_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Llu4e281_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lu4e281u4e281u4e28I_2;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.BinaryTypeBinding;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.u4e28il_2;

public class LazyBinaryType implements Lil_2 {
	/**
	 * This shared zero-length array is returned by getAnnotations, and by toAnnotationArray for an
	 * empty list, so callers get an empty array rather than null.
	 */
	public static final Lu4e281u4e281u4e28I_2[] NO_ANNOTATIONS = new Lu4e281u4e281u4e28I_2[0];
	public static final int[] EMPTY_INTS = new int[0];

	public char[] className;
	public char[] packageName;
	public char[] fileName;
	public int modifiers;
	public char[] superName;
	public boolean isNested;
	public char[] genericSignature;
	public boolean isDeprecated;
	public long tagBits;
	public boolean loaded;
	public boolean isLocal;
	/**
	 * Each access opens an AccessHandle from this source, and try-with-resources closes it when
	 * the block ends, even if get throws.
	 */
	public final ClassSource provider;

	/**
	 * Only the provider and file name are set here, so getFileName works without loading; every
	 * other field keeps its default until it is assigned.
	 */
	public LazyBinaryType(ClassSource provider, char[] fileName) {
		this.provider = provider;
		this.fileName = fileName;
	}

	@Override
	public char[] getFileName() {
		return fileName;
	}

	@Override
	public int getModifiers() {
		ensureLoaded();
		return this.modifiers;
	}

	@Override
	public boolean Ilil() {
		ensureLoaded();
		return isLocal;
	}

	@Override
	public boolean l丨Li1LL() {
		ensureLoaded();
		return isNested;
	}

	@Override
	public boolean 丨il() {
		ensureLoaded();
		return isDeprecated;
	}

	@Override
	public char[] getName() {
		ensureLoaded();
		return className;
	}

	@Override
	@SneakyThrows
	public char[] I丨L() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	@SneakyThrows
	public char[] lI1I1() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	@SneakyThrows
	public char[] 丨丨() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			// Unlike the neighbouring handle-opening getters, this one returns an empty array
			// rather than null.
			return new char[0];
		}
	}

	@Override
	public char[] getModule() {
		// Returns null without opening the source.
		return null;
	}

	@Override
	@SneakyThrows
	public LlLI1_2[] I1I() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	@SneakyThrows
	public char[][][] lL() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	@SneakyThrows
	public ILL_2[] getFields() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	@SneakyThrows
	public ILu4e28u4e28l_2[] 丨lL() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	public char[] l1IIi1丨() {
		ensureLoaded();
		return superName;
	}

	@Override
	@SneakyThrows
	public char[][] l丨() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	public Iu4e28Ii_2 L丨lLLL(Iu4e28Ii_2 member, Object scope, u4e28il_2 scopeTypeVariables) {
		// The given member is returned unchanged; scope and scopeTypeVariables are ignored.
		return member;
	}

	@Override
	@SneakyThrows
	public Llu4e281_2[] getMethods() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return null;
		}
	}

	@Override
	public long ILil() {
		ensureLoaded();
		return tagBits;
	}

	@Override
	@SneakyThrows
	public Lu4e281u4e281u4e28I_2[] getAnnotations() {
		try (AccessHandle in = provider.open()) {
			this.provider.get();
			return NO_ANNOTATIONS;
		}
	}

	@Override
	public BinaryTypeBinding.ExternalAnnotationStatus i丨ILiiLl() {
		// A fixed status returned without reading the source.
		return BinaryTypeBinding.ExternalAnnotationStatus.NOT_EEA_CONFIGURED;
	}

	@Override
	public char[] I11li1() {
		ensureLoaded();
		return genericSignature;
	}

	@Override
	public char[] 丨1() {
		ensureLoaded();
		return packageName;
	}

	public final Llu4e281_2 findMethod(MethodNode methodDescriptor) {
		ClassFileInfo.create();
		throw null;
	}

	// Reads the class name from the source once, on first access.
	@SneakyThrows
	public void ensureLoaded() {
		if (!loaded) {
			// The flag is set before the read, so a call made while loading, or after a failed
			// read, returns at once instead of reading again.
			loaded = true;
			try (AccessHandle in = provider.open()) {
				this.provider.get();
				// getName returns the value that CharArrays.of builds from the provider's class
				// name.
				this.className = CharArrays.of(provider.getClassName());
			}
		}
	}

	public static Lu4e281u4e281u4e28I_2 convertAnnotation(AnnotationNode annotation) {
		throw null;
	}

	/**
	 * Builds one entry per element, in list order. Each element is cast to AnnotationNode, so an
	 * element of another type fails with ClassCastException.
	 */
	public static Lu4e281u4e281u4e28I_2[] toAnnotationArray(List annotations) {
		if (annotations.isEmpty())
			return NO_ANNOTATIONS;
		int count = annotations.size();
		Lu4e281u4e281u4e28I_2[] result = new Lu4e281u4e281u4e28I_2[count];
		for (int i = 0; i < count; i++) {
			androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(annotations.get(i));
			result[i] = convertAnnotation((AnnotationNode) annotations.get(i));
		}
		return result;
	}

	public static LlLI1_2[] toInterfaces(List interfaces) {
		// An empty interface list gives null, not an empty array.
		if (interfaces.isEmpty())
			return null;
		LlLI1_2[] result = new LlLI1_2[interfaces.size()];
		Iterator iterator = interfaces.iterator();
		if (iterator.hasNext()) {
			androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(iterator.next());
			convertAnnotation(null);
			throw null;
		}
		return result;
	}

	public final ILu4e28u4e28l_2 createMemberInfo(FieldNode fieldInfo) {
		// Each call builds a new FieldDescriptor from the field node's name and type entries as
		// char arrays and from its modifier bits.
		return new FieldDescriptor(fieldInfo.getNameEntry().getChars(), fieldInfo.getTypeEntry().getChars(), fieldInfo.getModifiers());
	}

	public static ILL_2 toField(ElementStruct var) {
		throw null;
	}
}
