/*
 * Common abstract parent of the repository singletons in this package.
 */
package app.database;

public abstract class BaseRepository {
}
