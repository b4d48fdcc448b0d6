package jaldano;

/**
 * This Interface contains a simple Set of Methods shared by user dialogs
 */
public interface GeneralUserForm extends ViewListener{
	
	/**
	 * Each user dialog defines what an update does; no shared behavior is fixed here.
	 */
	public void userUpdate();
	
	/**
	 * @return Returns the User object from the connected dialog
	 */
	public User getUser();
	
	/**
	 * Gives access to the Dialogs dispose Method
	 */
	public void dispose();
}
