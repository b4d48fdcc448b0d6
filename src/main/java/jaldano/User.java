/*
 * Exposes the name of a user through one getter.
 */
package jaldano;

public interface User {
	public String getUserName();
}
