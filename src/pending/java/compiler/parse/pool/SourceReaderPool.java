/*
 * Prefetches source text for a list of units on daemon worker threads, so the caller's takeChars
 * usually finds the text already read. Workers claim units in order and park each one in a
 * circular buffer of 15 slots, pendingUnits with pendingChars. A claimed slot holds EMPTY until
 * its read finishes. takeChars consumes the head slot when it holds the requested unit; otherwise
 * it repositions prefetching or turns it off, then reads directly. The instance monitor guards
 * every buffer field, and a worker failure is stored and rethrown to the caller.
 */
package compiler.parse.pool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eclipse.jdt.internal.compiler.env.lIu4e28lii_2;

public class SourceReaderPool implements Runnable{
	/**
	 * Marks a slot whose read is in progress; it is compared by identity with ==.
	 */
	public char[] EMPTY= new char[0];
	/** Number of pending slots, also the most worker threads started. */
	private static final int POOL_SIZE= 15;
		public char[][] pendingChars;
		/**
		 * headIndex is the slot takeChars consumes next and tailIndex the slot a worker claims
		 * next; both wrap to 0 at the array length.
		 */
		public int headIndex;
		public int tailIndex;
		/**
		 * Counts the workers blocked on a full buffer; takeChars notifies one of them after
		 * freeing a slot.
		 */
		public int waitingCount;
		public lIu4e28lii_2[] pendingUnits;
		public lIu4e28lii_2[] sourceUnits;
		/**
		 * Index in sourceUnits of the next unit a worker will claim.
		 */
		public int nextIndex;
		public Thread workers[];
		/**
		 * Holds the Error or RuntimeException a worker hit; takeChars rethrows it.
		 */
		public Throwable failure;
		public char[] takeChars(lIu4e28lii_2 unit) {
			Thread[] threads= workers;
			// With no workers, or with prefetching turned off, any stored failure is rethrown;
			// otherwise the unit is read on the caller's thread.
			if(threads == null || sourceUnits.length == 0){
				if (failure != null) {
					if (failure instanceof Error) {
						throw (Error)failure;
					}
					else {
						// run stores only an Error or a RuntimeException, so this cast holds.
						throw (RuntimeException)failure;
					}
				}
				return unit.Lil();
			}
			else{
				// This is sampled before locking. When every worker is blocked on a full buffer,
				// the caller yields after consuming so that a woken worker gets to run.
				boolean mightYield= waitingCount == threads.length;
				char[] result= null;
				synchronized (this) {
					if (unit == pendingUnits[headIndex]) {
						result= pendingChars[headIndex];
						while (result == EMPTY || result == null) {
							// Setting the slot to null tells the worker finishing it that a
							// consumer is waiting, so the worker calls notifyAll when it stores
							// the text.
							pendingChars[headIndex]= null;
							try {
								// This timed wait rechecks the failure and the slot every 250 ms,
								// even without a notify.
								wait(250);
							}
							catch (InterruptedException e) {
							}
							if (failure != null) {
								if (failure instanceof Error) {
									throw (Error)failure;
								}
								else {
									throw (RuntimeException)failure;
								}
							}
							result= pendingChars[headIndex];
						}
						// Clearing the slot and advancing the head frees room for one worker.
						pendingUnits[headIndex]= null;
						pendingChars[headIndex]= null;
						headIndex++;
						if (headIndex >= pendingChars.length) {
							headIndex= 0;
						}
						if (waitingCount > 0) {
							notify();
						}
					}
					else {
						// Advance the worker threads to the desired file.
						int i;
						// Searches for the unit by identity, not by equals.
						for (i= 0; i < sourceUnits.length; i++) {
							if (sourceUnits[i] == unit) {
								break;
							}
						}
						if (i == sourceUnits.length) {
							// Unit not found: turn off multi-threading.
							sourceUnits= new lIu4e28lii_2[0];
						}
						else if (i >= nextIndex){
							// The buffer is discarded and prefetching restarts a third of the pool
							// beyond the unit, while this unit is read directly. For example, i =
							// 40 gives nextIndex = 45, so callers read units 40 to 44 themselves
							// and workers resume at 45.
							nextIndex=i+POOL_SIZE/3;
							headIndex= 0;
							tailIndex= 0;
							pendingUnits=new lIu4e28lii_2[POOL_SIZE];;
							pendingChars=new char[POOL_SIZE][];
							// Wakes every worker so they begin filling the new buffer.
							notifyAll();
						}
					}
				}
				if (mightYield) {
					Thread.yield();
				}
				// A unit that was not at the head is read on the caller's thread.
				return result != null ? result : unit.Lil();
			}
		}
		/**
		 * With workers set to null, takeChars reads directly and every worker loop exits;
		 * notifyAll wakes workers that are waiting.
		 */
		public synchronized void stop(){
			workers= null;
			notifyAll();
		}
		/**
		 * Copies the first size units and starts one worker per processor plus one, capped at 15.
		 * For example, 4 processors give 5 workers and 16 give 15.
		 */
		public SourceReaderPool(lIu4e28lii_2[] units, int size){
			int processors= 0;
			try {
				// Any reflection failure leaves processors at 0, so no threads start and takeChars
				// always reads directly.
				Class runtime= Class.forName("java.lang.Runtime");
				Method availableProcessors= runtime.getDeclaredMethod("availableProcessors", null);
				if (availableProcessors != null) {
					processors= (Integer)availableProcessors.invoke(Runtime.getRuntime(), null) + 1;
					if (processors < 2) {
						processors= 0;
					}
					else if (processors > POOL_SIZE) {
						processors= POOL_SIZE;
					}
				}
			}
			catch (IllegalAccessException e) {}
			catch (ClassNotFoundException e) {}
			catch (SecurityException e) {}
			catch (NoSuchMethodException e) {}
			catch (IllegalArgumentException e) {}
			catch (InvocationTargetException e) {}
			if (processors > 0) {
				synchronized (this) {
					sourceUnits= new lIu4e28lii_2[size];
					System.arraycopy(units, 0, sourceUnits, 0, size);
					// Prefetching starts at index 5, so takeChars reads the first five units
					// directly.
					nextIndex=5;
					pendingUnits=new lIu4e28lii_2[POOL_SIZE];
					pendingChars=new char[POOL_SIZE][];
					headIndex= 0;
					tailIndex= 0;
					waitingCount= 0;
					workers= new Thread[processors];
					for (int i=workers.length; --i >= 0;){
						workers[i]= new Thread(this, "Compiler Source File Reader");
						// Daemon threads do not keep the JVM running if stop is never called.
						workers[i].setDaemon(true);
						workers[i].start();
					}
				}
			}
		}
	@Override
	public void run() {
			try {
				while (workers != null && nextIndex < sourceUnits.length) {
					lIu4e28lii_2 unit;
					int position;
					synchronized (this) {
						if (workers == null) {
							return;
						}
						for ( ; ; ) {
							// A null unit at tailIndex means the slot is free; otherwise the
							// buffer is full and the worker waits.
							if (pendingUnits[tailIndex] == null) {
								if (nextIndex >= sourceUnits.length) {
									return;
								}
								// position first indexes sourceUnits, then it is reused as the
								// buffer slot index.
								position= nextIndex++;
								unit= sourceUnits[position];
								position= tailIndex++;
								if (tailIndex >= pendingChars.length) {
									tailIndex= 0;
								}
								pendingUnits[position]= unit;
								pendingChars[position]= EMPTY;
								break;
							}
							waitingCount++;
							try {
								wait(250);
							}
							catch (InterruptedException e) {
							}
							waitingCount--;
							if (workers == null) {
								return;
							}
						}
					}
					// The read runs outside the lock, so takeChars and other workers are not
					// blocked while it runs.
					char[] sourceChars= unit.Lil();
					synchronized (this) {
						// If takeChars reset the buffer in the meantime, the slot no longer holds
						// this unit and the text is dropped.
						if (pendingUnits[position] == unit) {
							if (pendingChars[position] == null) {
								notifyAll();
							}
							pendingChars[position]= sourceChars;
						}
					}
				}
			}
			catch (Error e) {
				// The failure is recorded and every worker is stopped, so the next takeChars
				// rethrows it.
				synchronized (this) {
					failure= e;
					stop();
				}
			}
			catch (RuntimeException e) {
				synchronized (this) {
					failure= e;
					stop();
				}
			}
	}

}
