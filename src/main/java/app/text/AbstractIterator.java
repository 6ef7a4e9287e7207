/*
 * Builds lazy iterators: a subclass's computeNext returns each element, or calls endOfData to end
 * the sequence. hasNext computes at most one element ahead, caching it in next and tracking
 * progress in state; next returns the cached element and sets NOT_READY so the following hasNext
 * computes again. remove always throws.
 */
package app.text;

import com.google.common.base.Preconditions;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator implements Iterator {
    public Object next;
    public State state = State.NOT_READY;

    public enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED;

        public static State[] all() {
            return new State[]{READY, NOT_READY, DONE, FAILED};
        }
    }

    public abstract Object computeNext();

    public final Object endOfData() {
        this.state = State.DONE;
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        Preconditions.checkState(this.state != State.FAILED);
        // Ordinal 0 is READY, ordinal 2 is DONE.
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            return ordinal != 2 && tryToAdvance();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = State.NOT_READY;
            Object nonNull = this.next;
            this.next = null;
            return nonNull;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final boolean tryToAdvance() {
        // FAILED is set before computeNext runs, so if it throws, the state stays FAILED and every
        // later hasNext call fails its checkState.
        this.state = State.FAILED;
        this.next = computeNext();
        if (this.state == State.DONE) {
            return false;
        }
        this.state = State.READY;
        return true;
    }
}
