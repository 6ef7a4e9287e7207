package events;

/**
 * Posted on "relifeevent" when the reader earns another try at a chapter question.
 */
public class RelifeEvent {
    public final int questionId;

    public RelifeEvent(int questionId) {
        this.questionId = questionId;
    }
}
