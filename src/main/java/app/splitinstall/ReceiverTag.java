/*
 * Declares an empty abstract class that serves as a parameter type, as in DelegatingReceiver.
 */
package app.splitinstall;

public abstract class ReceiverTag {}
