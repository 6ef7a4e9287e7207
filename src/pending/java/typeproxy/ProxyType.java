/*
 * Extends BaseType with a wrapper whose overridden methods either defer to BaseType or, for
 * synthetic instances, answer with a copy built by createProxy. wrapType decides, from wrapMode
 * and a flag on the u4e28il_2 argument, whether to leave a value alone, unwrap it to a plain
 * BaseType or wrap it in a ProxyType. Several overrides first set the mutable per-step flags
 * isDeprecated, isWildcard and isPrepared from bits of modifiers; createProxy copies them into the
 * new instance and then resets them. IL丨丨l adds envType to the array it returns when the fixed
 * flags call for it.
 */
package typeproxy;

import chars.CharUtils;

import org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28Ii_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Iu4e28iL_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.LlLI1_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.Lu4e281u4e281u4e28I_2;
import org.greenrobot.eclipse.jdt.internal.compiler.lookup.u4e28il_2;

public class ProxyType extends BaseType {
    public static Iu4e28Ii_2 wrapType(Iu4e28Ii_2 binary, int wrapMode, u4e28il_2 type) {
        // Returns binary unchanged unless the flag on type is set and wrapMode is not PROXY_OFF.
        if (type.i丨1i.iiIIi丨11 && wrapMode != PROXY_OFF) {
            // PROXY_UNDER turns a ProxyType into a plain BaseType with the same units, key and id;
            // any other value passes through.
            if (wrapMode == PROXY_UNDER) {
                if (binary instanceof ProxyType) {
                    BaseType proxy = (ProxyType)binary;
                    binary = new BaseType(proxy.units, proxy.key, proxy.id);
                }
            } else {
                // Every other mode wraps, storing wrapMode as the new instance's modifiers.
                Lu4e281u4e281u4e28I_2 envType;
                if (binary instanceof BaseType) {
                    BaseType proxy = (BaseType)binary;
                    if (binary instanceof ProxyType) {
                        ProxyType temp = (ProxyType)binary;
                        // A synthetic wrapper is rebuilt with a fresh envType; a non-synthetic one
                        // keeps its envType, units, key and id, and only its modifiers change.
                        if (temp.isSynthetic)
                            binary = new ProxyType(wrapMode, type);
                        else
                            binary = new ProxyType(proxy.units, proxy.key, proxy.id, wrapMode, temp.envType, false, false, type, false);
                    } else {
                        envType = createEnvType(type);
                        binary = new ProxyType(proxy.units, proxy.key, proxy.id, wrapMode, envType, false, false, type, false);
                    }
                } else {
                    // A value that is not a BaseType is replaced by a synthetic ProxyType, so none
                    // of its state carries over.
                    binary = new ProxyType(wrapMode, type);
                }
            }
        }
        return binary;
    };

    public static Lu4e281u4e281u4e28I_2 createEnvType(u4e28il_2 type) {
        // The name array is built once and captured, so every getTypeName call on the returned
        // instance returns that same array.
        final char[] typeName = CharUtils.wrapChars('L', CharUtils.replaceChar(type.iiIIi丨11(), '/'), ';');
        return new Lu4e281u4e281u4e28I_2() {
            @Override
            public boolean Ll丨1() { return Iu4e28iL_2.IL1Iii(this); }
            @Override
            public boolean llliI() { return Iu4e28iL_2.ILil(this); }
            @Override
            public char[] getTypeName() { return typeName; }
            @Override
            public org.greenrobot.eclipse.jdt.internal.compiler.env.u4e28il_2[] I丨iL() { return null; }
        };
    }
    public ProxyType(int wrapMode, u4e28il_2 type) {
        // Synthetic form: no units, key 0 and id 0, with a fresh envType built from type.
        this(wrapMode, createEnvType(type), false, false, type, false);
    }
    public ProxyType(LlLI1_2[] units, long key, int id, int modifiers, Lu4e281u4e281u4e28I_2 envType, boolean isDeprecated, boolean isWildcard, u4e28il_2 type, boolean initialPrepared) {
        // Non-synthetic copy: the isDeprecated and isWildcard parameters become the fixed
        // hasAnnotations and isStubbed. The per-step flags isDeprecated and isWildcard start
        // false, and isPrepared starts at initialPrepared.
        super(units, key, id);
        this.modifiers = modifiers;
        this.envType = envType;
        this.hasAnnotations = isDeprecated;
        this.isStubbed = isWildcard;
        this.lookupEnv = type;
        this.isPrepared = this.initialPrepared = initialPrepared;
        this.isSynthetic = false;
    }
    public ProxyType(int modifiers, Lu4e281u4e281u4e28I_2 info, boolean isDeprecated, boolean isWildcard, u4e28il_2 type, boolean initialPrepared) {
        // Synthetic form with key and id 0; createProxy builds this form when it has no key or no
        // units.
        super(null, 0, 0);
        this.envType = info;
        this.modifiers = modifiers;
        this.hasAnnotations = isDeprecated;
        this.isStubbed = isWildcard;
        this.isSynthetic = true;
        this.lookupEnv = type;
        this.isPrepared = initialPrepared;
        this.initialPrepared = initialPrepared;
    }
    public ProxyType(LlLI1_2[] units, int modifiers, u4e28il_2 type) {
        // initialPrepared is false here, so isPrepared keeps its default false and createProxy's
        // reset leaves it false.
        super(units);
        this.envType = createEnvType(type);
        this.modifiers = modifiers;
        this.lookupEnv = type;
        this.hasAnnotations = false;
        this.isStubbed = false;
        this.isSynthetic = false;
        this.initialPrepared = false;
    }

    @Override
    public Iu4e28Ii_2 I1I(short randomDeal) {
        // Synthetic instances never defer to BaseType; they answer with createProxy for their own
        // key and id, which returns this when no per-step flag differs from its fixed counterpart.
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.I1I(randomDeal);
    }
    @Override
    public Iu4e28Ii_2 IL1Iii() {
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.IL1Iii();
    }
    @Override
    public Iu4e28Ii_2 ILL() {
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.ILL();
    }
    @Override
    public Lu4e281u4e281u4e28I_2[] IL丨丨l(int kindnum, boolean forSourceType) {
        Lu4e281u4e281u4e28I_2 [] binaries;
        // A synthetic instance starts from the fixed array Iu4e28Ii_2.IL1Iii instead of super's
        // result.
        if (this.isSynthetic)
            binaries = Iu4e28Ii_2.IL1Iii;
        else binaries = super.IL丨丨l(kindnum, forSourceType);
        // envType is added when hasAnnotations is set, or for a source-type request on an
        // initially prepared instance. kindnum -1 never adds it, and kindnum 1 does not when
        // isStubbed is set.
        if ((this.hasAnnotations ||(forSourceType && this.initialPrepared)) && kindnum != -1 && (!this.isStubbed || kindnum != 1)) {
            if (binaries == null || binaries.length == 0)
                return new Lu4e281u4e281u4e28I_2 []{this.envType};
            Lu4e281u4e281u4e28I_2 [] others;
            // When lookupEnv.LlLI1 accepts the array, it is returned as is; otherwise a copy one
            // element longer holds envType at the end, so two entries become three with envType at
            // index 2.
            if (this.lookupEnv.LlLI1(binaries))
                others = binaries;
            else {
                int len = binaries.length;
                others = new Lu4e281u4e281u4e28I_2 [len + 1];
                System.arraycopy(binaries, 0, others, 0, len);
                others[len] = this.envType;
            }
            return others;
        }
        return binaries;
    }
    @Override
    public Iu4e28Ii_2 Ilil(short memberIndex, char[] sourceName) {
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.Ilil(memberIndex, sourceName);
    }
    @Override
    public Iu4e28Ii_2 I丨L(short paramIndex) {
        // Bit 0x100 of modifiers sets isDeprecated and isWildcard is forced on; createProxy
        // compares these with hasAnnotations and isStubbed.
        this.isDeprecated = (this.modifiers & 0x100) != 0;
        this.isWildcard = true;
        this.isPrepared = false;
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.I丨L(paramIndex);
    }
    @Override
    public Iu4e28Ii_2 I丨iL() {
        this.isDeprecated = (this.modifiers & 0x100) != 0;
        this.isWildcard = true;
        this.isPrepared = false;
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.I丨iL();
    }
    @Override
    public Iu4e28Ii_2 Ll丨1() {
        // isPrepared is turned on by bit 0x200 and otherwise keeps its current value, while the
        // other two flags are cleared.
        if ((this.modifiers & 0x200) != 0)
            this.isPrepared = true;
        this.isDeprecated = false;
        this.isWildcard = false;
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.Ll丨1();
    }

    @Override
    public BaseType createProxy(long key, int id) {
        try {
            // Example: a synthetic instance with modifiers 0x100 and hasAnnotations false reaches
            // here from I丨L with isDeprecated true, so the test fails and a new synthetic instance
            // with hasAnnotations and isStubbed true is returned.
            if ((this.key == key && this.id == id) && (this.hasAnnotations == this.isDeprecated && this.isStubbed == this.isWildcard) && (this.initialPrepared == this.isPrepared))
                return this;
            // Without a key or units, only the synthetic form can be built; either copy takes the
            // current per-step flags as its fixed ones.
            if (key == 0 || this.units == null || this.units.length == 0)
                return new ProxyType(this.modifiers, this.envType, this.isDeprecated, this.isWildcard, this.lookupEnv, this.isPrepared);
            return new ProxyType(this.units, key, id, this.modifiers, this.envType, this.isDeprecated, this.isWildcard, this.lookupEnv, this.isPrepared);
        } finally {
            // reset the per-step flags
            this.isDeprecated = false;
            // finally runs after the return value is built, so the new instance has already
            // captured the flags; the reset keeps one call's flags from reaching the next call.
            this.isWildcard = false;
            this.isPrepared = this.initialPrepared;
        }
    }

    @Override
    public Iu4e28Ii_2 iI丨LLL1(int methodDefined) {
        // Bit 0x40 drives isDeprecated here; isWildcard and isPrepared are cleared.
        this.isDeprecated = (this.modifiers & 0x40) != 0;
        this.isWildcard = false;
        this.isPrepared = false;
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.iI丨LLL1(methodDefined);
    }
    @Override
    public Iu4e28Ii_2 ll丨L1ii(int methodDefined) {
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.ll丨L1ii(methodDefined);
    }
    @Override
    public Iu4e28Ii_2 l丨Li1LL(boolean isField, int methodDefined) {
        // Same pattern, with bit 0x80 driving isDeprecated.
        this.isDeprecated = (this.modifiers & 0x80) != 0;
        this.isWildcard = false;
        this.isPrepared = false;
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.l丨Li1LL(isField, methodDefined);
    }
    @Override
    public Iu4e28Ii_2 丨il(boolean isInterface, int length) {
        this.isDeprecated = (this.modifiers & 0x100) != 0;
        this.isWildcard = true;
        this.isPrepared = false;
        if (this.isSynthetic)
            return createProxy(this.key, this.id);
        return super.丨il(isInterface, length);
    }

    public final Lu4e281u4e281u4e28I_2 envType;
    public final int modifiers;
    public final u4e28il_2 lookupEnv;
    /**
     * Fixed counterparts of the per-step flags: createProxy compares hasAnnotations, isStubbed and
     * initialPrepared with isDeprecated, isWildcard and isPrepared.
     */
    public final boolean hasAnnotations;
    public final boolean initialPrepared;
    /**
     * Per-step flags: set by the overridden methods and read, then reset, by createProxy, so they
     * are mutable state on this instance between those calls.
     */
    public boolean isPrepared;
    public boolean isDeprecated;
    public boolean isWildcard;

    public final boolean isStubbed;
    public final boolean isSynthetic;

    /**
     * wrapType leaves values alone for PROXY_OFF and unwraps for PROXY_UNDER; any other mode value
     * becomes the wrapper's modifiers.
     */
    static final int PROXY_OFF = 0;
    static final int PROXY_UNDER = 2;
}
