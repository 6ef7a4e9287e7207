package app.evrilor;

// Written from StringMap.mapStrings, the one caller: maps each key or value string to its replacement.
public interface StringTransform {
    String transform(String s);
}
