/*
 * Keeps up to 25 reusable PoolEntry objects, handing them out under the instance lock. obtain and
 * obtainTyped scan the slots in order and take the first one that is empty or not inUse. An empty
 * slot gets a new entry; an idle entry is reinitialized instead. The chosen entry is marked inUse.
 * When all 25 are busy, a fresh entry is built and returned but not kept in the pool.
 */
package compiler.parse.pool;

import java.util.Arrays;

import compiler.parser.Parser;

public class ObjectPool {
	private static final int POOL_SIZE= 25;

	public PoolEntry[] entries= new PoolEntry[POOL_SIZE];
    public static ObjectPool create(){
		return new ObjectPool();
	}
	public synchronized PoolEntry obtain(Parser parser) {
		for (int i = 0; i < POOL_SIZE; i++) {
			PoolEntry entry= entries[i];
			if (entry == null){
				entry= new PoolEntry(parser);
				entries[i]= entry;
			}else if (!entry.inUse){
				// An idle entry is reused with the parser plus the result callback from the
				// parser's context.
				entry.reinitialize(parser, parser.context.getResultCallback());
			}else {
				continue;
			}
			// found one which was not in use
			entry.inUse= true;
			return entry;
		}
		// couldn't find one
		return new PoolEntry(parser);
	}
	public synchronized PoolEntry obtainTyped(org.greenrobot.eclipse.jdt.internal.compiler.lookup.ILL_2 compilationUnit,compiler.progress.SplitInstallResultCallback progressListener) {
		for (int i = 0; i < POOL_SIZE; i++) {
			PoolEntry entry= entries[i];
			if (entry == null){
				entry= new PoolEntry(compilationUnit,progressListener);
				entries[i]= entry;
			}else if (!entry.inUse){
				entry.reinitialize(compilationUnit,progressListener);
			}else {
				continue;
			}
			// found one which was not in use
			entry.inUse= true;
			return entry;
		}
		// couldn't find one
		return new PoolEntry(compilationUnit,progressListener);
	}
	public void reset() {
		// After this, every slot is empty, so the next obtain builds new entries.
		Arrays.fill(entries, null);
	}

}
