/*
 * Holds a point's x and y together with the index of the paragraph it belongs to. The fields are
 * public and also have getters and setters.
 */
package com.sky.novel.pojo;

public class Position {

    public int paraGraphaIndex;

    public int x;

    public int y;


    /**
     * Arguments come in the order x, y, paragraph index, which differs from the order the fields
     * are declared in.
     */
    public Position(int x, int y, int paraGraphaIndex) {
        this.x = x;
        this.y = y;
        this.paraGraphaIndex=paraGraphaIndex;
    }

    public int getParaGraphaIndex() {
        return paraGraphaIndex;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setParaGraphaIndex(int paraGraphaIndex) {
        this.paraGraphaIndex = paraGraphaIndex;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
