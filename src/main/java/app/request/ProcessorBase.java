/*
 * Empty abstract base class that declares no members for its subclasses.
 */
package app.request;

public abstract class ProcessorBase {
}
