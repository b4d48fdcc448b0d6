/*
 * Generates the Java sources for a login and form layer around the specification's start type. It
 * writes EMUSystem, UserForm, UserManager, a generic UserSearcher and one searcher per declared
 * user type, plus UserGraphForm when MetaType reports the start type as a graph. All work happens
 * in the constructor, which appends text lines to an OutFile and calls emit before reusing the
 * variable for the next file. At run time, EMUSystem.main creates the data and a UserManager,
 * which opens forms and traverses the data with the searchers to resolve logins and drop stale
 * forms.
 */
package brinolin;

import brinolin.syntax.Specification;
import brinolin.syntax.UserType;
import brinolin.syntax.UserTypeList;

import java.io.File;
import java.io.IOException;

public class EMUInstanzEmitter {

  /**
   * Output directory derived from the package name by OutFile; each generated file name is
   * concatenated onto it with no separator added.
   */
  private String path;
  private String packageName;

  /**
   * The first production of the specification is taken as the start type, so the specification
   * needs at least one production. Every emitted class refers to that type through startIdent.
   */
  public EMUInstanzEmitter(Specification spec) {
    this.packageName = spec.getName();
    this.path = OutFile.getPathFromPackage(this.packageName);
    UserTypeList userTypes = spec.getUserTypes();
    String startIdent = spec.getProductions().elementAt(0).getName();
    //EMUSystem
    try {
      OutFile file = new OutFile(new File(path+"EMUSystem"+".java")) ;
      file.print("// Generator class: brinolin.EMUInstanzEmitter\n");
      // A package clause is written only for a non-null, non-empty name; otherwise the generated
      // file has none and falls into the default package.
      if ((this.packageName!= null) && (this.packageName.length()>0))
        file.print("package " + this.packageName + ";");

      file.print("import jaldano.*;");
      file.print("import jaldano.datamodel.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import java.awt.event.*;");
      file.print("public class EMUSystem {");
      // The generated EMUSystem keeps the single data root in a static field, exposed through
      // getData.
      file.print("  public static " + startIdent + " data;");
      // The graph editor field and accessor exist only for graph start types; the generated
      // UserManager assigns the field when it opens an administrator graph form.
      if (MetaType.isGraph(startIdent)) {
        file.print("  public static " + startIdent + "GraphEditor graphEditor;");
        file.print("  public static  " + startIdent + "GraphEditor getGraphEditor(){");
        file.print("    return graphEditor;");
        file.print("  }\n");
      }
      file.print("  public static  " + startIdent + " getData(){");
      file.print("    return data;");
      file.print("  }\n");
      file.print("  public static void main(String[] argv) {");
      file.print("    data = new " + startIdent + "();");
      // The generated main passes true as withGrace whenever at least one command-line argument is
      // given; UserManager uses that flag to decide whether to open an administrator graph form.
      file.print("    UserManager iUserManager = new UserManager(data,argv.length>=1);");
      // EMUDialog places every action dialog relative to GlobalOptions.toplevelFrame.
      file.print("    GlobalOptions.toplevelFrame = iUserManager;");
      file.print("    iUserManager.setVisible(true);");
      file.print("  }\n");
      file.print("}");
      file.emit();

      //UserForm
      file= new OutFile(new File(path+"UserForm"+".java"));
      file.print("// Generator class: brinolin.EMUInstanzEmitter\n");
      if ((this.packageName!= null) && (this.packageName.length()>0))
        file.print("package " + this.packageName + ";");
      file.print("import jaldano.*;");
      file.print("import jaldano.datamodel.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import java.awt.event.*;\n");
      // UserForm places the start type's data panel and a panel for the logged-in user's type in a
      // scroll pane, with the data panel's toolbar at the bottom and a logout button at the top.
      file.print("public class UserForm extends JFrame implements GeneralUserForm  {");
      file.print("  public void updatelayout() {}");
      file.print("  GeneralUserFormList userforms;");
      file.print("    private java.util.EventObject lastevent;");
      file.print("    private User user;");
      file.print("    private String userName;");
      file.print("    private " + startIdent + " data;");
      file.print("  protected ButtonBar jtoolbar;");
      file.print("  protected " + startIdent + "Panel dataPanel;");
      file.print("  protected TupelPanel userPanel;");


      // initRendering calls userUpdate before building the content, so user-specific panel state
      // is applied before the frame is packed and sized to its preferred size.
      file.print("  public void initRendering() {");
      file.print("    userUpdate();");
      file.print("        JPanel content = new JPanel();");
      file.print("        if (dataPanel!=null) content.add(dataPanel);");
      file.print("        if (userPanel!=null) content.add(userPanel);");
      file.print("        content.validate();");
      file.print("        JScrollPane jscrollpane =new JScrollPane(content);");
      file.print("        getContentPane().add(jscrollpane,BorderLayout.CENTER);");
      file.print("        getContentPane().add(jtoolbar,BorderLayout.SOUTH);");
      file.print("        getContentPane().add(new JButton(logOutAction),BorderLayout.NORTH);");
      file.print("        validate();");
      file.print("    pack();");
      file.print("    Dimension d = getPreferredSize();");
      file.print("    setSize(d.width,d.height);");
      file.print("    setVisible(true);");
      file.print("  }");
      file.print("  public User getUser() {");
      file.print("      return user;");
      file.print(" };");
      // Logging out disposes the frame and removes it from the shared form list, found by an
      // indexOf lookup.
      file.print("  protected Action logOutAction = new AbstractAction(\"abmelden\") {");
      file.print("     public void actionPerformed(ActionEvent evt) {");
      file.print("       dispose();");
      file.print("       userforms.removeElementAt(userforms.indexOf(UserForm.this));");
      file.print("     }");
      file.print(" };");
      file.print("  public UserForm(" + startIdent + " data,User user,GeneralUserFormList userforms) {");
      file.print("     super(\"Form: \"+user.getUserName());");
      file.print("   this.userforms=userforms;");
      file.print("     this.user=user;");
      file.print("   userName=user.getUserName();");
      file.print("     //nicht notwendig, weil eh alles ausgewertet wird: user.getViewListeners..");
      // The toolbar is detached from the data panel and kept separately, so initRendering can put
      // it in the SOUTH region instead of inside the scrolled content.
      file.print("     this.dataPanel=new " + startIdent + "Panel(data); ");
      file.print("     this.dataPanel.remove(dataPanel.jtoolbar);");
      file.print("     this.jtoolbar=dataPanel.jtoolbar;");

      // One instanceof test is emitted per declared user type. If several types match, the last
      // one in list order wins; if none matches, userPanel stays null and initRendering leaves it
      // out.
      for (int i=0;i<userTypes.size();i++) {
	UserType aktUserType = userTypes.elementAt(i);
	file.print("  if (user instanceof " + aktUserType.getClassName() + ")");
	file.print("    this.userPanel=new " + aktUserType.getClassName() + "Panel((" + aktUserType.getClassName() + ") user);");
      }
      // initRendering is the last step because it needs dataPanel, jtoolbar and userName to be set
      // already.
      file.print("     this.data=data; ");
      file.print("     initRendering();");
      file.print("  }");

      // The same event object can reach a form more than once, and a reference comparison with
      // lastevent turns a repeat into a no-op. Otherwise the frame is repacked, and the title is
      // refreshed if the user's name changed.
      file.print("  public void fireChangeEvent(java.util.EventObject ev) {");
      file.print("    if (ev==lastevent) return;");
      file.print("    lastevent=ev;");
      file.print("    pack();");
      file.print("    if (!userName.equals(user.getUserName())) {");
      file.print("      setTitle(\"Form: \"+user.getUserName());");
      file.print("      userName=user.getUserName();");
      file.print("    }");
      file.print("  }");

      file.print("  public void userUpdate() {");
      // Users named Administrator or admin skip the per-user panel updates, so their panels stay
      // as built.
      file.print("    if (userName.equals(\"Administrator\") || userName.equals(\"admin\") ) ");
      file.print("      return;");
      file.print("    dataPanel.userUpdate(user);");
        file.print("    userPanel.userUpdate(user);");
      file.print("  }");

      file.print("}");

      file.emit();

      //UserGraphForm
      if (MetaType.isGraph(startIdent)) {
        file= new OutFile(new File(path+"UserGraphForm"+".java"));
        file.print("// Generator class: brinolin.EMUInstanzEmitter - \n");
        if ((this.packageName!= null) && (this.packageName.length()>0))
          file.print("package " + this.packageName + ";");
        file.print("import jaldano.*;");
        file.print("import jaldano.datamodel.*;");
        file.print("import javax.swing.*;");
        file.print("import javax.swing.event.*;");
        file.print("import java.awt.*;");
        file.print("import java.awt.event.*;\n");
        file.print("public class UserGraphForm extends JFrame implements GeneralUserForm  {");
        file.print("  public void updatelayout() {}");
        file.print("  GeneralUserFormList userforms;");
        file.print("    private java.util.EventObject lastevent;");
        file.print("    private User user;");
        file.print("    private String userName;");
        file.print("    private " + startIdent + " data;");
        file.print("  protected JToolBar jtoolbar;");
        file.print("  protected " + startIdent + "GraphPanel dataPanel;");


        file.print("  public void initRendering() {");
        // The first cell gets both weights 1.0 so the graph panel absorbs resizing. The toolbar
        // row then gets weighty 0 and horizontal fill, so it keeps its height.
        file.print("    getContentPane().setLayout(new GridBagLayout());");
        file.print("    GridBagConstraints c = new GridBagConstraints();");
        file.print("    c.fill=GridBagConstraints.BOTH;");
        file.print("    c.weightx=1.0;");
        file.print("    c.weighty=1.0;");
        file.print("    userUpdate();");
        file.print("    jtoolbar.setFloatable(false);");
        file.print("    getContentPane().add(dataPanel,c);");
        file.print("    c.gridx=0; c.gridy=1; c.weighty=0.0; c.fill=GridBagConstraints.HORIZONTAL;");
        file.print("    getContentPane().add(jtoolbar,c);");
        file.print("        validate();");
        file.print("    pack();");
        file.print("    Dimension d = getPreferredSize();");
        file.print("    setSize(d.width,d.height);");
        file.print("    setVisible(true);");
        file.print("  }");
        file.print("  public User getUser() {");
        file.print("      return user;");
        file.print(" };");
        file.print("  public "+startIdent+ "GraphEditor getGraphEditor() {");
        file.print("      return dataPanel.getGraphEditor();");
        file.print(" };");
        file.print("  protected Action logOutAction = new AbstractAction(\"LogOut\") {");
        file.print("     public void actionPerformed(ActionEvent evt) {");
        file.print("       dispose();");
        file.print("       userforms.removeElementAt(userforms.indexOf(UserGraphForm.this));");
        file.print("     }");
        file.print(" };");
        file.print("  public UserGraphForm(" + startIdent + " data,User user,GeneralUserFormList userforms) {");
        file.print("     super(\"Grapheditor: \"+user.getUserName());");
        file.print("   this.userforms=userforms;");
        file.print("     jtoolbar=new JToolBar(JToolBar.HORIZONTAL);");
        file.print("     jtoolbar.add(logOutAction);");
        file.print("     this.user=user;");
        file.print("   userName=user.getUserName();");
        file.print("     //nicht notwendig, weil eh alles ausgewertet wird: user.getViewListeners..");
        file.print("     this.dataPanel=new " + startIdent + "GraphPanel(data); ");
        file.print("     this.data=data; ");
        file.print("     initRendering();");
        file.print("  }");

        file.print("  public void fireChangeEvent(java.util.EventObject ev) {");
        file.print("    if (ev==lastevent) return;");
        file.print("    lastevent=ev;");
        // A new change event forces the graph editor to repaint before the title check.
        file.print("getGraphEditor().requestRepaint();");
        file.print("    if (!userName.equals(user.getUserName())) {");
        file.print("      setTitle(\"Grapheditor: \"+user.getUserName());");
        file.print("      userName=user.getUserName();");
        file.print("    }");
        file.print("  }");

        // userUpdate is emitted with an empty body, so the call in initRendering has no effect for
        // graph forms.
        file.print("  public void userUpdate() {");
        file.print("    ");
        file.print("  }");

        file.print("}");
        file.emit();
      }

      //UserManager erzeugen!
      file= new OutFile(new File(path+"UserManager"+".java"));
      file.print("// Generator class: brinolin.EMUInstanzEmitter\n");
      if ((this.packageName!= null) && (this.packageName.length()>0))
        file.print("package " + this.packageName + ";");
      file.print("import jaldano.*;");
      file.print("import jaldano.datamodel.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import java.awt.event.*;");
      // UserManager is the login frame. Each user type has a radio button that swaps that type's
      // TupelPanel of login-argument fields into a VariantPanel, and the logOn button resolves the
      // entered values to a user.
      file.print("public class UserManager extends JFrame implements ViewListener,ActionListener  {");
      file.print("  public void updatelayout() {}");
      // The form list is static, so every form opened by any UserManager shares it.
      file.print("  public static GeneralUserFormList userforms = new GeneralUserFormList();");
      file.print("  VariantPanel variantPanel = new VariantPanel();");
      file.print("  JButton logOn = new JButton(\"anmelden\");");
      file.print("  private " + startIdent + " data ;");
      for (int i=0;i<userTypes.size();i++) {
	UserType aktUserType = userTypes.elementAt(i);
        file.print("  private JRadioButton " + aktUserType.getClassName() + "Button;");
        // Each user type gets a blank user instance. Its getters supply the objects shown in the
        // login-argument panels and are read again when logging in.
        file.print("  private " +SetNameVisitor.makeClassName(aktUserType.getClassName())+  " user" + aktUserType.getClassName()+ ";");
        file.print("  private TupelPanel "+aktUserType.getClassName()+"TupelPanel;");
        file.print("  private TupelPanel get"+aktUserType.getClassName()+"TupelPanel() {");
        file.print("    return "+aktUserType.getClassName()+"TupelPanel;");
        file.print("  }");
        for (int j=0;j<aktUserType.getLoginArgs().size();j++) {
          String arg= aktUserType.getLoginArgs().elementAt(j);
          file.print("  private JComponent "+aktUserType.getClassName() +"_"+arg+"Panel;");
        }
      }
      file.print("  public UserManager(" + startIdent + " data,boolean withGrace) {");
      file.print("     super(\"Login\");");
      file.print("    ButtonGroup buttonGroup = new ButtonGroup();");
      for (int i=0;i<userTypes.size();i++) {
	UserType aktUserType = userTypes.elementAt(i);
        file.print("    user" + aktUserType.getClassName()+ " = new " + SetNameVisitor.makeClassName(aktUserType.getClassName()) + "();");
        file.print("    " + aktUserType.getClassName()+"TupelPanel = new TupelPanel();");
        for (int j=0;j<aktUserType.getLoginArgs().size();j++) {
          String arg= aktUserType.getLoginArgs().elementAt(j);
          // The panel class name is the argument's component type with the first match of the
          // pattern datamodel. removed and Panel appended; for example, a type X in datamodel
          // gives XPanel, built from the blank user's getter for that argument.
          file.print("    JComponent " + aktUserType.getClassName() +"_" +arg+"Panel = new "+AllComponentsCollector.getComponentType(aktUserType.getClassName(),arg).replaceFirst("datamodel.","")+"Panel(user" + aktUserType.getClassName() + ".get" + SetNameVisitor.makeClassName(arg) +"());");
          file.print("    " +aktUserType.getClassName()+"TupelPanel.addItem(new JLabel(\""+arg+"\"),"+aktUserType.getClassName() +"_" +arg+"Panel);");
        }
        file.print("    " + aktUserType.getClassName() + "Button = new JRadioButton(\"" +  aktUserType.getClassName() +"\");");
        file.print("    buttonGroup.add(" + aktUserType.getClassName() + "Button);");
        file.print("    variantPanel.getRadioButtons().append("+aktUserType.getClassName()+"Button);");
        // Selecting a type's radio button swaps its TupelPanel into the alternative area and
        // resizes the frame to fit the new content.
        file.print("    "+aktUserType.getClassName()+"Button.addActionListener( new ActionListener() {");
        file.print("      public void actionPerformed(ActionEvent ev) {");
        file.print("        variantPanel.getAlternativePanel().removeAll();");
        file.print("        variantPanel.getAlternativePanel().add(get"+aktUserType.getClassName()+"TupelPanel());");
        file.print("        pack();");
        file.print("        Dimension d = getPreferredSize();");
        file.print("        setSize(d.width,d.height);");
        file.print("        ((JRadioButton) ev.getSource()).setSelected(true);");
        file.print("      }");
        file.print("    });");
      }
      // Each TupelPanel is laid out only after all its rows were added, and the VariantPanel is
      // laid out last, after all radio buttons were appended.
      for (int i=0;i<userTypes.size();i++) {
        UserType aktUserType = userTypes.elementAt(i);
        file.print("    "+aktUserType.getClassName()+"TupelPanel.formlayout();");
      }

      file.print("    variantPanel.formlayout();");

      file.print("    getContentPane().add(variantPanel,\"North\");");
      file.print("    getContentPane().add(logOn,\"South\");");
      file.print("    logOn.addActionListener(this);");
      file.print("      this.data=data; ");
      // An administrator UserForm is always opened at start. For a graph start type with withGrace
      // set, an administrator UserGraphForm also opens, and its editor is published through
      // EMUSystem.graphEditor.
      file.print("    userforms.append(new UserForm(data,new Administrator(),userforms));");
      if (MetaType.isGraph(startIdent))
      {
        file.print("      if (withGrace) {");
        file.print("      UserGraphForm f =new UserGraphForm(data,new Administrator(),userforms);");
        file.print("      userforms.append(f);");
        file.print("      EMUSystem.graphEditor = f.getGraphEditor();");
        file.print("  }");
      }
      file.print("    pack();");
      // Registering as a view listener of the data comes last, so later data changes reach
      // fireChangeEvent.
      file.print("    data.getViewListeners().append(this);");
      file.print("  }");

      // The login handler tests each type's radio button. For a selected one, it builds that
      // type's searcher from the blank user's login values in declaration order, traverses the
      // whole data tree, and keeps the last match and the match count.
      file.print("  public void actionPerformed(ActionEvent event) {");
      file.print("    User user=null;");
      file.print("    int doubleUser=0;");
      // In debug mode the generator itself prints the user type names to standard output; this
      // output is not part of the generated code.
      if (GlobalOptions.DEBUG) {
        for (int k=0;k<userTypes.size();k++) {
          System.out.println("user Types:"+(userTypes.elementAt(k)).getClassName());
        }

      }
      for (int k=0;k<userTypes.size(); k++) {
	UserType gaktUserType = userTypes.elementAt(k);
	file.print("    if ("+ gaktUserType.getClassName() + "Button.isSelected()) { ");
	file.print("    " + gaktUserType.getClassName() + "UserSearcher u = new  "+ gaktUserType.getClassName() + "UserSearcher(");
	 for (int j=0;j<gaktUserType.getLoginArgs().size();j++) {
          String arg = gaktUserType.getLoginArgs().elementAt(j);
          // The ternary puts a comma after each argument but the last, which closes the
          // constructor call with ");".
          file.print("           user" + SetNameVisitor.makeClassName(gaktUserType.getClassName())+".get" + SetNameVisitor.makeClassName(arg) +((j<gaktUserType.getLoginArgs().size()-1)?"()," : "());" ));
        }
	 file.print("    data.traverseTopDown(u);");
	 file.print("    user=u.user;");
	 file.print("    doubleUser=u.doubleUser;");
	 file.print("    }");
      }

      file.print("    if (user==null) {");
      file.print("        JOptionPane.showMessageDialog(this,");
      file.print("                                      \"sorry, no such user found \",");
      file.print("                                      \"Message\",");
      file.print("                                      javax.swing.JOptionPane.INFORMATION_MESSAGE);");
      file.print("      return;");

      file.print("      }");

      // A count above one means several users share the same login values, and no form is opened.
      // With exactly one match, a UserForm opens and a change event is fired on the data.
      file.print("    if (doubleUser>1) {");
      file.print("        JOptionPane.showMessageDialog(this,");
      file.print("                                      \"sorry, multiple user name, please call Administrator\",");
      file.print("                                      \"Message\",");
      file.print("                                      javax.swing.JOptionPane.INFORMATION_MESSAGE);");

      file.print("      return;");
      file.print("      }");
      file.print("    userforms.append(new UserForm(data,user,userforms));");
      file.print("    data.fireChangeEvent(new java.util.EventObject(this));");
      file.print("  }");
      // fireChangeEvent drops every non-admin form whose user object is no longer found in the
      // data tree. It decrements i after each removal so the element shifted into that slot is not
      // skipped, then calls userUpdate on all remaining forms.
      file.print("  public void fireChangeEvent(java.util.EventObject ev) {");
      file.print("    for (int i=0;i<userforms.size();i++) {");
      file.print("        if (!userforms.elementAt(i).getUser().getUserName().equals(\"admin\")) {");
      file.print("        UserSearcher u = new UserSearcher(userforms.elementAt(i).getUser());");
      file.print("        data.traverseTopDown(u);");
      file.print("        if (!u.found) {");
      file.print("          userforms.elementAt(i).dispose();");
      file.print("          userforms.removeElementAt(i--);");
      file.print("        }");
      file.print("      }");
      file.print("    }");
      file.print("    for (int i=0;i<userforms.size();i++) ");
      file.print("      userforms.elementAt(i).userUpdate();");
      file.print("  }");
      file.print("}");
      file.emit();

      // One searcher class is generated per user type. Its fields and constructor parameters
      // mirror the login arguments, using each argument's component type and selector name.
      for (int i=0;i<userTypes.size();i++) {
	UserType aktUserType = userTypes.elementAt(i);
	file= new OutFile(new File(path+aktUserType.getClassName()+"UserSearcher"+".java"));
	if ((this.packageName!= null) && (this.packageName.length()>0))
	  file.print("package " + this.packageName + ";");

	file.print("import jaldano.*;");
	file.print("import jaldano.datamodel.*;");
	file.print("import javax.swing.*;");
	file.print("import javax.swing.event.*;");
	file.print("import java.awt.*;");
	file.print("import java.awt.event.*;");
	file.print("public class " + aktUserType.getClassName()+"UserSearcher" + " extends VisitorAdaptor" +" {");
	for (int j=0;j<aktUserType.getLoginArgs().size();j++) {
          String arg = aktUserType.getLoginArgs().elementAt(j);
	  file.print("  public "+AllComponentsCollector.getComponentType(aktUserType.getClassName(),arg) +" " +SetNameVisitor.makeSelector(arg)+";");
        }
	file.print("  public User user; ");
	file.print("  public int doubleUser; ");
	//Konstruktor
	file.print("  public "+ aktUserType.getClassName()+"UserSearcher" +"(");
	for (int j=0;j<aktUserType.getLoginArgs().size();j++) {
          String arg = aktUserType.getLoginArgs().elementAt(j);
	  // This follows the same comma rule as the call site: the last parameter closes the parameter
	  // list and opens the constructor body.
	  file.print("           "+AllComponentsCollector.getComponentType(aktUserType.getClassName(),arg) +" " +SetNameVisitor.makeSelector(arg) +(j<aktUserType.getLoginArgs().size()-1 ? "," :"){") );
        }

	for (int j=0;j<aktUserType.getLoginArgs().size();j++) {
          String arg = aktUserType.getLoginArgs().elementAt(j);
	  file.print("    this." +SetNameVisitor.makeSelector(arg) +" = "+SetNameVisitor.makeSelector(arg) +";" );
        }
        file.print("    doubleUser=0; ");
	file.print("  }");


	// visit returns at the first login argument whose value is not equal to the searched one. A
	// node matching all arguments becomes user and increments doubleUser, so with no login
	// arguments every node of the type matches.
	file.print("  public void visit(" + userTypes.elementAt(i).getClassName() + " n) {");
	for (int j=0;j<aktUserType.getLoginArgs().size();j++) {
          String arg = aktUserType.getLoginArgs().elementAt(j);
	  file.print("    if (!n.get" + SetNameVisitor.makeClassName(arg)+"()" + ".equals("+ SetNameVisitor.makeSelector(arg) +"))"+" return;");
        }
	file.print("    user = n;");
	file.print("    doubleUser++;");
	file.print("  }\n");
	file.print("}");
	file.emit();
      }

      // The generic UserSearcher tests identity, not equality: found becomes true only when that
      // exact user object is a node of the data tree. It has one visit overload per user type.
      file= new OutFile(new File(path+"UserSearcher"+".java"));
      file.print("// Generator class: brinolin.EMUInstanzEmitter\n");
      if ((this.packageName!= null) && (this.packageName.length()>0))
        file.print("package " + this.packageName + ";");
      file.print("import jaldano.*;");
      file.print("import jaldano.datamodel.*;");
      file.print("import javax.swing.*;");
      file.print("import javax.swing.event.*;");
      file.print("import java.awt.*;");
      file.print("import java.awt.event.*;");
      file.print("public class UserSearcher extends VisitorAdaptor {");
      file.print("  public User user; ");
      file.print("  public boolean found; ");
      file.print("  public UserSearcher(User user) {");
      file.print("    this.user=user; ");
      file.print("    found=false; ");
      file.print("  }");
      for (int i=0;i<userTypes.size();i++) {
	file.print("  public void visit(" + userTypes.elementAt(i).getClassName() + " n) {");
	file.print("    if (user==n)");
	file.print("      found=true;");
	file.print("  }\n");
      }
      file.print("}");
      file.emit();
    }
    catch (IOException e) {
      // Any write failure prints the stack trace and ends the JVM with status 1.
      System.err.println("Error writing EMUInstanz/UserManager");
      e.printStackTrace();
      System.exit(1);
    }
  }
}
