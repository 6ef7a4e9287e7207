/*
 * Chained setters for count, speed and offset, each returning the builder.
 */
package badge.effect;

public interface BadgeShapeBuilder {

    BadgeShapeBuilder setCount(int count);

    BadgeShapeBuilder setSpeed(int speed);

    BadgeShapeBuilder setOffset(float x, float y, boolean autoVertical);
}
