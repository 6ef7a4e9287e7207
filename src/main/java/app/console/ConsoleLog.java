/*
 * Abstract ChangeListener offering print, which writes one line to the replaceable static stdout
 * stream.
 */
package app.console;

import app.barcode.listener.ChangeListener;

import java.io.PrintStream;

public abstract class ConsoleLog implements ChangeListener {
    public static PrintStream stdout = System.out;

    public static void print(String value) {
        stdout.println(value);
    }
}
