/*
 * Declares an empty abstract servlet base that extends the standard HttpServlet class.
 */
package servlet;

import javax.servlet.http.HttpServlet;

public abstract class BaseServlet extends HttpServlet {}
