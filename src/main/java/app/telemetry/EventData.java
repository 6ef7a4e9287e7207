package app.telemetry;

import org.jetbrains.annotations.Nullable;

/**
 * Read-and-reset contract over one record: accessors return nullable String, Long, Boolean, Double
 * or Integer values, and many no-argument reset and clear methods return nothing. Only getIntCount
 * and getIntB return primitive ints, so they are the only getters that can never yield null.
 */
public interface EventData {
    @Nullable
    String getTextPrimary();

    @Nullable
    Long getLongB();

    @Nullable
    void resetC();

    @Nullable
    Long getLongD();

    @Nullable
    void resetE();

    @Nullable
    void resetF();

    @Nullable
    void resetG();

    @Nullable
    String getTextH();

    @Nullable
    void resetI();

    @Nullable
    void resetState();

    /**
     * Returns a primitive int, so callers need no null check here, unlike the boxed getters.
     */
    int getIntCount();

    @Nullable
    String getTextExtra();

    @Nullable
    void resetCounters();

    @Nullable
    Long getLongExtra();

    @Nullable
    void resetTimers();

    /**
     * The one boxed Integer getter; null must be handled, unlike getIntCount and getIntB.
     */
    @Nullable
    Integer getBoxedInt();

    @Nullable
    void resetFlags();

    @Nullable
    void resetSession();

    @Nullable
    void resetCache();

    @Nullable
    String getTextDetail();

    @Nullable
    void resetValues();

    @Nullable
    String getTextA();

    int getIntB();

    @Nullable
    void clearC();

    @Nullable
    void clearD();

    @Nullable
    void clearE();

    @Nullable
    void clearF();

    @Nullable
    String getTextG();

    @Nullable
    String getTextSecondary();

    /**
     * Boolean is boxed, so a null result is a third state besides true and false.
     */
    @Nullable
    Boolean isFlagI();

    @Nullable
    void clearState();

    @Nullable
    String getTextNote();

    @Nullable
    void clearCache();

    @Nullable
    String getTextJ();

    @Nullable
    String getTextK();

    @Nullable
    void clearL();

    @Nullable
    void clearFlags();

    @Nullable
    String getTextSummary();

    @Nullable
    void clearValues();

    @Nullable
    Long getLongValue();

    @Nullable
    Boolean isFlagM();

    @Nullable
    Long getLongN();

    @Nullable
    void clearO();

    @Nullable
    void clearP();

    @Nullable
    void clearQ();

    /**
     * The only getter returning a floating-point value, boxed and possibly null.
     */
    @Nullable
    Double getDoubleR();

    @Nullable
    String getTextS();

    @Nullable
    String getTextT();

    @Nullable
    Long getLongU();

    @Nullable
    void clearV();

    @Nullable
    String getTextW();

    @Nullable
    Long getLongX();

    @Nullable
    Boolean isFlagY();

    @Nullable
    void clearZ();

    @Nullable
    void clearAll();
}
