package app.auth.attestation;

/**
 * Marker parameter type for a constructor overload; only ever passed as null.
 */
public abstract class ConstructorMarker {}
