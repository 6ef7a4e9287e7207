/*
 * Mutable holder of layout settings: start position, spacing, text wrapping, width fitting, size
 * limits, centring and visibility, all set by one of two constructors.
 */
package pelraDex;

public class LayoutOptions {
	
	public int startX;
	
	public int startY;

	public int spacing;
	
	public boolean wrapText;
	
	public boolean fitWidth;
	
	public int maxWidth;

	public int maxHeight;
	
	public boolean centered;

	public boolean visible;
	
	/**
	 * The caller does not choose visibility here, and it is set to true, so options built this way
	 * start visible.
	 */
	public LayoutOptions(int startX, int startY, int spacing,
			boolean wrapText, boolean fitWidth, int maxWidth, int maxHeight,
			boolean centered) {
		this.startX = startX;
		this.startY = startY;
		this.spacing = spacing;
		this.wrapText = wrapText;
		this.fitWidth = fitWidth;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.centered = centered;
		this.visible = true;
	}
	
	/**
	 * Same as the other constructor, except that the caller also chooses visibility.
	 */
	public LayoutOptions(int startX, int startY, int spacing,
			boolean wrapText, boolean fitWidth, int maxWidth, int maxHeight,
			boolean centered, boolean visible) {
		this.startX = startX;
		this.startY = startY;
		this.spacing = spacing;
		this.wrapText = wrapText;
		this.fitWidth = fitWidth;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.centered = centered;
		this.visible = visible;
	}

}
