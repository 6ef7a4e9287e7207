/*
 * Declares an empty abstract type that carries no members or behavior.
 */
package app.splitinstall;

public abstract class IngestionCallback {
}
