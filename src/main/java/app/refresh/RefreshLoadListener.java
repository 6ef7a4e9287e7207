/*
 * Joins the refresh and load-more callbacks so one object can handle both.
 */
package app.refresh;

public interface RefreshLoadListener extends RefreshListener, LoadMoreListener {
}
