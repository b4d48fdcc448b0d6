/*
 * Empty panel that only keeps a PostRepository; user and editable updates do nothing, as it has no
 * attributes.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class PostRepositoryPanel extends JPanel {
	private PostRepository d;
	public PostRepositoryPanel(PostRepository d) {
		this.d = d;
	}
	public void userUpdate(User user) {
	}
	public void setEditable(boolean b) {
	}
}
