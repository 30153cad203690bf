/*
 * Holds one public static string that any code may read or replace.
 */
package app.lock.support;

public class SharedState {
	public static String sharedText = "";
}
