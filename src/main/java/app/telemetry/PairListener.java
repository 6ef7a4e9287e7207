/*
 * Change callback receiving two int arguments in one call.
 */
package app.telemetry;

public interface PairListener {
    void onChanged(int value, int i);
}
