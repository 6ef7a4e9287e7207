/*
 * Abstract node of a change tree, exposing a value, flag bits, child nodes, a container test and a
 * source object.
 */
package editor.listchange;

public abstract class ChangeNode {
	
	public abstract Object getValue();
	
	public abstract int getFlags();
	
	public abstract ChangeNode[] getChildren();
	
	public abstract boolean isContainer();
	
	public abstract Object getSource();
	
	
}
