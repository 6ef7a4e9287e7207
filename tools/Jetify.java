/*
 * Rewrites in place each .class file under the directory given as the first argument: main walks
 * the tree and passes each file's bytes to rewrite, which copies the class while replacing the MAP
 * prefixes inside constant-pool UTF-8 entries, and the file is written back only when an entry
 * changed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

/**
 * Points the support-library class names in an old AAR's classes at their AndroidX classes, as the Android build's
 * Jetifier does: rewrites the constant pool of every .class file under the given directory.
 * Usage: java Jetify.java <classes dir>
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar"},
        {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
    };

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] out = rewrite(Files.readAllBytes(p));
                if (out != null) Files.write(p, out);
            }
        }
    }

    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream w = new DataOutputStream(buf);
        // The magic number and version are the first 8 bytes and are copied unchanged.
        w.writeLong(r.readLong());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        boolean changed = false;
        // Pool indices run from 1 to count-1. Tag 1 entries are modified UTF-8 with a two-byte
        // length, the form readUTF and writeUTF use.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = r.readUTF(), t = s;
                    for (String[] m : MAP) t = t.replace(m[0], m[1]);
                    changed |= !t.equals(s);
                    w.writeUTF(t);
                    break;
                // Long and double entries take two pool slots, hence the extra i++.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                default: w.writeShort(r.readUnsignedShort()); break;
            }
        }
        if (!changed) return null;
        // The entry count and order stay the same, so every index after the pool still points at
        // the same entry and the rest is copied unchanged.
        r.transferTo(w);
        w.flush();
        return buf.toByteArray();
    }
}
