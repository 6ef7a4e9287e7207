/*
 * Adapts the per-kind callbacks inherited from BaseNodeVisitor into two generic hooks that a
 * subclass implements. Each typed visit passes its node to handleVisit and returns the hook's
 * answer to the traversal that called it. Each typed endVisit passes its node to handleEndVisit.
 * So a subclass reacts to every node kind, and decides descent into children node by node, by
 * writing just two methods. Two kinds behave differently: visit on Node07 runs the hook but
 * answers false, and visit on Node40 asks the base class first and calls the hook only if that
 * answer is true. The class declares no fields, so any state kept across calls lives in the
 * subclass's hooks.
 */
package visitor;

public abstract class AbstractNodeVisitor extends BaseNodeVisitor {

	/**
	 * Each endVisit here forwards without checking what the matching visit returned. Bookkeeping
	 * that handleEndVisit undoes must not assume that handleVisit accepted the same node.
	 */
	@Override
	public void endVisit(final Node01 n) {
		handleEndVisit(n);
	}

	/**
	 * Every visit below has this shape except Node07 and Node40: it returns the hook's boolean
	 * unchanged. To change the descent rule for one kind, override that kind's method rather than
	 * adding type checks inside the hooks.
	 */
	@Override
	public boolean visit(final Node01 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node02 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node02 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node03 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node03 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node04 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node04 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node05 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node05 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node06 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node06 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node07 n) {
		handleEndVisit(n);
	}

	/**
	 * The hook still runs here, so a subclass observes the Node07 node itself, and endVisit for
	 * Node07 is forwarded as usual. Only the hook's answer is discarded. Returning that answer
	 * instead would let a subclass open this node's children, which callers of this class never
	 * see today.
	 */
	@Override
	public boolean visit(final Node07 n) {
		// children of this node are never visited, whatever the handler returns
		handleVisit(n);
		return false;
	}

	@Override
	public void endVisit(final Node08 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node08 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node09 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node09 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node10 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node10 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node11 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node11 n) {
		return handleVisit(n);
	}

	/**
	 * The overrides mark their parameter final and only pass it on. None of them stores the node,
	 * so keeping references to nodes after the call is entirely the hooks' choice.
	 */
	@Override
	public void endVisit(final Node12 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node12 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node13 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node13 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node14 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node14 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node15 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node15 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node16 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node16 n) {
		return handleVisit(n);
	}

	/**
	 * Hooks run synchronously inside the traversal's call. An exception thrown by handleVisit
	 * leaves visit at once, before any child of that node could be offered.
	 */
	@Override
	public void endVisit(final Node17 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node17 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node18 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node18 n) {
		return handleVisit(n);
	}
	
	@Override
	public void endVisit(final Node19 n) {
		handleEndVisit(n);
	}
	
	@Override
	public boolean visit(final Node19 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node20 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node20 n) {
		return handleVisit(n);
	}

	/**
	 * NewTaskItemDelegate gets the same treatment as the numbered kinds. Nothing filters or
	 * transforms it before it reaches the hooks, and its visit returns the hook's answer directly.
	 */
	@Override
	public void endVisit(final NewTaskItemDelegate n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final NewTaskItemDelegate n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node22 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node22 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node23 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node23 n) {
		return handleVisit(n);
	}

	/**
	 * TimeLimitedItemDelegate follows the same pass-through rule. Both its entry and its exit
	 * reach the generic hooks unchanged.
	 */
	@Override
	public void endVisit(final TimeLimitedItemDelegate n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final TimeLimitedItemDelegate n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node25 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node25 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node26 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node26 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node27 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node27 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node28 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node28 n) {
		return handleVisit(n);
	}

	/**
	 * handleEndVisit returns void, so in this class leaving a node can never affect the traversal.
	 * Only the booleans returned from visit methods carry a decision back to the caller.
	 */
	@Override
	public void endVisit(final Node29 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node29 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node30 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node30 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node31 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node31 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node32 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node32 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node33 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node33 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node34 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node34 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node35 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node35 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node36 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node36 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node37 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node37 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node38 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node38 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node39 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node39 n) {
		return handleVisit(n);
	}

	/**
	 * This exit forwards whether or not the base visitor allowed descent into the Node40 node. If
	 * the traversal still ends a node whose visit answered false, handleEndVisit can see a Node40
	 * that handleVisit never saw. A hook that pairs entries with exits must tolerate that.
	 */
	@Override
	public void endVisit(final Node40 n) {
		handleEndVisit(n);
	}

	/**
	 * The ternary acts as a logical AND with the base class called first. If super.visit(n)
	 * returns false, the result is false and handleVisit is not called. If it returns true, the
	 * hook's answer becomes the result, so both must agree before the children are visited. Any
	 * side effects of super.visit happen before the hook's.
	 */
	@Override
	public boolean visit(final Node40 n) {
		// the handler is only asked when the base visitor wants to descend
		final boolean result = super.visit(n);
		return result ? handleVisit(n) : false;
	}

	/**
	 * From here on, the overrides are not placed in numeric order; for example, endVisit for
	 * Node42 comes before visit for Node41. Java picks each overload by the static type of its
	 * parameter, so the placement has no effect on which method runs. To find a kind's override,
	 * search by type, not by position.
	 */
	@Override
	public void endVisit(final Node41 n) {
		handleEndVisit(n);
	}

	@Override
	public void endVisit(final Node42 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node41 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node43 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node42 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node44 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node43 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node45 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node44 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node46 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node45 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node47 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node46 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node48 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node47 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node49 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node48 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node50 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node49 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node51 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node51 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node52 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node52 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node53 n) {
		handleEndVisit(n);
	}

	/**
	 * This is the single visit override for Node50, even though it sits among the Node53 methods.
	 * Its exit counterpart is endVisit for Node50, further up.
	 */
	@Override
	public boolean visit(final Node50 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node54 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node53 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node55 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node54 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node56 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node55 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node57 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node56 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node58 n) {
		handleEndVisit(n);
	}

	/**
	 * Overriding one of these typed methods in a subclass bypasses the hooks for that kind unless
	 * the override calls super. The hooks are reached only through the methods in this class.
	 */
	@Override
	public boolean visit(final Node57 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node59 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node58 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node60 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node59 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node61 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node60 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node62 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node61 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node63 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node62 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node64 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node63 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node65 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node64 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node66 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node65 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node67 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node66 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node68 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node67 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node69 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node68 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node70 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node69 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node71 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node70 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node72 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node71 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node73 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node72 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node74 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node73 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node75 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node74 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node76 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node76 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node77 n) {
		handleEndVisit(n);
	}

	/**
	 * The visit for Node75 comes after the one for Node76, again with no effect on dispatch. Both
	 * return the hook's answer directly.
	 */
	@Override
	public boolean visit(final Node75 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node78 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node77 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node79 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node78 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node80 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node79 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node81 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node80 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node82 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node81 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node83 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node82 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node84 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node83 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node85 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node84 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node86 n) {
		handleEndVisit(n);
	}

	/**
	 * Exit and entry for a kind are always separate overrides. Removing one of them reverts only
	 * that half to the base class's behaviour, while the other half keeps calling the hook.
	 */
	@Override
	public boolean visit(final Node85 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node87 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node86 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node88 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node87 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node89 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node88 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node90 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node89 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node91 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node90 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node92 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node91 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node93 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node92 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node94 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node93 n) {
		return handleVisit(n);
	}

	@Override
	public void endVisit(final Node95 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node94 n) {
		return handleVisit(n);
	}

	/**
	 * Node96's exit follows the same unconditional forwarding as every other endVisit. No kind's
	 * exit is gated in this class.
	 */
	@Override
	public void endVisit(final Node96 n) {
		handleEndVisit(n);
	}

	@Override
	public boolean visit(final Node95 n) {
		return handleVisit(n);
	}

	/**
	 * Node96 is the last kind forwarded here. A node kind that gains visit and endVisit methods in
	 * BaseNodeVisitor will not reach either hook through this class until a matching pair of
	 * overrides is added.
	 */
	@Override
	public boolean visit(final Node96 n) {
		return handleVisit(n);
	}
	
	/** Called on entering any node; the result decides whether its children are visited. */
	public abstract boolean handleVisit(final ChangeSource n);

	/** Called on leaving any node. */
	public abstract void handleEndVisit(final ChangeSource n);

}
