/*
 * Tracks edits to a list as a container of change nodes. The constructor copies the source list,
 * and getChangeList lazily builds one ChangeItem per source element on first use; methods that
 * read or edit children go through it. insertChange adds items built from null and the given
 * source, and replaceChange rewrites an item's source. An item left with both value and source
 * null is dropped.
 */
package editor.listchange;

import java.util.ArrayList;
import java.util.List;

public class ChangeList extends ChangeNode {
	/**
	 * Null until getChangeList first builds it; getFlags reads this field directly.
	 */
	public List changeList;
	public List sourceList;

	public ChangeList(List _sourceList){
		// The list is copied, so later changes to the caller's list do not reach this one.
		this.sourceList = new ArrayList(_sourceList);
	}
	
	/**
	 * Children whose value is null are skipped, so the result can be shorter than getChildren.
	 */
	@Override
	public Object getValue() {
		List changes = getChangeList();
		List newList = new ArrayList(changes.size());
		for (int i=0; i < changes.size(); i++){
			ChangeNode change = (ChangeNode)changes.get(i);
			Object value = change.getValue();
			if (value != null) newList.add(value);
		}
		return newList;
	}	
	
	@Override
	public int getFlags() {
		// Returns 8 as soon as one child has any non-zero flags, and 0 otherwise; an unbuilt list
		// counts as unchanged and is not built here.
		if (changeList != null){
			for (int i=0; i < changeList.size(); i++){
				ChangeNode change = (ChangeNode)changeList.get(i);
				// 8: some child reports changed flags
				if (change.getFlags() != 0) return  8;
			}
			return 0;
		} else {
			return 0;	
		}
	}
	
	@Override
	public boolean isContainer() {
		return true;
	}
	
	@Override
	public Object getSource() {
		return sourceList;
	}

	@Override
	public ChangeNode[] getChildren() {
		List children = getChangeList();
		return (ChangeNode[])children.toArray(new ChangeNode[children.size()]);
	} 
	
	public ChangeNode insertChange(ChangeModel.ChangeSource after, int index){
		ChangeItem newChange = new ChangeItem(null, after);
		// Index -1 appends. Any other index goes to List.add and must lie between 0 and the
		// current size, or IndexOutOfBoundsException is thrown.
		if (index != -1){
			getChangeList().add(index, newChange);
		} else {
			getChangeList().add(newChange);
		}
		return newChange;
	}
	
	public ChangeNode removeChange(ChangeModel.ChangeSource source){
		// Returns null when nothing matched or the item was dropped, and otherwise returns the
		// item, now with a null source.
		return replaceChange(source, null);
	}
	
	/**
	 * Searches from the end; mode bit 2 matches the source, bit 1 the value.
	 */
	public int indexOfChange(ChangeModel.ChangeSource source, int mode) {
		List changes = getChangeList();
		// With mode 3 both tests run on each item, source first; mode 0 matches nothing and gives
		// -1. Comparison is by identity, and the match with the highest index wins.
		for (int i=changes.size() -1; i >= 0; i--){
			ChangeNode change = (ChangeNode)changes.get(i);
			if ( (mode & 2) != 0 && change.getSource() == source) return i;
			if ( (mode & 1) != 0 && change.getValue() == source) return i;
		}
		return -1;
	}


	
	public final List getChangeList() {
		if (changeList == null){
			int size = sourceList.size();
			// Capacity is twice the source size. Each initial item gets the same source object for
			// both constructor arguments.
			changeList = new ArrayList(size*2);
			for (int i=0; i < size; i++){
				ChangeModel.ChangeSource source = (ChangeModel.ChangeSource)sourceList.get(i);
				changeList.add(new ChangeItem(source, source));
			}
		}
		return changeList;
	}
	
	@Override
	public String toString(){
		// Output is " [list change", then each child's toString on its own tab-indented line, then
		// a closing bracket line.
		StringBuffer buf =  new StringBuffer();
		 buf.append(" [list change\n\t");
		
		ChangeNode[] changes = getChildren();
		for (int i=0; i < changes.length; i++){
			if (i != 0) buf.append("\n\t");
			buf.append(changes[i]);
		}
		buf.append("\n]");
		return buf.toString();
	}
	
	public ChangeNode replaceChange(ChangeModel.ChangeSource existing, ChangeModel.ChangeSource newValue){
		// A null existing is refused because, under identity comparison, it would match any item
		// whose source or value is null.
		if (existing == null) throw new IllegalArgumentException();
		List changes = getChangeList();
		// Scans from the front and changes only the first item matching existing by source or
		// value, unlike indexOfChange, which scans from the end.
		for (int i=0,  len = changes.size(); i < len; i++){
			ChangeItem change = (ChangeItem)changes.get(i);
			if ( change.getSource() == existing || change.getValue() == existing) {
				change.setSource(newValue);
				// An item left with neither value nor source is removed and null is returned, the
				// same result as when nothing matches.
				if (change.getValue() == null && change.getSource() == null){
					changes.remove(i);
					return null;
				} else {
					return change;
				}
			}
		}
		return null;
	}
}
