/*
 * Declares an empty offer-wall helper class with no fields or methods.
 */
package com.belsavan.ad.offerWall;

public class IronSourceOfferWallUtil {
}
