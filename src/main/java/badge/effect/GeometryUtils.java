/*
 * Static plane-geometry helpers on PointF values and radian angles, with no shared state between
 * methods.
 */
package badge.effect;

import android.graphics.PointF;

import java.util.List;

public abstract class GeometryUtils {

    /**
     * Returns 1 for larger x and smaller y, 2 for smaller x and y, 3 for smaller x and larger y, 4
     * for larger x and y; -1 when either coordinate ties.
     */
    public static int quadrantOf(PointF pointF1, PointF pointF2) {
        int quadrant = -1;
        if (pointF1.x > pointF2.x) {
            if (pointF1.y > pointF2.y) {
                quadrant = 4;
            } else if (pointF1.y < pointF2.y) {
                quadrant = 1;
            }
        } else if (pointF1.x < pointF2.x) {
            if (pointF1.y > pointF2.y) {
                quadrant = 3;
            } else if (pointF1.y < pointF2.y) {
                quadrant = 2;
            }
        }

        return quadrant;
    }

    public static void addOffsetPoints(PointF center, float radius, Double angle, List<PointF> points) {
        float d_x = 0;
        float d_y = 0;
        if (angle != null) {
            // The angle is treated as a slope that atan turns into a direction; e.g. slope 1 with
            // radius 10 gives offsets of about 7.07 each way, and null means horizontal.
            double theta = (float) Math.atan(angle);
            d_x = (float) (radius * Math.cos(theta));
            d_y = (float) (radius * Math.sin(theta));
        } else {
            d_x = radius;
        }

        points.add(new PointF(center.x + d_x, center.y + d_y));
        points.add(new PointF(center.x - d_x, center.y - d_y));
    }

    public static float distance(PointF pointF1, PointF pointF2) {
        float distance = (float) Math.sqrt(Math.pow(pointF1.x - pointF2.x, 2) + Math.pow(pointF1.y - pointF2.y, 2));
        return distance;
    }

    public static double radiansToDegrees(double radians) {
        return radians / (2.0D * Math.PI) * 360.0D;
    }

    /**
     * Negative angles are first raised by pi/2, then each quadrant past the first adds pi/2; e.g.
     * -pi/6 in quadrant 3 gives pi/3 + pi = 4pi/3.
     */
    public static double adjustAngle(double angle, int quadrant) {
        if (angle < 0.0D) {
            angle += 0.5D * Math.PI;
        }

        angle += (double) (quadrant - 1) * 0.5D * Math.PI;
        return angle;
    }

}
