/*
 * User implementation whose user name is always the fixed string admin.
 */
package jaldano;

public class Administrator implements User {

	public String getUserName() {
		return "admin";
	}

}
