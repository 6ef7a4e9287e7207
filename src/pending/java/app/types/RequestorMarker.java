/*
 * Declares no members; it only extends iIlL1_2 from com.google.protobuf.
 */
package app.types;

import com.google.protobuf.iIlL1_2;

public interface RequestorMarker extends iIlL1_2 {
}
