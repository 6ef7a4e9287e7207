/*
 * Mutable holder for one wheel entry's values: a label, a float weight, column and row indices, a
 * line count, an item index, a line height and an offset. Every field is public and also has a
 * plain setter. There is no validation, so any value, including a null label or a negative index,
 * is stored exactly as given.
 */
package app.model2;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class WheelSettings {

    public String label;

    public float weight;

    public int columnIndex;

    public int rowIndex;

    // lineCount and itemIndex have setters but no getters, so read them through the public fields.
    public int lineCount;

    public int itemIndex;

    public int lineHeight;


    public int offset;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLineHeight() {
        return lineHeight;
    }
}
