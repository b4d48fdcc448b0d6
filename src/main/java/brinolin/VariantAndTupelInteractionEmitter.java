/*
 * Walks a parsed grammar specification as a visitor and writes Java source files for a data model.
 * It writes a variant class for a grammar production with several alternatives, a tuple class for
 * each alternative it reaches, and a minimal type plus panel class for alternatives that are
 * neither nonterminals nor known terminals. visit(Specification) must run first, because it sets
 * the package, output path, class list and nonterminal list that every later visit reads. Each
 * class is built in an OutFile whose named sections are filled in whatever order the code reaches
 * them and then written by emit(). User fragments held by the constructor's collectors are looked
 * up by class name and copied into those sections.
 */
package brinolin;

import brinolin.syntax.ActionDef;
import brinolin.syntax.ActionOp;
import brinolin.syntax.ActionResult;
import brinolin.syntax.ActionRule;
import brinolin.syntax.Alternative;
import brinolin.syntax.AlternativeList;
import brinolin.syntax.Argument;
import brinolin.syntax.AttribDecl;
import brinolin.syntax.AttribDeclList;
import brinolin.syntax.FromXML;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ImplementStatement;
import brinolin.syntax.Item;
import brinolin.syntax.ItemList;
import brinolin.syntax.LineList;
import brinolin.syntax.ListItem;
import brinolin.syntax.Method;
import brinolin.syntax.PredicateDef;
import brinolin.syntax.Production;
import brinolin.syntax.ProductionList;
import brinolin.syntax.RecordItem;
import brinolin.syntax.RefProduction;
import brinolin.syntax.RefProductionList;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;
import brinolin.syntax.SyntaxNode;
import brinolin.syntax.ToXML;
import brinolin.syntax.Transition;
import brinolin.syntax.TransitionList;
import brinolin.syntax.Update;
import brinolin.syntax.VisitorAdaptor;
import brinolin.syntax.WorkflowDef;

import java.io.File;
import java.io.IOException;

/**
 * Visitor state for one generation run. The mVariant and mTupel fields describe the class
 * currently being written and are overwritten by each visit, so the private print helpers below
 * only make sense while visit(GrammarProduction) or visit(Alternative) is running for that class.
 */
public class VariantAndTupelInteractionEmitter extends VisitorAdaptor {
	/**
	 * Directory prefix taken from the package name in visit(Specification); file names are formed
	 * as mPath + class name + ".java" with no separator added here, so the prefix itself must end
	 * where a file name can follow.
	 */
	private String mPath;
	private String mPackageName;
	/**
	 * The specification's class list, shared across all visits: a name is appended before its file
	 * is written, and visit(GrammarProduction) and visit(Alternative) check it to skip or reject a
	 * name already generated.
	 */
	private StringList mGeneratedClasses;
	/**
	 * Nonterminal names of the specification; membership decides whether generated code sets
	 * parents, registers listeners and joins visitor traversal for a field.
	 */
	private StringList mNonTerminals;
	/**
	 * Name of the production whose variant class is being built; also read by visit(Alternative),
	 * so it still holds the last production visited at that point.
	 */
	private String mVariantName;
	/**
	 * Name of the alternative whose tuple class is being built; every helper that writes to
	 * mTupelOutputFile keys its collector lookups on this value.
	 */
	private String mTupelName;
	/**
	 * Target of the variant class currently being written; replaced on each variant, so helpers
	 * that print to it must run inside the same visit(GrammarProduction) call.
	 */
	private OutFile mVariantOutputFile;
	/**
	 * Target of the tuple class currently being written; replaced at the start of each
	 * visit(Alternative).
	 */
	private OutFile mTupelOutputFile;
	private AttributeCollector attributes;
	private MethodCollector methods;
	private ImplementsCollector implementStatementsCollector;
	private ToXMLCollector toxmls;
	private FromXMLCollector fromxmls;
	/**
	 * Every reference production of the grammar; drives the candidate getters and scope selectors
	 * in both class kinds and the ID handling through isReferencedType.
	 */
	private RefProductionList allReferences;
	private PredicateCollector predicateCollector;
	private ActionCollector actionCollector;
	/**
	 * Kept so visit(Alternative) can find the first production (the start production) and
	 * printSubStandard can read the declared user types.
	 */
	private Specification spec;
	/**
	 * <p>
	 * Erstellt die Funktion die Überprüft ob bei Aufruf der Methode der
	 * vorgegeben Typ als referenzierter Typ vorliegt
	 * </p>
	 * 
	 * @param tupelType
	 *        Tupeltyp welcher als Referenziert geprüft wird
	 * @return <code>true</code> wenn der Tupeltyp vorhanden ist bzw. falsch.
	 */
	private boolean isReferencedType(String tupelType) {
		// Linear scan comparing each reference's referenced type with equals; the first match
		// prints a trace line to standard output and returns, so a type listed by several
		// references is reported once. With an empty reference list the result is false.
		for (int i = 0; i < allReferences.size(); i++) {
			RefProduction refProd = allReferences.elementAt(i);

			if (refProd.getRefType().equals(tupelType)) {
				System.out.println("Referenzierter Typ: " + tupelType
						+ "refProdType:" + refProd.getType());
				return true;
			}
		}
		return false;
	}

	/**
	 * Only stores the collectors; nothing is checked for null here, and the output path, package
	 * and class lists stay unset until visit(Specification) runs.
	 */
	public VariantAndTupelInteractionEmitter(
			AttributeCollector attributeCollector,
			MethodCollector methodCollector,
			ImplementsCollector implementsCollector, ToXMLCollector toxmls,
			FromXMLCollector fromxmls, RefProductionList allReferences,
			PredicateCollector predicateCollector,
			ActionCollector actionCollector) {
		attributes = attributeCollector;
		methods = methodCollector;
		this.implementStatementsCollector = implementsCollector;
		this.toxmls = toxmls;
		this.fromxmls = fromxmls;
		this.allReferences = allReferences;
		this.predicateCollector = predicateCollector;
		this.actionCollector = actionCollector;
	}

	/**
	 * Reads package, output path, class list and nonterminals from the root before descending,
	 * because every production and alternative visit below relies on them.
	 */
	@Override
	public void visit(Specification spec) {
		mPackageName = spec.getName();
		mPath = OutFile.getPathFromPackage(mPackageName);
		mGeneratedClasses = spec.getClasses();
		mNonTerminals = spec.getNonTerminals();
		this.spec = spec;
		// Children are visited only after the fields above are set; calling a production or
		// alternative visit without this step leaves mPath and mGeneratedClasses null.
		spec.childrenAccept(this);
	}

	/**
	 * The list visits below only descend into their elements, so a traversal started at the
	 * specification reaches each production and, through it, each alternative.
	 */
	@Override
	public void visit(AttribDeclList list) {
		list.childrenAccept(this);
	}

	@Override
	public void visit(ProductionList list) {
		list.childrenAccept(this);
	}

	@Override
	public void visit(AlternativeList list) {
		list.childrenAccept(this);
	}

	/**
	 * Prefixes "CONST_" to the upper-cased name, e.g. "Circle" gives "CONST_CIRCLE". Callers pass
	 * either the raw alternative name or SetNameVisitor.makeClassName of it, so declaration and
	 * use match only when both upper-case to the same text; toUpperCase uses the default locale.
	 */
	public static String getVarianteConstanteJavaName(String varTypeName) {
		return "CONST_" + varTypeName.toUpperCase();
	}

	/**
	 * Generates base classes.
	 */
	@Override
	public void visit(GrammarProduction production) {
		mVariantName = production.getName();

		// A production whose name was already generated is skipped without any message, unlike
		// visit(Alternative), which stops the run on a duplicate.
		if (mGeneratedClasses.contains(mVariantName)) {
			return;
		}

		try {
			/*
			 * kein Alternativengruppe? dann evt. A = a | b | c set name der
			 * kompletten Variante auf name der einzigen Alternative abläuft nur
			 * einmal
			 */
			if (!production.getHasAlternatives()
					&& (production.getAlternatives().elementAt(0) != null)) {
				// The only alternative takes the production's name, so the tuple class written for
				// it by visit(Alternative) is stored under the production name, e.g. a production
				// Address with one alternative yields a tuple class Address.java.
				production.getAlternatives().elementAt(0).setName(mVariantName);

				// A production consisting of one list item gets no class at all; its list type is
				// expected to be generated elsewhere.
				if ((production.getAlternatives().elementAt(0).getItems()
						.size() == 1)
						&& (production.getAlternatives().elementAt(0).getItems()
								.elementAt(0) instanceof ListItem)) {
					// a single list item gets no class of its own
					return;
				} else {
					// Descending here reaches visit(Alternative) for the renamed alternative,
					// which then writes the class; no variant file is opened on this path.
					production.childrenAccept(this);
					return;
				}
			}

			// The name is recorded before writing, so a later production or alternative with the
			// same name is caught by the checks in the two visit methods.
			mGeneratedClasses.append(mVariantName);
			mVariantOutputFile = new OutFile(new File(mPath + mVariantName
					+ ".java"));
			// All section names printed to below must be registered by makeSections first.
			makeSections(mVariantOutputFile);

			// Builds the extra interface list from the user's implement statement: a leading
			// comma, then each line followed by " // " and its source line number and a newline;
			// with no statement the buffer stays empty and the class only implements
			// ReferenceManager.
			StringBuffer impStatLines = new StringBuffer();
			{
				ImplementStatement iStat = implementStatementsCollector
						.getImplementStatement(mVariantName);
				if (iStat != null) {
					LineList lines = iStat.getLines();
					impStatLines.append(',');
					for (int i = 0; i < lines.size(); i++) {
						impStatLines.append(lines.elementAt(i).getText());
						// Padding counts the whole buffer, so only the first line is padded to
						// column 73; later lines start past that length and get the " // " marker
						// directly.
						while (impStatLines.length() < 73)
							impStatLines.append(' ');
						impStatLines.append(" // ");
						impStatLines.append(lines.elementAt(i).getLine());
						impStatLines.append('\n');
					}
				}
			}

			String extending = " extends jaldano.datamodel.VariantInteractionData implements ReferenceManager"
					+ impStatLines.toString();

			// Writes the package and class header into the "decl" section, using the extends text
			// built above.
			printBaseStandard(extending);

			// computeChangeEvent is opened here but closed only at the end of the reference and
			// update code, in the "compChEvAfterUserCode" section, so its body can collect lines
			// from several places.
			mVariantOutputFile.print("compChEv",
					"  public void computeChangeEvent(java.util.EventObject e) {");

			mVariantOutputFile.print("compChEv", "    update(true);");
			// setActType(int) is opened here, gets one dispatch line per alternative in the loop
			// below and is closed after it.
			mVariantOutputFile.print("setActType",
					"  public void setActType(int index) {");
			// When the predicate collector reports a user-defined isDef for this variant, every
			// generated isDef line below is suppressed so the user's version is the only one.
			boolean isDefOverwritten = predicateCollector
					.isDefOverwritten(mVariantName);
			if (!isDefOverwritten) {
				mVariantOutputFile
						.print("isDef", "\n  public boolean isDef() {");
			}
			// The generated global selector joins the parent's global selector and this object's
			// local selector with a dot, e.g. a parent path "root.shape" and local "circle" give
			// "root.shape.circle"; without a parent only the local selector is returned.
			mVariantOutputFile
					.print("idents",
							"    public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {");
			mVariantOutputFile
					.print("idents",
							"        return (getParent()!=null?(getParent().getMyGlobalSelector(this)+\".\"):\"\") +getMySelector(d);");
			mVariantOutputFile.print("idents", "    }");
			// The generated getMySelector compares d by identity with each alternative field and
			// returns that field's selector, or "" when d is none of them.
			mVariantOutputFile
					.print("idents",
							"  public String getMySelector(jaldano.datamodel.InteractionData d) {");
			// For alternatives Circle and Square this emits two identity checks in getMySelector
			// and two dispatch lines, e.g. an index equal to CONST_CIRCLE calls
			// setActTypeCircle().
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = SetNameVisitor.makeClassName(alternative
						.getName());
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());
				mVariantOutputFile.print("idents", "  if (" + selname
						+ "==d) return \"" + selname + "\";");
				mVariantOutputFile.print("setActType", "    if (index=="
						+ mVariantName + "."
						+ getVarianteConstanteJavaName(clname)
						+ ") setActType" + clname + "();");

			}
			// The generated method stores the index after the dispatch, so an index matching no
			// constant, such as 0, still becomes the active type.
			mVariantOutputFile.print("setActType", "      acttype=index;");
			mVariantOutputFile.print("setActType", "  }");
			mVariantOutputFile.print("idents", "    return \"\";");
			mVariantOutputFile.print("idents", "  }");
			// One getter per alternative returning its field, which is null until that alternative
			// has been selected once.
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = SetNameVisitor.makeClassName(alternative
						.getName());
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());

				// Methods to access alternative selections
				mVariantOutputFile
						.print("methods", "  public " + clname + " get" + clname
								+ "() {" + "\n" + "    return " + selname
								+ ";\n" + "  }");

			}
			// Each reference production gets a candidates getter here; the variant owns the
			// candidate list and searcher only when it is listed among the reference's scopes,
			// otherwise the getter asks the parent.
			for (int i = 0; i < allReferences.size(); i++) {
				RefProduction refProd = allReferences.elementAt(i);
				// getter for the candidates of the reference
				String candName = refProd.getType() + "Candidates";

				mVariantOutputFile.print("methods", "  public " + candName
						+ " get" + candName + "() {");
				// The scope selector method opened here is closed at the end of this loop body
				// under the same option, so both prints must stay guarded alike.
				if (!GlobalOptions.GEN_FORM_ONLY)
					mVariantOutputFile
							.print("idents",
									"  public String getMyScope"
											+ refProd.getType()
											+ "Selector(jaldano.datamodel.InteractionData d,grace.model.Edge e) {");
				// Is IDT the enclosing IDT of the reference?
				if (refProd.getScopes().contains(mVariantName)) {
					// In the owning class the candidate list and searcher are fields created in
					// the constructor, and computeChangeEvent clears the list, resets its multiple
					// flag and refills it by a top-down traversal with the searcher.
					mVariantOutputFile.print("members", "  private " + candName
							+ " i" + candName + "= new " + candName + "()" + ";");
					mVariantOutputFile.print("conbody", "    i" + candName
							+ ".setParent(this);");
					mVariantOutputFile.print("members", "  private "
							+ refProd.getType() + "Searcher i"
							+ refProd.getType() + "Searcher;");
					mVariantOutputFile.print("conbody", "    i"
							+ refProd.getType() + "Searcher= new "
							+ refProd.getType() + "Searcher(i" + candName
							+ ");");
					mVariantOutputFile.print("compChEv", "    i" + candName
							+ ".clear();");
					mVariantOutputFile.print("compChEv", "    i" + candName
							+ ".multiple=false;");
					mVariantOutputFile.print("compChEv", "    traverseTopDown(i"
							+ refProd.getType() + "Searcher);");

					mVariantOutputFile.print("methods", "    return i"
							+ candName + ";");
					if (!GlobalOptions.GEN_FORM_ONLY)
						mVariantOutputFile.print("idents",
								"    return getMySelector(d);");
					// An owning variant counts as undefined while its candidate list is flagged as
					// multiple.
					if (!isDefOverwritten)
						mVariantOutputFile.print("isDef", "    if (i" + candName
								+ ".multiple) return false;");
				} else {

					// A non-owning variant forwards the candidates request up the parent chain, so
					// the generated code needs an owning ancestor above it.
					mVariantOutputFile.print("methods",
							"    return getParent().get" + candName + "();");
					if (!GlobalOptions.GEN_FORM_ONLY) {
						mVariantOutputFile.print("idents",
								"    if (e.getSource()==getNodeAdapter() || getParent()==null) ");
						mVariantOutputFile.print("idents",
								"    if (getParent()==null) ");
						mVariantOutputFile.print("idents",
								"      return getMySelector(d);");
						mVariantOutputFile
								.print("idents",
										"    return getParent().getMyScope"
												+ refProd.getType()
												+ "Selector(this,e)+\".\"+getMySelector(d);");
					}
				}

				mVariantOutputFile.print("methods", "  }");
				if (!GlobalOptions.GEN_FORM_ONLY)
					mVariantOutputFile.print("idents", "  }");
			}

			// User update code for this variant is copied line by line into computeChangeEvent,
			// each line indented by two spaces, padded to column 73 and followed by " // " with
			// its source line number.
			Update update = UpdateCollector.getUpdate(mVariantName);
			if (update != null) {
				LineList lines = update.getLines();
				for (int i = 0; i < lines.size(); i++) {
					StringBuffer line = new StringBuffer("  ");
					line.append(lines.elementAt(i).getText());
					while (line.length() < 73)
						line.append(' ');
					line.append(" // ");
					line.append(lines.elementAt(i).getLine());
					mVariantOutputFile.print("compChEv", line.toString());
				}
			}
			// Closes computeChangeEvent after all reference handling and user update code have
			// been written to "compChEv".
			mVariantOutputFile.print("compChEvAfterUserCode", "  }");

			// Each alternative gets a private field and an isDef case, so the generated isDef
			// answers with the active alternative's own isDef.
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = SetNameVisitor.makeClassName(alternative
						.getName());
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());

				// Private variables
				mVariantOutputFile.print("members", "  private " + clname + " "
						+ selname + ";");
				if (!isDefOverwritten)
					mVariantOutputFile.print("isDef", "    if (getActType()=="
							+ mVariantName
							+ "."
							+ getVarianteConstanteJavaName(clname)
							+ ") return " + selname + ".isDef();");
			}
			// Closes isDef with false, which is the answer when no alternative is active.
			if (!isDefOverwritten)
				mVariantOutputFile.print("isDef", "    return false;\n  }\n");
			mVariantOutputFile.print("members",
					"  public static final int NOTCONCRET = 0;");

			// print public final int-constants
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = alternative.getName();
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());

				// Constants are numbered from 1 in declaration order, with 0 kept for NOTCONCRET,
				// e.g. alternatives [Circle, Square] give CONST_CIRCLE = 1 and CONST_SQUARE = 2;
				// reordering the alternatives changes these numbers.
				mVariantOutputFile
						.print("members", "  public static final int "
								+ getVarianteConstanteJavaName(clname) + " = "
								+ (i + 1) + ";");
			}
			// A new variant starts with no active alternative.
			mVariantOutputFile
					.print("members", "  private int acttype = NOTCONCRET;");

			// The node adapter field and its creation in the constructor exist only when graph
			// code is generated; getGraphAdapter always returns null for variants.
			if (!GlobalOptions.GEN_FORM_ONLY) {
				mVariantOutputFile.print("methods",
						"  public NodeAdapter getNodeAdapter() {");
				mVariantOutputFile.print("methods", "    return nodeAdapter;");
				mVariantOutputFile.print("methods", "  }");
				mVariantOutputFile
						.print("methods",
								"public jaldano.GraphAdapter getGraphAdapter() {return null;}");
				mVariantOutputFile.print("members",
						"    protected NodeAdapter  nodeAdapter;");
				mVariantOutputFile.print("conbody", "    nodeAdapter = new "
						+ mVariantName + "Node(this);");
			}
			// The constructor is opened here in "condecl"; its body collects lines in "conbody"
			// and is closed by printBaseEnd.
			mVariantOutputFile.print("condecl", "  public " + mVariantName
					+ " () {");
			// Each alternative gets a lazy selector setActTypeX(), a replacing setter
			// setActTypeX(value), and set/is helpers.
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = alternative.getName();
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());

				// The generated no-argument form creates the alternative on first use, registers
				// this variant as its data listener, sets its parent for nonterminals and fires a
				// change event only when the type changed, so calling it twice fires once.
				mVariantOutputFile.print("methods", "  public void setActType"
						+ clname + "() {\n" + "    boolean change=false;\n"
						+ "    if (acttype !="
						+ getVarianteConstanteJavaName(clname) + ")\n"
						+ "       change=true;\n" + "    acttype = "
						+ getVarianteConstanteJavaName(clname) + ";\n"
						+ "    if (" + selname + "==null) {\n" + "      "
						+ selname + " = new " + clname + "();\n" + "      "
						+ selname
						+ ".getDataListeners().append(this);\n" + "    }\n"
						+ ((mNonTerminals.contains(clname) ? new String("      "
								+ selname + ".setParent(this);\n") : ""))
						+ "    if (change)\n"
						+ "       fireChangeEvent(new java.util.EventObject(this));\n"
						+ "  }\n");
				// The generated replacing form stores the given object, removes this variant from
				// that object's listeners if present and records the selection in the variant
				// metadata; it fires no change event.
				mVariantOutputFile.print("methods", "  public void setActType"
						+ clname + "(" + clname + " " + selname
						+ ") {\n" + "    acttype = "
						+ getVarianteConstanteJavaName(clname) + ";\n" + "    if ("
						+ selname + ".getDataListeners().contains(this))\n"
						+ "      " + selname + ".getDataListeners().remove(this);\n"
						+ "    this." + selname + " = " + selname + ";\n"
						+ ((mNonTerminals.contains(clname) ? new String("    "
								+ selname + ".setParent(this);\n") : ""))
						+ "    getVariantMetaDataInfo().setActualSelection(acttype);"
						+ "  }\n");
				mVariantOutputFile.print("methods", "  public void set"
						+ clname + "() {\n" + "    setActType" + clname
						+ "();\n" + "  }\n\n" + "  public boolean is"
						+ clname + "() {\n" + "    return acttype=="
						+ getVarianteConstanteJavaName(clname) + ";\n" + "  }\n\n");

			}
			mVariantOutputFile
					.print("methods",
							"  public int getActType() {\n    return acttype;\n  }\n");

			// The generated hasUser asks only the active alternative and returns false when none
			// is active.
			mVariantOutputFile
					.print("methods",
							"  public boolean hasUser(jaldano.User user) {");
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = alternative.getName();
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());
				mVariantOutputFile
						.print("methods",
								"    if (getActType()==" + mVariantName + "."
										+ getVarianteConstanteJavaName(clname)
										+ ")");
				mVariantOutputFile.print("methods", "      return " + selname
						+ ".hasUser(user);");

			}
			mVariantOutputFile.print("methods", "  return false;");
			mVariantOutputFile.print("methods", " }\n");

			// new element as a copy of this one
			mVariantOutputFile.print("methods", "  public " + mVariantName
					+ " getCopy() {");
			// The generated getCopy copies only the active alternative, installs the copy through
			// the replacing setter and then registers the new item as the copy's listener.
			mVariantOutputFile.print("methods", "    " + mVariantName
					+ " item = new " + mVariantName + "();");
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = alternative.getName();
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());
				mVariantOutputFile
						.print("methods",
								"    if (getActType()==" + mVariantName + "."
										+ getVarianteConstanteJavaName(clname)
										+ ") {");
				mVariantOutputFile.print("methods", "        " + clname + " "
						+ selname + " = this." + selname + ".getCopy();");
				mVariantOutputFile.print("methods", "        item.setActType"
						+ clname + "(" + selname + ");");
				mVariantOutputFile.print("methods", "        " + selname
						+ ".getDataListeners().append(item);");
				mVariantOutputFile.print("methods", "    }");

			}
			mVariantOutputFile.print("methods", "    return item;");
			mVariantOutputFile.print("methods", "  }\n");

			// fill this element from the given copy
			mVariantOutputFile.print("methods", "  public void setCopy("
					+ mVariantName + " item) {");
			// The generated setCopy switches to the item's active alternative and copies its
			// content; an item with no active alternative falls through to reset().
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = alternative.getName();
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());
				mVariantOutputFile
						.print("methods",
								"    if (item.getActType()==" + mVariantName
										+ "."
										+ getVarianteConstanteJavaName(clname)
										+ ") {");
				mVariantOutputFile.print("methods", "        setActType"
						+ clname + "();");
				mVariantOutputFile.print("methods", "      " + selname
						+ ".setCopy(item.get" + clname + "());");
				mVariantOutputFile.print("methods", "       return;");
				mVariantOutputFile.print("methods", "    }");

			}
			mVariantOutputFile.print("methods", "       reset();");
			mVariantOutputFile.print("methods", "  }");

			// The generated reset only clears the active type; alternative objects already created
			// are kept.
			mVariantOutputFile.print("methods", "    public void reset() {");
			mVariantOutputFile.print("methods", "        acttype=NOTCONCRET;");
			mVariantOutputFile.print("methods", "    }");

			mVariantOutputFile.print("methods",
					"\n  public javax.swing.JPanel getForm() {");
			mVariantOutputFile.print("methods", "    return new "
					+ mVariantName + "Panel(this);");
			mVariantOutputFile.print("methods", "  }");

			mVariantOutputFile.print("methods",
					"\n  public Object getParentIDT()" + " {");
			mVariantOutputFile.print("methods",
					"       return getParent();");
			mVariantOutputFile.print("methods", "  }");

			// PredicateEmitter
			PredicateDef pd = predicateCollector.getPredicateDef(mVariantName);
			// Predicate definitions are rendered by a PredicateEmitter traversal and its code is
			// appended verbatim to the methods.
			if (pd != null) {
				PredicateEmitter pe = new PredicateEmitter();

				pd.traverseTopDown(pe);

				mVariantOutputFile.print("methods", pe.code.toString());

			}

			// --------------------------------------
			// toString-Methode generieren
			// -------------------------------------

			StringBuffer printcases = new StringBuffer();
			// toString(String tab) returns the selector name of the active alternative, or
			// "undef." when none is active.
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = SetNameVisitor.makeClassName(alternative
						.getName());
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());

				printcases.append("      case "
						+ getVarianteConstanteJavaName(clname) + ":  return \""
						+ selname + "\";\n");
			}

			mVariantOutputFile.print("methods",
					"  public String toString(String tab) {\n    switch (acttype) {\n"
							+ printcases
							+ "      default: return \"undef.\";\n"
							+ "    }\n" + "  }\n");

			// getSelectedAlternative-Methode generieren
			printcases = new StringBuffer();
			// getSelectedAlternative returns the active alternative's object, or null when none is
			// active.
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = SetNameVisitor.makeClassName(alternative
						.getName());
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());

				printcases.append("      case "
						+ getVarianteConstanteJavaName(clname) + ":  return "
						+ selname + ";\n");
			}

			mVariantOutputFile
					.print("methods",
							"  public jaldano.datamodel.InteractionData getSelectedAlternative() {\n"
									+ "    switch (acttype) {\n"
									+ printcases
									+ "      default: return null;\n"
									+ "    }\n" + "  }\n");

			// Import xml
			mVariantOutputFile
					.print("methods",
							"  public void loadFromXML(org.w3c.dom.Element e){");
			// The generated loadFromXML scans child elements and compares their names
			// case-insensitively with the alternative names; every matching child switches the
			// type and loads into that alternative, so with several matching children the last one
			// decides, and unmatched children are ignored.
			mVariantOutputFile
					.print("methods",
							"    org.w3c.dom.NodeList children = e.getChildNodes();");
			mVariantOutputFile
					.print("methods",
							"    for(int i=0; i<children.getLength(); i++){");
			mVariantOutputFile.print("methods",
					"      org.w3c.dom.Node child = children.item(i);");
			mVariantOutputFile
					.print("methods", "      if(child instanceof org.w3c.dom.Element){");
			mVariantOutputFile.print("methods",
					"        String childName = child.getNodeName();");
			mVariantOutputFile.print("methods",
					"        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;");
			// Start Loop
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				// The first alternative opens the chain with if and the rest continue it with else
				// if, so at most one branch runs per child.
				if (i == 0)
					mVariantOutputFile.print("methods",
							"        if(childName.equalsIgnoreCase(\""
									+ alternative.getName() + "\")){");
				else
					mVariantOutputFile.print("methods",
							"        else if(childName.equalsIgnoreCase(\""
									+ alternative.getName() + "\")){");
				// acttype is set before calling setActTypeX(), so that method sees no type change
				// and loading fires no change event.
				mVariantOutputFile.print("methods", "            acttype="
						+ getVarianteConstanteJavaName(alternative.getName())
						+ ";\n");
				mVariantOutputFile.print("methods", "            setActType"
						+ alternative.getName() + "();");
				mVariantOutputFile.print("methods", "            "
						+ SetNameVisitor.makeSelector(alternative.getName())
						+ ".loadFromXML(childElement);");
				mVariantOutputFile.print("methods", "        }");

			}
			// End Loop
			mVariantOutputFile.print("methods", "      }");
			mVariantOutputFile.print("methods", "    }");

			mVariantOutputFile.print("methods", "  }");

			// The no-argument toString delegates to toString(" ").
			mVariantOutputFile
					.print("methods",
							"    public String toString() {\n        return toString(\" \");\n    }");

			mVariantOutputFile.print("members",
					"    private ReferenceManager parent;");
			mVariantOutputFile.print("members", "");
			mVariantOutputFile
					.print("methods",
							"    public ReferenceManager getParent() {");
			mVariantOutputFile.print("methods", "        return parent;");
			mVariantOutputFile.print("methods", "    }");
			mVariantOutputFile.newLine("methods");

			mVariantOutputFile.print("methods",
					"    public void setParent(ReferenceManager parent) {");
			mVariantOutputFile.print("methods",
					"        this.parent = parent;");
			mVariantOutputFile.print("methods", "    }");
			mVariantOutputFile.print("methods",
					"    public void accept(Visitor visitor) { visitor.visit(this); }\n");

			// The traversal methods are opened here and receive lines only for alternatives that
			// are nonterminals; each call reaches only the active alternative.
			mVariantOutputFile.print("childacc",
					"  public void childrenAccept(Visitor visitor) {");
			mVariantOutputFile.print("travtop",
					"  public void traverseTopDown(Visitor visitor) {");
			mVariantOutputFile.print("travtop", "    accept(visitor);");
			mVariantOutputFile.print("travbot",
					"  public void traverseBottomUp(Visitor visitor) {");
			mVariantOutputFile.print("update",
					"  public void update(boolean activ) {");
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String clname = alternative.getName();
				String selname = SetNameVisitor.makeSelector(alternative
						.getName());
				if (mNonTerminals.contains(clname)) {
					mVariantOutputFile.print("childacc", "    if (getActType()=="
							+ mVariantName
							+ "."
							+ getVarianteConstanteJavaName(clname)
							+ ") ");
					mVariantOutputFile.print("childacc",
							"      " + selname + ".accept(visitor);");
					mVariantOutputFile.print("travtop", "    if (getActType()=="
							+ mVariantName
							+ "."
							+ getVarianteConstanteJavaName(clname)
							+ ") ");
					mVariantOutputFile.print("travtop",
							"      " + selname
							+ ".traverseTopDown(visitor);");
					mVariantOutputFile.print("travbot", "    if (getActType()=="
							+ mVariantName
							+ "."
							+ getVarianteConstanteJavaName(clname)
							+ ") ");
					mVariantOutputFile.print("travbot",
							"      " + selname
							+ ".traverseBottomUp(visitor);");
					// update passes activ on to every created nonterminal alternative but only as
					// true for the active one, e.g. update(true) with Circle active sends true to
					// circle and false to square.
					mVariantOutputFile.print("update", "      if (" + selname
							+ "!=null)" + selname + ".update(activ && (getActType()=="
							+ mVariantName + "."
							+ getVarianteConstanteJavaName(clname) + "));");
				}
			}
			mVariantOutputFile.print("childacc", "  }");
			mVariantOutputFile.print("travtop", "  }");
			// Bottom-up traversal visits the active child first and this variant last.
			mVariantOutputFile.print("travbot", "  accept(visitor);");
			mVariantOutputFile.print("travbot", "  }");

			mVariantOutputFile.print("update", "  }");

			// alternatives that are neither nonterminals nor known terminals
			// get a basic type and panel of their own
			for (int i = 0; i < production.getAlternatives().size(); i++) {
				Alternative alternative = production.getAlternatives()
						.elementAt(i);
				String altName = alternative.getName();

				// Uses the global nonterminal and known-terminal tables rather than mNonTerminals;
				// an alternative found in neither gets its own minimal type and panel.
				if (!NonTerminalCollector.nonTerminals.contains(altName)
						&& !TerminalCollector.knownTerminals
								.containsKey(altName)) {
					buildNewBasicTypAndPanel(alternative);
				}

			}

			// Must run after all other printing for this variant, because it appends the
			// constructor's final lines and closing brace to "conbody" and the class's closing
			// brace to "end".
			printBaseEnd(production.getAlternatives());

			if (GlobalOptions.DEBUG)
				System.out
						.println("Writing base class " + mVariantName);
			// Writes the assembled sections to the variant's file.
			mVariantOutputFile.emit();
		} catch (IOException e) {
			// Any write failure ends the whole generator with exit status 1.
			System.err.println("Error writing base class " + mVariantName
					+ " :");
			e.printStackTrace();
			System.exit(1);
		}
	}

	private void printDefaultBaseToXML(AlternativeList alt) {
		StringBuffer xmlcases = new StringBuffer();
		for (int i = 0; i < alt.size(); i++) {
			Alternative alternative = alt.elementAt(i);
			String clname = SetNameVisitor.makeClassName(alternative.getName());
			String selname = SetNameVisitor.makeSelector(alternative.getName());

			xmlcases.append("      case "
					+ getVarianteConstanteJavaName(clname)
					+ ":  return tab+\"<\"+aufrufer+\">\\n\"+" + selname
					+ ".toXML(tab, \"" + selname + "\")+tab+\"</\"+aufrufer+\">\\n\";\n");
		}

		// The generated toXMLStandard indents two spaces per tab level, writes the opening tag,
		// lets the active alternative write itself one level deeper under its selector name, then
		// writes the closing tag; with no active alternative the switch matches nothing and an
		// empty element pair is written.
		mVariantOutputFile.print("methods", "      for (int i=0; i<tabs; i++)");
		mVariantOutputFile.print("methods", "        writer.write(\"  \");");
		mVariantOutputFile.print("methods",
				"      writer.write(\"<\"+elementName+\">\\n\");");
		mVariantOutputFile.print("methods", "      switch (acttype) {");
		for (int i = 0; i < alt.size(); i++) {
			Alternative alternative = alt.elementAt(i);
			String clname = SetNameVisitor.makeClassName(alternative.getName());
			String selname = SetNameVisitor.makeSelector(alternative.getName());
			mVariantOutputFile
					.print("methods", "      case "
							+ getVarianteConstanteJavaName(clname) + ":  "
							+ selname + ".toXML(tabs+1,\"" + selname
							+ "\",writer);break;");
		}
		mVariantOutputFile.print("methods", "      }");
		mVariantOutputFile.print("methods", "      for (int i=0; i<tabs; i++)");
		mVariantOutputFile.print("methods", "        writer.write(\"  \");");
		mVariantOutputFile.print("methods",
				"      writer.write(\"</\"+elementName+\">\\n\");");
	}

	/**
	 * Writes two files for an alternative that has no other type: a tuple class whose getCopy
	 * returns a fresh instance and whose loadFromXML and setCopy do nothing, and a JPanel class
	 * holding a reference to it with empty update and edit methods.
	 */
	private void buildNewBasicTypAndPanel(Alternative a) {
		try {

			String altName = a.getName();
			OutFile file = new OutFile(new File(mPath + altName + ".java"));
			file.printHeader();
			file.print("// Generator class: brinolin.VariantAndTupelInteractionEmitter\n");
			file.print("// Generierungsmethode: buildNewBasicTypAndPanel (Alternative a)\n");
			// With no package name the class lands in the default package.
			if (mPackageName != null && mPackageName.length() > 0)
				file.print("package " + mPackageName + ";");
			file.print("public class " + altName
					+ " extends jaldano.datamodel.TupelInteractionData "
					+ "{");

			file.print("  public " + altName + " getCopy() {");
			file.print("    return new " + altName + "();");
			file.print("  }\n");

			file.print("  public void loadFromXML(org.w3c.dom.Element e) {");
			file.print("  }\n");

			file
					.print("  //Erg\ufffdnzung von Jan Muster, Praktikum Uebersetzerbau & Generierung von Benutzeroberflaechen");
			file
					.print("  //Methode: VariantAndTupelInteractionEmitter: public void visit(GrammarProduction production)");

			// toXML() prefixes an XML declaration to the element produced by toXML(tab, aufrufer)
			// for this name.
			file.print("  public String toXML() {");
			file
					.print("    return \"<?xml version=\\\"1.0\\\" encoding=\\\"ISO-8859-1\\\" standalone=\\\"yes\\\" ?>\\n\" + toXML(\"\", \""
							+ altName + "\");");
			file.print("  }");
			file.print("");
			file
					.print("  public String toXML(String tab, String aufrufer) {");
			// An alternative without items serializes as a single self-closing element named after
			// the alternative.
			if (a.getItems() == null || a.getItems().size() == 0)
				file.print("    return tab+\"<" + altName + "/>\\n\";");
			else {
				file.print("    return tab+\"<" + altName + ">\\n\";");
				for (int i = 0; i < a.getItems().size(); i++) {

					file
							.print("    return tab+\"  "
									+ a.getItems().elementAt(i).getSelector()
									+ ".toXML(tab, \"" + altName
									+ "\");\\n\";");

				}
				file.print("    return tab+\"</" + altName + ">\\n\";");
			}

			file.print("  }\n");
			file.print("  public String toString() {");
			file.print("    return \"" + altName + "\";");
			file.print("  }\n");
			file.print("  public String toString(String tab) {");
			file.print("    return tab+toString();");
			file.print("  }\n");
			file.print("  public void setCopy(" + altName + " d) {");
			file.print("  }\n");
			file.print("}");

			// The type file is emitted before the variable is reused for the panel file.
			file.emit();
			file = new OutFile(new File(mPath + altName + "Panel"
					+ ".java"));

			file.printHeader();
			file.print("// Generator class: brinolin.VariantAndTupelInteractionEmitter\n");
			file.print("// Generierungsmethode: buildNewBasicTypAndPanel (Alternative a)\n");
			if (mPackageName != null && mPackageName.length() > 0)
				file.print("package " + mPackageName + ";");
			file.print("public class " + altName
					+ "Panel extends javax.swing.JPanel {");
			file.print("  private " + altName + " d;");
			file.print("  public " + altName + "Panel(" + altName
					+ " d) {");
			file.print("    this.d=d;");
			file.print("  }\n");
			file.print("  public void userUpdate(jaldano.User user) {");
			file.print("    ");
			file.print("  }\n");
			file.print("  public void setEditable(boolean b) {");
			file.print("    ");
			file.print("  }\n");

			file.print("}");

			file.emit();

		} catch (IOException e) {
			// A failure on either file stops the generator with exit status 1.
			System.err.println("Error writing GraphNode");
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * Generates subclasses.
	 */
	@Override
	public void visit(Alternative alt) {
		// Builds a tuple class: predicates, actions, copy and identity methods, start-production
		// file handling, workflow phases, XML import and export, reference candidates, then the
		// item members added while visiting the alternative's children.
		mTupelName = alt.getName();
		// A name already generated, including a production already written as a variant, is
		// reported and ends the run.
		if (mGeneratedClasses.contains(mTupelName)) {
			System.err.println("Error: Duplicate Production for "
					+ mTupelName);
			System.exit(1);
			return;
		}
		try {
			// Recorded before writing so a repeated alternative name is caught on its next visit.
			mGeneratedClasses.append(mTupelName);
			mTupelOutputFile = new OutFile(new File(mPath + mTupelName
					+ ".java"));
			makeSections(mTupelOutputFile);

			// ------------------------------------------------------
			// Create predicate code for tupelType {alt.name) (if available
			// ----------------------------------------------------------------

			PredicateDef pd = predicateCollector.getPredicateDef(mTupelName);
			// User predicates for this tuple are rendered by a PredicateEmitter and appended as
			// methods.
			if (pd != null) {
				PredicateEmitter pe = new PredicateEmitter();
				pd.traverseTopDown(pe);

				mTupelOutputFile.print("methods", pe.code.toString());

				if (GlobalOptions.DEBUG)
					System.out
							.println("Predicate-Emitter not null in "
									+ mTupelName);
			}

			// The metadata holder is created first in the constructor body, before printItem
			// appends one TupelMetaData entry per item to it.
			mTupelOutputFile
					.print("conbody",
							"    setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());");

			// ------------------------------------------------------
			// Create ACTIONS for tupelType {alt.name) (if available
			// ----------------------------------------------------------------
			mTupelOutputFile.print("initActions",
					"    public void initActions() {");
			// The generated initActions returns at once when actions already exist, so calling it
			// again does not add each action twice.
			mTupelOutputFile
					.print("initActions", "        if (getActions().size() > 0) return;");

			// For each action rule of this tuple, a public field of type <Tupel><Rule>Action is
			// declared, created with this tuple and appended to the action list in initActions.
			ActionDef aDef = actionCollector.getActionDef(mTupelName);
			if (aDef != null) {

				for (int i = 0; i < aDef.getActionRules().size(); i++) {
					ActionRule actRule = aDef.getActionRules().elementAt(i);

					mTupelOutputFile.print("methods", "  public "
							+ mTupelName + actRule.getName() + "Action "
							+ actRule.getName() + ";");
					mTupelOutputFile.print("initActions", "    "
							+ actRule.getName() + "= new " + mTupelName
							+ actRule.getName() + "Action(this);");
					mTupelOutputFile.print("initActions", "    getActions().append("
							+ actRule.getName() + ");");

					// atomic actions get a user code method for the pre action result
					if (actRule.getActionOp().intValue() == ActionOp.ATOM) {
						// An atomic rule without a pre-action result is reported and ends the run.
						if (actRule.getPreActionResult() == null) {
							System.err
									.println("atomic actions need a preActionResult: [<pre>] (<args>) -> {<code>} <resAlt> | ..");
							System.exit(1);
						}

						// Generates action<Rule>UserCode, whose body is the pre-action result
						// code.
						mTupelOutputFile.print("methods", "  public int action"
								+ actRule.getName() + "UserCode(");
						// Every argument line ends with a comma, and the fixed "jaldano.User
						// user" parameter closes the list, so a rule with no arguments still gets
						// a valid signature.
						for (int j = 0; j < actRule.getArguments().size(); j++) {
							Argument actArg = actRule.getArguments()
									.elementAt(j);

							mTupelOutputFile.print("methods", "        "
									+ actArg.getType() + " "
									+ actArg.getSelector() + ",");
						}
						mTupelOutputFile
								.print("methods", "     jaldano.User user) {");

						LineList lines = actRule.getPreActionResult()
								.getCode();
						// No code, or a single blank line, yields "return 0;" so the generated int
						// method still returns a value.
						if (lines.size() < 1 || lines.size()==1 && lines.elementAt(0).getText().trim().length() < 1)
							mTupelOutputFile.print("methods", "    return 0;");
						else
							for (int j = 0; j < lines.size(); j++) {
								StringBuffer line = new StringBuffer("  ");
								line.append(lines.elementAt(j).getText());
								while (line.length() < 73)
									line.append(' ');
								line.append(" // ");
								line.append(lines.elementAt(j).getLine());
								mTupelOutputFile.print("methods", line
										.toString());
							}

						mTupelOutputFile.print("methods", "  }");
					}

					// Each action result gets its own method named action<Rule>UserCode<token>,
					// with the same argument list as the rule.
					for (int k = 0; k < actRule.getActionResults().size(); k++) {
						ActionResult actRes = actRule.getActionResults()
								.elementAt(k);

						mTupelOutputFile.print("methods", "  public int action"
								+ actRule.getName() + "UserCode"
								+ actRes.getToken() + "(");
						for (int j = 0; j < actRule.getArguments().size(); j++) {
							Argument actArg = actRule.getArguments()
									.elementAt(j);

							mTupelOutputFile.print("methods", "        "
									+ actArg.getType() + " "
									+ actArg.getSelector() + ",");
						}
						mTupelOutputFile
								.print("methods", "     jaldano.User user) {");

						LineList lines = actRes.getCode();
						if (lines.size() < 1 || lines.size()==1 && lines.elementAt(0).getText().trim().length() < 1)
							mTupelOutputFile.print("methods", "    return 0;");
						else
							for (int j = 0; j < lines.size(); j++) {
								StringBuffer line = new StringBuffer("  ");
								line.append(lines.elementAt(j).getText());
								while (line.length() < 73)
									line.append(' ');
								line.append(" // ");
								line.append(lines.elementAt(j).getLine());
								mTupelOutputFile.print("methods", line
										.toString());
							}

						mTupelOutputFile.print("methods", "  }");
					}

				}

			}
			mTupelOutputFile.print("initActions", "    }");

			// ---------------------------
			// End Action
			// ----------------------------------------------------------------

			boolean isDefOverwritten = predicateCollector
					.isDefOverwritten(mVariantName);

			// The generated isDef is true only when every item reports isDef, e.g. items a and b
			// give false as soon as a is undefined.
			if (!isDefOverwritten)
				mTupelOutputFile.print("isDef", "  public boolean isDef() {");
			// The generated getCopy handles items by kind: a non-terminal item is copied with
			// getCopy and set on the new item, a known terminal only has its value copied into the
			// new item's existing terminal.
			mTupelOutputFile.print("methods", "  public " + mTupelName
					+ " getCopy() {\n");
			mTupelOutputFile.print("methods", "    " + mTupelName
					+ " item = new " + mTupelName + "();");

			for (int i = 0; i < alt.getItems().size(); i++) {
				Item item = alt.getItems().elementAt(i);

				if (!TerminalCollector.knownTerminals.containsKey(item
						.getIdent())) {
					mTupelOutputFile.print("methods", "        "
							+ item.getIdent() + " " + item.getSelector()
							+ " = this." + item.getSelector() + ".getCopy();");
					mTupelOutputFile.print("methods", "        item.set"
							+ OutFile.makeClassName(item.getSelector()) + "("
							+ item.getSelector() + ");");
				} else
				// item ist terminal
				{
					mTupelOutputFile.print("methods", "        item.get"
							+ OutFile.makeClassName(item.getSelector())
							+ "().setValue(get"
							+ OutFile.makeClassName(item.getSelector())
							+ "().getValue());");
				}
				if (!isDefOverwritten)
					mTupelOutputFile.print("isDef", "   if (!"
							+ item.getSelector() + ".isDef()) return false;");
			}
			if (!isDefOverwritten)
				mTupelOutputFile.print("isDef", "  return true;\n  }\n");
			mTupelOutputFile.print("methods", "    return item;");
			mTupelOutputFile.print("methods", "  }\n");

			mTupelOutputFile
					.print("methods", "  public void setCopy(" + mTupelName
							+ " item) {\n");
			// For a referenced type the copy also takes the item's ID, then each item copies its
			// content through its own setCopy.
			if (isReferencedType(mTupelName)) {
				mTupelOutputFile.print("methods", "    setID(item.getID());");
			}

			for (int i = 0; i < alt.getItems().size(); i++) {
				Item item = alt.getItems().elementAt(i);

				mTupelOutputFile.print("methods", "    " + item.getSelector()
						+ ".setCopy(item.get"
						+ OutFile.makeClassName(item.getSelector()) + "());");
			}
			mTupelOutputFile.print("methods", "  }");

			mTupelOutputFile.print("methods",
					"  public javax.swing.JPanel getForm()" + " {");
			mTupelOutputFile.print("methods", "    return new " + mTupelName
					+ "Panel(this);");
			mTupelOutputFile.print("methods", "  }");

			mTupelOutputFile.print("methods",
					"  public Object getParentIDT()" + " {");
			mTupelOutputFile.print("methods",
					"       return getParent();");
			mTupelOutputFile.print("methods", "  }");
			// The generated hasUser is true when this tuple is the user itself, otherwise it ORs
			// hasUser over the items and ends in false, so a tuple without items returns false.
			mTupelOutputFile.print("methods",
					"  public boolean hasUser(jaldano.User user) {\n");
			mTupelOutputFile
					.print("methods", "    if (user == this) return true;\n" +
										"     else return ");
			for (int i = 0; i < alt.getItems().size(); i++) {
				Item item = alt.getItems().elementAt(i);

				mTupelOutputFile.print("methods", "    " + item.getSelector()
						+ ".hasUser(user) ||");
			}

			mTupelOutputFile.print("methods", "     false;");
			mTupelOutputFile.print("methods", " }\n");

			mTupelOutputFile.print("members", "  private ReferenceManager parent;");
			mTupelOutputFile.print("members", "");

			// Graph and node adapters exist only when graph code is generated.
			if (!GlobalOptions.GEN_FORM_ONLY) {
				mTupelOutputFile.print("members",
						"  public jaldano.GraphAdapter getGraphAdapter() {");
				mTupelOutputFile.print("members", "    return graphAdapter;");
				mTupelOutputFile.print("members", "  }");
				mTupelOutputFile
						.print("members",
								"  public NodeAdapter getNodeAdapter() {");
				mTupelOutputFile.print("members",
						"    return graphNodeAdapter;");
				mTupelOutputFile.print("members", "  }");
				mTupelOutputFile.print("members", "");
				mTupelOutputFile.print("members", "");
				mTupelOutputFile.print("members",
						"    protected jaldano.GraphAdapter graphAdapter;");
				mTupelOutputFile.print("members",
						"    protected NodeAdapter  graphNodeAdapter;");
				// Each item whose MetaType code is neither 4 nor 3 adds 1 and code 1 adds 2 more;
				// a total above 1 marks the tuple as a graph type, e.g. one item of code 1 gives 3
				// and marks it, one item of code 2 gives 1 and does not.
				int isGraph = 0;
				for (int i = 0; i < alt.getItems().size(); i++) {
					if (MetaType.typeOf(alt.getItems().elementAt(i).getIdent()) != 4
							&& MetaType.typeOf(alt.getItems().elementAt(i)
									.getIdent()) != 3)
						isGraph++;
					if (MetaType.typeOf(alt.getItems().elementAt(i).getIdent()) == 1)
						isGraph += 2;
				}
				if (isGraph > 1)
					MetaType.allGraphTypes.append(mTupelName);

				mTupelOutputFile.print("conbody",
						"    graphNodeAdapter = new " + mTupelName
								+ "Node(this);");
				// The Graph adapter is created only when MetaType reports this tuple as a graph
				// type, which the append above can have just made true.
				if (MetaType.isGraph(mTupelName)) {
					mTupelOutputFile.print("conbody", "    graphAdapter = new "
							+ mTupelName + "Graph(this);");
				}

			}

			mTupelOutputFile
					.print("methods",
							"  public ReferenceManager getParent() {");
			mTupelOutputFile.print("methods", "    return parent;");
			mTupelOutputFile.print("methods", "  }");
			mTupelOutputFile.newLine("methods");

			// file handling only for the start production
			if (spec.getProductions().elementAt(0).getName()
					.equals(mTupelName)) {
				// The generated readFromFile() shows an open dialog limited to directories and
				// .xml files, returns null on cancel and otherwise loads the chosen file and
				// returns it.
				mTupelOutputFile
						.print("methods",
								"  public java.io.File readFromFile() {");
				mTupelOutputFile
						.print("methods",
								"    javax.swing.JFileChooser bob = new javax.swing.JFileChooser();");
				mTupelOutputFile
						.print("methods",
								"         bob.setCurrentDirectory(new java.io.File(\".\"));");
				mTupelOutputFile
						.print("methods",
								"         bob.setFileFilter(new javax.swing.filechooser.FileFilter(){");
				mTupelOutputFile
						.print("methods",
								"             public boolean accept(java.io.File f){");
				mTupelOutputFile
						.print("methods",
								"                 return f.isDirectory() || f.getName().toLowerCase().endsWith(\".xml\");");
				mTupelOutputFile.print("methods", "             }    ");
				mTupelOutputFile
						.print("methods",
								"             public String getDescription(){");
				mTupelOutputFile.print("methods",
						"                 return \"XML-Dateien\";");
				mTupelOutputFile.print("methods", "             }");
				mTupelOutputFile.print("methods", "         });");
				mTupelOutputFile
						.print("methods",
								"         int r = bob.showOpenDialog(this.getForm());");
				mTupelOutputFile
						.print("methods",
								"         if (r != javax.swing.JFileChooser.APPROVE_OPTION) return null;");
				mTupelOutputFile
						.print("methods",
								"         readFromFile(bob.getSelectedFile());");
				mTupelOutputFile
						.print("methods",
								"         return bob.getSelectedFile();");
				mTupelOutputFile.print("methods", "     }");

				// The generated readFromFile(File) opens a stream, closes it in finally and shows
				// any IOException in a dialog over the form.
				mTupelOutputFile
						.print("methods",
								"  public void readFromFile(java.io.File f) {");
				mTupelOutputFile.print("methods", "         try {");
				mTupelOutputFile
						.print("methods",
								"             java.io.InputStream is = new java.io.FileInputStream(f);");
				mTupelOutputFile
						.print("methods",
								"             try { readFromFile(is); } finally { is.close(); }");
				mTupelOutputFile
						.print("methods", "         } catch (java.io.IOException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile.print("methods", "     }");

				// The generated readFromFile(InputStream) parses the document, loads it with
				// semantic checking turned off, turns checking back on, lets IDManager prepare the
				// IDs and fires a change event; parser and I/O errors are shown in dialogs.
				mTupelOutputFile
						.print("methods",
								"  public void readFromFile(java.io.InputStream is) {");
				mTupelOutputFile.print("methods", "         try {");
				mTupelOutputFile
						.print("methods",
								"             javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();");
				// Placed between factory creation and newDocumentBuilder, because JAXP applies the
				// factory's settings when the builder is created.
				printFactoryEntitySettings();
				mTupelOutputFile
						.print("methods",
								"             javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();");
				mTupelOutputFile
						.print("methods",
								"             org.w3c.dom.Document doc = builder.parse(is);");
				mTupelOutputFile.print("methods",
						"             setSemanticCheck(false);");
				mTupelOutputFile
						.print("methods",
								"             loadFromXML(doc.getDocumentElement());");
				mTupelOutputFile.print("methods",
						"             setSemanticCheck(true);");
				mTupelOutputFile
						.print("methods",
								"             jaldano.IDManager.prepareAfterRead(this);");
				mTupelOutputFile
						.print("methods",
								"             fireChangeEvent(new java.util.EventObject(this));");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile
						.print("methods", "         catch (java.io.IOException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile
						.print("methods",
								"         catch (javax.xml.parsers.ParserConfigurationException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile
						.print("methods", "         catch (org.xml.sax.SAXException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile.print("methods", "     }");

				// The generated import methods match the read methods but load through
				// importFromXML, the user's or default import, instead of loadFromXML.
				mTupelOutputFile
						.print("methods",
								"  public java.io.File importFromFile() {");
				mTupelOutputFile
						.print("methods",
								"    javax.swing.JFileChooser bob = new javax.swing.JFileChooser();");
				mTupelOutputFile
						.print("methods",
								"         bob.setCurrentDirectory(new java.io.File(\".\"));");
				mTupelOutputFile
						.print("methods",
								"         bob.setFileFilter(new javax.swing.filechooser.FileFilter(){");
				mTupelOutputFile
						.print("methods",
								"             public boolean accept(java.io.File f){");
				mTupelOutputFile
						.print("methods",
								"                 return f.isDirectory() || f.getName().toLowerCase().endsWith(\".xml\");");
				mTupelOutputFile.print("methods", "             }    ");
				mTupelOutputFile
						.print("methods",
								"             public String getDescription(){");
				mTupelOutputFile.print("methods",
						"                 return \"XML-Dateien\";");
				mTupelOutputFile.print("methods", "             }");
				mTupelOutputFile.print("methods", "         });");
				mTupelOutputFile
						.print("methods",
								"         int r = bob.showOpenDialog(this.getForm());");
				mTupelOutputFile
						.print("methods",
								"         if (r != javax.swing.JFileChooser.APPROVE_OPTION) return null;");
				mTupelOutputFile
						.print("methods",
								"         importFromFile(bob.getSelectedFile());");
				mTupelOutputFile
						.print("methods",
								"         return bob.getSelectedFile();");
				mTupelOutputFile.print("methods", "     }");

				mTupelOutputFile
						.print("methods",
								"  public void importFromFile(java.io.File f) {");
				mTupelOutputFile.print("methods", "         try {");
				mTupelOutputFile
						.print("methods",
								"             javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();");
				printFactoryEntitySettings();
				mTupelOutputFile
						.print("methods",
								"             javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();");
				mTupelOutputFile
						.print("methods",
								"             org.w3c.dom.Document doc = builder.parse(f);");
				mTupelOutputFile.print("methods",
						"             setSemanticCheck(false);");
				mTupelOutputFile
						.print("methods",
								"             importFromXML(doc.getDocumentElement());");
				mTupelOutputFile
						.print("methods",
								"             jaldano.IDManager.prepareAfterRead(this);");
				mTupelOutputFile.print("methods",
						"             setSemanticCheck(true);");
				mTupelOutputFile
						.print("methods",
								"             fireChangeEvent(new java.util.EventObject(this));");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile
						.print("methods", "         catch (java.io.IOException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile
						.print("methods",
								"         catch (javax.xml.parsers.ParserConfigurationException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile
						.print("methods", "         catch (org.xml.sax.SAXException ex){");
				mTupelOutputFile
						.print("methods",
								"             javax.swing.JOptionPane.showMessageDialog(this.getForm(), ex);");
				mTupelOutputFile.print("methods", "         }");
				mTupelOutputFile.print("methods", "     }");

				// The generated writeToFile lets IDManager prepare IDs before the save dialog
				// opens, returns null on cancel and otherwise writes the XML header followed by
				// the whole tree as the root element named after this tuple.
				mTupelOutputFile.print("methods",
						"  public java.io.File writeToFile() {");
				mTupelOutputFile
						.print("methods",
								"            jaldano.IDManager.prepareBeforeWrite(this);");
				mTupelOutputFile.print("methods",
						"        java.io.PrintWriter prwr = null;");
				mTupelOutputFile
						.print("methods",
								"      javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();");
				mTupelOutputFile
						.print("methods",
								"          chooser.setCurrentDirectory(new java.io.File(\".\"));    ");
				mTupelOutputFile
						.print("methods",
								"            chooser.setFileFilter(new javax.swing.filechooser.FileFilter(){");
				mTupelOutputFile
						.print("methods",
								"                public boolean accept(java.io.File f){");
				mTupelOutputFile
						.print("methods",
								"                    return f.isDirectory() || f.getName().toLowerCase().endsWith(\".xml\");");
				mTupelOutputFile.print("methods", "                }");
				mTupelOutputFile
						.print("methods",
								"                public String getDescription(){");
				mTupelOutputFile.print("methods",
						"                    return \"XML-Dateien\";");
				mTupelOutputFile.print("methods", "                }");
				mTupelOutputFile.print("methods", "            });");

				// Filechooser
				mTupelOutputFile
						.print("methods",
								"     int returnVal = chooser.showSaveDialog(null);");
				mTupelOutputFile
						.print("methods",
								"            if (returnVal != javax.swing.JFileChooser.APPROVE_OPTION) return null;");
				mTupelOutputFile
						.print("methods",
								"     java.io.File target = chooser.getSelectedFile();");
				mTupelOutputFile.print("methods", "            try{");
				mTupelOutputFile
						.print("methods",
								"              prwr = new java.io.PrintWriter(new java.io.FileOutputStream(target));");
				mTupelOutputFile
						.print("methods",
								"              prwr.write(jaldano.GlobalOptions.XML_HEADER);");
				mTupelOutputFile
						.print("methods",
								"                toXML(0,\"" + mTupelName
										+ "\",prwr);");
				mTupelOutputFile
						.print("methods", "                prwr.close();");
				// FileNotFoundException is caught before IOException as Java requires for a
				// subclass; both only print to standard error and the chosen file is still
				// returned.
				mTupelOutputFile
						.print("methods",
								"        } catch(java.io.FileNotFoundException fnot){System.err.println(\"Error: \"+fnot);");
				mTupelOutputFile
						.print("methods",
								"        } catch(java.io.IOException fnot){System.err.println(\"Error: \"+fnot);");
				mTupelOutputFile.print("methods", "    }");
				mTupelOutputFile.print("methods", "     return target;");
				mTupelOutputFile.print("methods", "    }");
			}

			// code for workflow transitions
			//
			// variables for collecting information about the workflow
			// definition
			//
			WorkflowDef wdef = WorkflowCollector.getWorkflowDef(mTupelName);
			// Workflow transitions turn into one boolean field per phase and a delta() method that
			// advances the phases.
			if (wdef != null) {
				TransitionList tlist = wdef.getTransitions();
				StringList phasen = new StringList();
				StringList startphasen = new StringList();
				// A phase is collected once, as the pre-phase of a non-start transition or as the
				// post-phase of any transition; post-phases of start transitions also become start
				// phases, e.g. start→A and A--t1-->B give phases [A, B] with A starting true.
				for (int i = 0; i < tlist.size(); i++) {
					if (!phasen.contains(tlist.elementAt(i).getPrePhase())
							&& !tlist.elementAt(i).getStart())
						phasen.append(tlist.elementAt(i).getPrePhase());
					if (tlist.elementAt(i).getStart())
						startphasen.append(tlist.elementAt(i).getPostPhase());
					if (!phasen.contains(tlist.elementAt(i).getPostPhase()))
						phasen.append(tlist.elementAt(i).getPostPhase());
				}
				//
				// variables for data fields
				//
				for (int i = 0; i < phasen.size(); i++) {
					// Start phases are initialized to true and all others to false.
					mTupelOutputFile
							.print("members",
									"    protected boolean "
											+ phasen.elementAt(i)
											+ (startphasen.contains(phasen
													.elementAt(i)) ? "=true;"
													: "=false;"));
					mTupelOutputFile.print("methods", "  public boolean get"
							+ SetNameVisitor.makeClassName(phasen.elementAt(i))
							+ "() {\n" + "    return " + phasen.elementAt(i)
							+ ";" + "  }");
				}
				//
				// method for computing workflow transitions
				//
				mTupelOutputFile.print("methods", "  public void delta() {");
				// Per-phase activation flags let every transition read the old phase values before
				// any phase changes.
				for (int i = 0; i < phasen.size(); i++) {
					mTupelOutputFile
							.print("methods", "    boolean "
									+ phasen.elementAt(i) + "_ACTIVATED=false;");
					mTupelOutputFile.print("methods", "    boolean "
							+ phasen.elementAt(i) + "_INACTIVATED=false;");
				}
				// A transition fires when its pre-phase and its token are both true, marking the
				// post-phase activated and the pre-phase inactivated.
				for (int i = 0; i < tlist.size(); i++) {
					Transition t = tlist.elementAt(i);
					if (!t.getStart()) {
						mTupelOutputFile.print("methods", "    if ("
								+ t.getPrePhase() + " && " + t.getToken()
								+ ") {");
						mTupelOutputFile
								.print("methods", "      " + t.getPostPhase()
										+ "_ACTIVATED=true;");
						mTupelOutputFile.print("methods", "      "
								+ t.getPrePhase() + "_INACTIVATED=true;");
						mTupelOutputFile.print("methods", "    }");
					}
				}
				// Each phase becomes activated or (was set and not inactivated), e.g. A=true and
				// t1=true give A=false and B=true after one delta().
				for (int i = 0; i < phasen.size(); i++) {
					mTupelOutputFile.print("methods", "    "
							+ phasen.elementAt(i) + "=" + phasen.elementAt(i)
							+ "_ACTIVATED || ");
					mTupelOutputFile.print("methods", "        ("
							+ phasen.elementAt(i) + " & !"
							+ phasen.elementAt(i) + "_INACTIVATED); ");
				}
				mTupelOutputFile.print("methods", "  }");
			}
			// end code for workflow transitions

			mTupelOutputFile.print("string", "  public String toString() {");
			// The generated toString returns the first item's text, falls back to the second item
			// when that text is null or empty, and returns the tuple name when there are no items.
			if (alt.getItems().size() > 0) {
				mTupelOutputFile.print("string", "    String value = "
						+ alt.getItems().elementAt(0).getSelector() + ".toString();");
				if (alt.getItems().size() > 1) {
					mTupelOutputFile.print("string", "    if (value == null || value.length() == 0) {");
					mTupelOutputFile.print("string", "        value = "
							+ alt.getItems().elementAt(1).getSelector() + ".toString();");
					mTupelOutputFile.print("string", "    }");
				}
				mTupelOutputFile.print("string", "    return value;");
			} else {
				mTupelOutputFile.print("string", "    return \"" + mTupelName + "\";");
			}
			mTupelOutputFile.print("string", "  }");

			// Writes importFromXML, from user code when present, otherwise the default import.
			printCustomSubFromXML(alt);

			// The generated loadFromXML matches child element names to item selectors after
			// lower-casing both, so the match ignores case; children with no matching item are
			// ignored.
			mTupelOutputFile
					.print("methods",
							"  public void loadFromXML(org.w3c.dom.Element e) {");
			// DOM getAttribute gives "" for a missing attribute, so a tuple read without an ID
			// attribute gets a fresh one from IDManager.
			if (isReferencedType(mTupelName)) {
				mTupelOutputFile.print("methods",
						"    String id = e.getAttribute(\"ID\").trim();");
				mTupelOutputFile.print("methods",
						"    if (id==null || id.length()==0)");
				mTupelOutputFile
						.print("methods",
								"      setID(jaldano.IDManager.getID());");
				mTupelOutputFile.print("methods", "    else");
				mTupelOutputFile.print("methods", "      setID(id);");
			}
			mTupelOutputFile
					.print("methods",
							"    org.w3c.dom.NodeList children = e.getChildNodes();");
			mTupelOutputFile
					.print("methods",
							"    for(int i=0; i<children.getLength(); i++){");
			mTupelOutputFile.print("methods",
					"      org.w3c.dom.Node child = children.item(i);");
			mTupelOutputFile
					.print("methods", "      if(child instanceof org.w3c.dom.Element){");
			mTupelOutputFile.print("methods",
					"        String childName = child.getNodeName();");
			mTupelOutputFile.print("methods",
					"        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;");
			// Start Loop
			for (int i = 0; i < alt.getItems().size(); i++) {
				Item item = alt.getItems().elementAt(i);
				if (i == 0)
					mTupelOutputFile.print("methods",
							"        if(childName.toLowerCase().equals(\""
									+ item.getSelector().toLowerCase()
									+ "\")){");
				else
					mTupelOutputFile.print("methods",
							"        else if(childName.toLowerCase().equals(\""
									+ item.getSelector().toLowerCase()
									+ "\")){");
				mTupelOutputFile.print("methods", "          "
						+ item.getSelector()
						+ ".loadFromXML(childElement);");
				mTupelOutputFile.print("methods", "        }");
			}
			// End Loop
			mTupelOutputFile.print("methods", "      }");
			mTupelOutputFile.print("methods", "    }");

			// importiere Attribute
			if (GlobalOptions.XML_IMPORT_ATTRIBUTES) {
				// Each item's attribute is read under its selector and, when empty, under the
				// lower-cased selector; only String and Integer items receive the value, and a
				// non-numeric Integer value makes the generated Integer.parseInt throw
				// NumberFormatException.
				for (int i = 0; i < alt.getItems().size(); i++) {
					Item item = alt.getItems().elementAt(i);
					String selector = item.getSelector();
					mTupelOutputFile.print("methods", "    String " + selector
							+ " = e.getAttribute(\"" + selector + "\");");
					// try lowercase, too (getAttribute gives "" for a missing attribute)
					mTupelOutputFile.print("methods", "    if (" + selector
							+ ".length()==0)");
					mTupelOutputFile.print("methods", "        " + selector
							+ " = e.getAttribute(\""
							+ selector.toLowerCase() + "\");");
					// The printed guard has no braces, so it covers exactly the one setValue line
					// printed next.
					if (item.getIdent().endsWith("String") || item.getIdent().endsWith("Integer"))
						// if! set value
						mTupelOutputFile.print("methods",
								"    if (" + selector + ".length()>0)");
					if (item.getIdent().endsWith("String"))
						mTupelOutputFile
								.print("methods", "      get"
										+ OutFile.makeClassName(selector)
										+ "().setValue(" + selector + ");");
					else if (item.getIdent().endsWith("Integer"))
						mTupelOutputFile.print("methods", "      get"
								+ OutFile.makeClassName(selector)
								+ "().setValue(Integer.parseInt(" + selector
								+ "));");
				}
			}

			mTupelOutputFile.print("methods", "  }");
			mTupelOutputFile
					.print("methods",
							"  public void setParent(ReferenceManager parent) {");
			mTupelOutputFile.print("methods", "    this.parent = parent;");
			mTupelOutputFile.print("methods", "  }");

			// The traversal methods are opened here, receive lines from printItem for nonterminal
			// items, and are closed in printSubEnd.
			mTupelOutputFile.print("childacc",
					"  public void childrenAccept(Visitor visitor) {");
			mTupelOutputFile.print("travtop",
					"  public void traverseTopDown(Visitor visitor) {");
			mTupelOutputFile.print("travtop", "    accept(visitor);");
			mTupelOutputFile.print("travbot",
					"  public void traverseBottomUp(Visitor visitor) {");
			mTupelOutputFile
					.print("idents",
							"  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {");
			mTupelOutputFile
					.print("idents",
							"    return (getParent()!=null?(getParent().getMyGlobalSelector(this)+\".\"):\"\") +getMySelector(d);");
			mTupelOutputFile.print("idents", "  }");
			mTupelOutputFile.print("update",
					"  public void update(boolean activ) {");
			mTupelOutputFile
					.print("idents",
							"  public String getMySelector(jaldano.datamodel.InteractionData d) {");
			// Each item adds an identity check to getMySelector and passes activ on unchanged in
			// update.
			for (int i = 0; i < alt.getItems().size(); i++) {
				Item item = alt.getItems().elementAt(i);

				mTupelOutputFile.print("idents", "  if (" + item.getSelector()
						+ "==d) return \"" + item.getSelector() + "\";");
				mTupelOutputFile.print("update",
						"      " + item.getSelector() + ".update(activ);");

			}
			mTupelOutputFile.print("idents", "    return \"\";");
			mTupelOutputFile.print("idents", "  }");
			mTupelOutputFile.print("update", "  }");
			// Writes the class header into "decl"; printing it this late is allowed because each
			// section is kept apart until emit.
			printSubStandard();
			mTupelOutputFile
					.print("compChEv",
							"  public void computeChangeEvent(java.util.EventObject e) {");

			// Same reference handling as for variants, except that the owner clears the candidate
			// items without a multiple flag and fires a change event on the candidate list.
			for (int i = 0; i < allReferences.size(); i++) {
				RefProduction refProd = allReferences.elementAt(i);
				// getter for the candidates of the reference
				String candName = refProd.getType() + "Candidates";

				mTupelOutputFile.print("methods", "  public " + candName
						+ " get" + candName + "() {");
				if (!GlobalOptions.GEN_FORM_ONLY)
					mTupelOutputFile
							.print("idents",
									"  public String getMyScope"
											+ refProd.getType()
											+ "Selector(jaldano.datamodel.InteractionData d,grace.model.Edge e) {");
				// Is IDT the enclosing IDT of the reference?
				if (refProd.getScopes().contains(mTupelName)) {
					mTupelOutputFile.print("members", "  private " + candName
							+ " i" + candName + "= new " + candName + "()" + ";");
					mTupelOutputFile.print("conbody", "    i" + candName
							+ ".setParent(this);");
					mTupelOutputFile.print("members", "  private "
							+ refProd.getType() + "Searcher i"
							+ refProd.getType() + "Searcher;");
					mTupelOutputFile.print("conbody", "    i"
							+ refProd.getType() + "Searcher= new "
							+ refProd.getType() + "Searcher(i" + candName
							+ ");");
					mTupelOutputFile.print("compChEv", "    i" + candName
							+ ".getItems().clear();");
					mTupelOutputFile.print("compChEv", "    traverseTopDown(i"
							+ refProd.getType() + "Searcher);");

					// Printed to "compChEvAfterUserCode" before the closing brace, so candidate
					// listeners are notified after the user update code has run.
					mTupelOutputFile.print("compChEvAfterUserCode", "    i"
							+ candName + ".fireChangeEvent(e);");
					mTupelOutputFile.print("methods", "    return i" + candName
							+ ";");
					if (!GlobalOptions.GEN_FORM_ONLY)
						mTupelOutputFile.print("idents",
								"    return getMySelector(d);");

				} else {

					mTupelOutputFile.print("methods",
							"    return getParent().get" + candName + "();");
					if (!GlobalOptions.GEN_FORM_ONLY) {
						mTupelOutputFile.print("idents",
								"    if (e.getSource()==getNodeAdapter() || getParent()==null) ");
						mTupelOutputFile.print("idents",
								"    if (getParent()==null) ");
						mTupelOutputFile.print("idents",
								"      return getMySelector(d);");
						mTupelOutputFile
								.print("idents",
										"    return getParent().getMyScope"
												+ refProd.getType()
												+ "Selector(this,e)+\".\"+getMySelector(d);");
					}
				}

				mTupelOutputFile.print("methods", "  }");
				if (!GlobalOptions.GEN_FORM_ONLY)
					mTupelOutputFile.print("idents", "  }");
			}

			// User update code is copied into computeChangeEvent, indented, padded to column 73
			// and tagged with its source line number.
			Update update = UpdateCollector.getUpdate(mTupelName);
			if (update != null) {
				LineList lines = update.getLines();
				for (int i = 0; i < lines.size(); i++) {
					StringBuffer line = new StringBuffer("  ");
					line.append(lines.elementAt(i).getText());
					while (line.length() < 73)
						line.append(' ');
					line.append(" // ");
					line.append(lines.elementAt(i).getLine());
					mTupelOutputFile.print("compChEv", line.toString());
				}

			}
			mTupelOutputFile.print("compChEvAfterUserCode", "  }");
			// Visiting the items runs printItem for each, which must happen before printSubEnd
			// closes the constructor and traversal sections those lines go into.
			alt.childrenAccept(this);
			printSubEnd();

			// Printed after printSubEnd; this still works because the class's closing brace sits
			// in the separate "end" section.
			printCustomSubToXML(alt);

			if (GlobalOptions.DEBUG)
				System.out.println("Writing sub class "
						+ mTupelName);
			mTupelOutputFile.emit();
		} catch (IOException e) {
			System.err.println("Error writing subclass " + mTupelName
					+ " :");
			e.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * Writes five settings into each generated reader that turn off external general and parameter
	 * entities, loading of external DTDs, XInclude processing and entity reference expansion; an
	 * unsupported feature makes setFeature throw ParserConfigurationException, which the generated
	 * catch blocks show in a dialog.
	 */
	private void printFactoryEntitySettings() {
		mTupelOutputFile.print("methods",
				"             factory.setFeature(\"http://xml.org/sax/features/external-general-entities\", false);");
		mTupelOutputFile.print("methods",
				"             factory.setFeature(\"http://xml.org/sax/features/external-parameter-entities\", false);");
		mTupelOutputFile.print("methods",
				"             factory.setFeature(\"http://apache.org/xml/features/nonvalidating/load-external-dtd\", false);");
		mTupelOutputFile.print("methods",
				"             factory.setXIncludeAware(false);");
		mTupelOutputFile.print("methods",
				"             factory.setExpandEntityReferences(false);");
	}

	/**
	 * importFromXML is built from the user's FromXML lines when given, otherwise from the default
	 * import below.
	 */
	private void printCustomSubFromXML(Alternative alt) {
		FromXML fromxml = fromxmls.getFromXML(mTupelName);
		mTupelOutputFile.print("methods",
				"  public void importFromXML(org.w3c.dom.Element e) {");
		if (fromxml != null) {
			LineList lines = fromxml.getLines();
			for (int i = 0; i < lines.size(); i++) {
				StringBuffer line = new StringBuffer("  ");

				line.append(lines.elementAt(i).getText());
				while (line.length() < 73)
					line.append(' ');
				line.append(" // ");
				line.append(lines.elementAt(i).getLine());

				mTupelOutputFile.print("methods", line.toString());
			}
		} else
			printDefaultSubFromXML(alt);
		mTupelOutputFile.print("methods", "  }");
	}

	private void printDefaultSubFromXML(Alternative alt) {
		// Tupele die vernetzt sind erhalten ein 'ID' Attribut
		if (isReferencedType(mTupelName)) {
			// Tuples that are referenced read their ID attribute and get a fresh ID from IDManager
			// when it is empty.
			mTupelOutputFile.print("methods",
					"    String id = e.getAttribute(\"ID\").trim();");
			mTupelOutputFile.print("methods",
					"    if (id == null || id.length() == 0)");
			mTupelOutputFile.print("methods",
					"      setID(jaldano.IDManager.getID());");
			mTupelOutputFile.print("methods", "    else");
			mTupelOutputFile.print("methods", "      setID(id);");
		}

		mTupelOutputFile.print("methods",
				"    org.w3c.dom.NamedNodeMap map = e.getAttributes();");
		mTupelOutputFile
				.print("methods", "    for (int i = 0; i < map.getLength(); i++) {");
		mTupelOutputFile.print("methods",
				"      org.w3c.dom.Node node = map.item(i);");
		// Attribute names have "-" replaced by "_" and any prefix up to the first colon removed,
		// e.g. "xs:first-name" becomes "first_name", before a case-insensitive match against item
		// selectors.
		mTupelOutputFile
				.print("methods",
						"      String attrName = node.getNodeName().replaceAll(\"-\",\"_\");");
		mTupelOutputFile
				.print("methods", "      int colonIndex = attrName.indexOf(\":\");");
		mTupelOutputFile.print("methods", "      if (colonIndex > -1) {");
		mTupelOutputFile
				.print("methods",
						"        attrName = attrName.substring(colonIndex + 1, attrName.length());");
		mTupelOutputFile.print("methods", "      }");
		// The first branch written opens with if, also when item 0 is skipped.
		String attrIfOrElseIf = "if ";
		for (int i = 0; i < alt.getItems().size(); i++) {
			Item item = alt.getItems().elementAt(i);
			// Only items that are not nonterminals can take a value from an attribute.
			if (!NonTerminalCollector.nonTerminals.contains(item.getIdent())) {
				mTupelOutputFile.print("methods", "      " + attrIfOrElseIf
						+ "(attrName.equalsIgnoreCase(\""
						+ item.getSelector() + "\")){");
				mTupelOutputFile.print("methods", "        " + item.getSelector()
						+ ".setValue(node.getNodeValue());");
				mTupelOutputFile.print("methods", "      "
						+ "}");
				attrIfOrElseIf = " else if ";
			}
		}
		mTupelOutputFile.print("methods", "    }");

		mTupelOutputFile.print("methods",
				"    org.w3c.dom.NodeList children = e.getChildNodes();");
		mTupelOutputFile.print("methods",
				"    for (int i = 0; i < children.getLength(); i++) {");
		mTupelOutputFile.print("methods",
				"      org.w3c.dom.Node child = children.item(i);");
		mTupelOutputFile.print("methods",
				"      if (child instanceof org.w3c.dom.Element){");

		// Child element names are normalized the same way as attribute names before matching.
		mTupelOutputFile
				.print("methods",
						"        String childName = child.getNodeName().replaceAll(\"-\",\"_\");");
		mTupelOutputFile
				.print("methods", "        int colonIndex = childName.indexOf(\":\");");
		mTupelOutputFile.print("methods", "        if (colonIndex > -1) {");
		mTupelOutputFile
				.print("methods",
						"          childName = childName.substring(colonIndex + 1, childName.length());");
		mTupelOutputFile.print("methods", "        }");

		mTupelOutputFile
				.print("methods",
						"        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;");

		// Start Loop
		for (int i = 0; i < alt.getItems().size(); i++) {
			Item item = alt.getItems().elementAt(i);
			String ifOrElseIf = "";
			// For item 0 the list branch and the normal branch both open with if, so they form two
			// independent statements.
			if (i == 0) {
				ifOrElseIf = "if ";
			} else {
				ifOrElseIf = " else if ";
			}

			// Spezielle Liste und Element --> Liste --> Element
			if (MetaType.typeOf(item.getIdent()) == 1
					&& item instanceof ListItem) {
				// A list item whose selector is its item type plus "List" also accepts children
				// named like the item type, e.g. item type Person with selector PersonList turns
				// each <person> child into a new Person appended to PersonList.
				ListItem listItem = (ListItem) item;
				String standardName = listItem.getItemType() + "List";
				if (standardName.equals(listItem.getSelector())) {
					mTupelOutputFile.print("methods", "        " + ifOrElseIf
							+ "(childName.equalsIgnoreCase(\""
							+ listItem.getItemType() + "\")) {");
					mTupelOutputFile.print("methods", "          "
							+ listItem.getItemType() + " newElem = new "
							+ listItem.getItemType() + "();");
					mTupelOutputFile
							.print("methods", "          newElem.importFromXML(childElement);");
					mTupelOutputFile.print("methods", "          "
							+ standardName + ".append(newElem);");
					mTupelOutputFile.print("methods", "        }");
				}
			}

			// Normaler Knoten
			mTupelOutputFile.print("methods", "        " + ifOrElseIf
					+ "(childName.equalsIgnoreCase(\"" + item.getSelector()
					+ "\")) {");
			// A child named like the item's selector is imported into that item itself.
			mTupelOutputFile.print("methods", "          " + item.getSelector()
					+ ".importFromXML(childElement);");
			mTupelOutputFile.print("methods", "        }");
		}
		// End Loop
		mTupelOutputFile.print("methods", "      }");
		mTupelOutputFile.print("methods", "    }");
	}

	// Methode getProductionParent wird derzeit nicht verwendet
	private Production getProductionParent(SyntaxNode node) {
		// Walks up the parent chain until it finds a Production, returning null when none is
		// found; casting null to Production is allowed.
		if (node == null || node instanceof Production)
			return (Production) node;
		else
			return getProductionParent(node.getParent());
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	// default toXML-Routinen für Sub-Tupel und Base-Variants
	// ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	private void printDefaultSubToXML(Alternative alt) {

		// The generated toXMLStandard indents two spaces per tab level, adds the ID string to the
		// opening tag of referenced types, writes each item one level deeper under its selector
		// name, then writes the closing tag.
		mTupelOutputFile.print("methods",
				"    for (int i=0; i<tabs; i++)");
		mTupelOutputFile.print("methods", "      writer.write(\"  \");");
		// Tupel die vernetzt sind erhalten IDs
		if (isReferencedType(mTupelName)) {
			mTupelOutputFile
					.print("methods",
							"    writer.write(\"<\"+elementName+getPrintIDString()+\">\\n\");");
		} else {
			mTupelOutputFile.print("methods",
					"    writer.write(\"<\"+elementName+\">\\n\");");
		}
		for (int i = 0; i < alt.getItems().size(); i++) {
			String elementName = alt.getItems().elementAt(i).getSelector();
			mTupelOutputFile.print("methods", "    " + elementName
					+ ".toXML(tabs+1,\"" + elementName + "\",writer);");
		}
		mTupelOutputFile.print("methods",
				"    for (int i=0; i<tabs; i++)");
		mTupelOutputFile.print("methods", "      writer.write(\"  \");");
		mTupelOutputFile.print("methods",
				"    writer.write(\"</\"+elementName+\">\\n\");");
	}

	/**
	 * Registers the fixed set of section names that every print call in this class writes into,
	 * for both variant and tuple files.
	 */
	private void makeSections(OutFile file) {
		file.addSection("decl");
		file.addSection("members");
		file.addSection("condecl");
		file.addSection("conbody");
		file.addSection("compChEv");
		file.addSection("compChEvAfterUserCode");
		file.addSection("isDef");
		file.addSection("methods");
		file.addSection("childacc");
		file.addSection("travtop");
		file.addSection("travbot");
		file.addSection("string");
		file.addSection("idents");
		file.addSection("setActType");
		file.addSection("update");
		file.addSection("initActions");
		file.addSection("end");
	}

	// was am Anfang einer Variantenklasse gefordert wird
	private void printBaseStandard(String extending) {

		// Writes the generated file header, package line and class declaration with the given
		// extends text.
		mVariantOutputFile.printHeader("decl");
		mVariantOutputFile.print("// Generator class: brinolin.VariantAndTupelInteractionEmitter\n");
		if (mPackageName != null && mPackageName.length() > 0)
			mVariantOutputFile.print("decl", "package " + mPackageName + ";");

		String syntaxNode = "";
		// With the visitor option set, the text " implements SyntaxNode" is appended to the
		// declaration.
		if (GlobalOptions.visitor)
			syntaxNode = " implements SyntaxNode";

		mVariantOutputFile.newLine("decl");
		mVariantOutputFile.print("decl", "public class " + mVariantName
				+ extending + syntaxNode + " {");
		mVariantOutputFile.newLine("decl");
	}

	// was am Anfang einer Substoffklasse gefordert wird
	private void printSubStandard() {

		mTupelOutputFile.printHeader("decl");
		if (mPackageName != null && mPackageName.length() > 0)
			mTupelOutputFile.print("decl", "package " + mPackageName + ";");

		mTupelOutputFile.newLine("decl");

		mTupelOutputFile.print("// Generator class: brinolin.VariantAndTupelInteractionEmitter\n");

		// Built the same way as in visit(GrammarProduction): a leading comma, then each implement
		// line tagged with its source line number.
		StringBuffer impStatLines = new StringBuffer();
		{
			ImplementStatement iStat = implementStatementsCollector
					.getImplementStatement(mTupelName);
			if (iStat != null) {
				LineList lines = iStat.getLines();
				impStatLines.append(',');
				for (int i = 0; i < lines.size(); i++) {
					impStatLines.append(lines.elementAt(i).getText());
					while (impStatLines.length() < 73)
						impStatLines.append(' ');
					impStatLines.append(" // ");
					impStatLines.append(lines.elementAt(i).getLine());
					impStatLines.append('\n');
				}
			}
		}

		mTupelOutputFile
				.print("decl", "public class "
						+ mTupelName
						+ " extends jaldano.datamodel.TupelInteractionData "
						+ " implements ReferenceManager "
						+ impStatLines.toString());

		// Check for implementation of UserInterface
		StringList allUserTypes = new StringList();
		for (int i = 0; i < spec.getUserTypes().size(); i++) {
			allUserTypes.append(spec.getUserTypes().elementAt(i).getClassName());
		}
		// Tuples named as user types also implement jaldano.User; the generated getUserName
		// relies on a getName() accessor.
		if (allUserTypes.contains(mTupelName)) {
			// Appended to "decl" before the opening brace at the next step, so jaldano.User joins
			// the implements list.
			mTupelOutputFile.append("decl",",jaldano.User");
			mTupelOutputFile.print("methods",
					"public String getUserName() {");
			mTupelOutputFile.print("methods",
					"  return getName().toString();");
			mTupelOutputFile.print("methods", "}");
			
		}

		mTupelOutputFile.append("decl", "{");
		mTupelOutputFile.newLine("decl");
		// The constructor is opened here and closed by printSubEnd.
		mTupelOutputFile.print("condecl", "  public " + mTupelName
				+ " () {");
		// toString(String tab) ignores its argument and returns toString().
		mTupelOutputFile.print("string", "  public String toString(String tab) {");
		mTupelOutputFile.print("string", "    return toString();");
		mTupelOutputFile.print("string", "  }");
	}

	// was am Ende einer Subklasse gefordert wird
	private void printSubEnd() {
		// Adds declared attributes and user methods, then finishes the constructor body: ID first
		// for referenced types, then init(), then a change event.
		printAttributes(attributes.getAttributes(mTupelName), mTupelOutputFile);
		printCustomSubMethods();
		if (isReferencedType(mTupelName)) {
			mTupelOutputFile.print("conbody",
					"    setID(jaldano.IDManager.getID());");
		}
		mTupelOutputFile.print("conbody", "    init();");
		mTupelOutputFile.print("conbody",
				"    fireChangeEvent(new java.util.EventObject(this));");
		mTupelOutputFile.print("conbody", "  }\n");

		mTupelOutputFile.print("end", "}");
		mTupelOutputFile
				.print("methods",
						"  public void accept(Visitor visitor) { visitor.visit(this); }");
		mTupelOutputFile.newLine("methods");
		// Closes the traversal methods opened in visit(Alternative), after printItem has added the
		// item lines.
		mTupelOutputFile.print("childacc", "  }");
		mTupelOutputFile.newLine("childacc");
		mTupelOutputFile.print("travtop", "  }\n");
		mTupelOutputFile.print("travbot", "    accept(visitor);");
		mTupelOutputFile.print("travbot", "  }\n");
	}

	// was am Ende einer Variantenklasse gefordert wird
	private void printBaseEnd(AlternativeList alt) {
		// Adds attributes, user methods and the XML export, then finishes the constructor with
		// variant metadata holding one entry per alternative in declaration order, followed by
		// init() and the closing brace.
		printAttributes(attributes.getAttributes(mVariantName),
				mVariantOutputFile);
		printCustomBaseMethods();
		printCustomBaseToXML(alt);
		mVariantOutputFile
				.print("conbody",
						"    setVariantMetaDataInfo(new jaldano.datamodel.VariantMetaDataInfo(new jaldano.datamodel.VariantMetaDataList(),0));");
		for (int i = 0; i < alt.size(); i++) {
			Alternative a = alt.elementAt(i);
			mVariantOutputFile
					.print("conbody",
							"    getVariantMetaDataInfo().getVariantMetaDataList().append(new jaldano.datamodel.VariantMetaData(\""
									+ a.getName() + "\"));");
		}
		mVariantOutputFile.print("conbody", "    init();");
		mVariantOutputFile.print("conbody", "  }\n");
		mVariantOutputFile.print("end", "}");
	}

	@Override
	public void visit(ItemList list) {
		// Accepts each item so the RecordItem and ListItem visits below print its members.
		int size = list.size();
		for (int i = 0; i < size; i++) {
			Item item = list.elementAt(i);
			item.accept(this);
		}
	}

	@Override
	public void visit(RecordItem item) {
		printItem(item);
	}

	@Override
	public void visit(ListItem item) {
		printItem(item);
	}

	// Generates member, getter and setter for the declared attributes
	public void printAttributes(AttribDeclList list, OutFile target) {
		// A missing attribute list adds nothing.
		if (list == null)
			return;
		for (int i = 0; i < list.size(); i++)
			printAttributes(list.elementAt(i), target);
	}

	/**
	 * Each selector of a declaration gets a private field, a getter and a setter, e.g. type int
	 * with selectors x and y give x, y, getX/setX and getY/setY.
	 */
	public void printAttributes(AttribDecl attr, OutFile target) {

		for (int i = 0; i < attr.getSelectors().size(); i++) {
			String selector = attr.getSelectors().elementAt(i);
			target
					.print("members", "  private " + attr.getType() + " "
							+ selector + ";");
			target
					.print("methods", "  public " + attr.getType() + " get"
							+ OutFile.makeClassName(selector) + "()" + " {");
			target
					.print("methods", "    return " + selector + ";");
			target.print("methods", "  }");
			target.newLine("methods");
			target.print("methods", "  public void set"
					+ OutFile.makeClassName(selector) + "(" + attr.getType()
					+ " " + selector + ") {");
			target.print("methods", "    this." + selector + " = " + selector
					+ ";");
			target.print("methods", "  }");
			target.newLine("methods");
		}

	}

	private void printCustomSubMethods() {
		// User method lines are copied unchanged apart from indentation, padding to column 73 and
		// a trailing source line number.
		Method method = methods.getMethod(mTupelName);
		if (method == null)
			return;

		LineList lines = method.getLines();
		for (int i = 0; i < lines.size(); i++) {
			StringBuffer line = new StringBuffer("  ");

			line.append(lines.elementAt(i).getText());
			while (line.length() < 73)
				line.append(' ');
			line.append(" // ");
			line.append(lines.elementAt(i).getLine());

			mTupelOutputFile.print("methods", line.toString());
		}
	}

	private void printCustomSubToXML(Alternative alt) {
		// toXMLStandard is always generated; toXML then holds the user's ToXML lines or just calls
		// toXMLStandard.
		ToXML toxml = toxmls.getToXML(mTupelName);

		// public void toXMLStandard
		mTupelOutputFile
				.print("methods",
						"  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {");
		printDefaultSubToXML(alt);
		mTupelOutputFile.print("methods", "  }");

		// public void toXML
		mTupelOutputFile
				.print("methods",
						"  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {");
		if (toxml != null) {
			LineList lines = toxml.getLines();
			for (int i = 0; i < lines.size(); i++) {
				StringBuffer line = new StringBuffer("  ");
				line.append(lines.elementAt(i).getText());
				while (line.length() < 73)
					line.append(' ');
				line.append(" // ");
				line.append(lines.elementAt(i).getLine());
				mTupelOutputFile.print("methods", line.toString());
			}
		} else {
			mTupelOutputFile.print("methods",
					"    toXMLStandard(tabs,elementName,writer);");
		}
		mTupelOutputFile.print("methods", "  }");

	}

	private void printCustomBaseMethods() {
		// Same copying of user method lines as for tuples, written to the variant file.
		Method method = methods.getMethod(mVariantName);
		if (method == null)
			return;

		LineList lines = method.getLines();
		for (int i = 0; i < lines.size(); i++) {
			StringBuffer line = new StringBuffer("  ");
			line.append(lines.elementAt(i).getText());
			while (line.length() < 73)
				line.append(' ');
			line.append(" // ");
			line.append(lines.elementAt(i).getLine());
			mVariantOutputFile.print("methods", line.toString());
		}
	}

	private void printCustomBaseToXML(AlternativeList alt) {
		// public void toXMLStandard
		mVariantOutputFile
				.print("methods",
						"  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {");
		printDefaultBaseToXML(alt);
		mVariantOutputFile.print("methods", "  }");

		// public void toXML
		mVariantOutputFile
				.print("methods",
						"  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {");
		ToXML toxml = toxmls.getToXML(mVariantName);
		if (toxml != null) {
			LineList lines = toxml.getLines();
			for (int i = 0; i < lines.size(); i++) {
				StringBuffer line = new StringBuffer("  ");
				line.append(lines.elementAt(i).getText());
				while (line.length() < 73)
					line.append(' ');
				line.append(" // ");
				line.append(lines.elementAt(i).getLine());
				mVariantOutputFile.print("methods", line.toString());
			}
		} else {
			// The default variant toXML writes nothing while no alternative is active.
			mVariantOutputFile.print("methods",
					"    if (acttype != NOTCONCRET) {");
			mVariantOutputFile.print("methods",
					"      toXMLStandard(tabs,elementName,writer);");
			mVariantOutputFile.print("methods", "    }");
		}
		mVariantOutputFile.print("methods", "  }");

	}

	private void printItem(Item item) {
		// Each item becomes a private field that the constructor creates, gives this tuple as
		// parent IDT and records in the tuple metadata under its type and selector.
		mTupelOutputFile
				.print("members", "  private " + item.getIdent() + " "
						+ item.getSelector() + ";");
		mTupelOutputFile.print("conbody", "    " + item.getSelector()
				+ " = new " + item.getIdent() + "();");
		mTupelOutputFile.print("conbody", "    " + item.getSelector()
				+ ".setParentIDT(this);");
		mTupelOutputFile
				.print("conbody",
						"    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData(\""
								+ item.getIdent() + "\",\""
								+ item.getSelector() + "\"," + item.getSelector() + "));");

		// Only nonterminal items get this tuple as a data listener at construction.
		if (mNonTerminals.contains(item.getIdent()))
			mTupelOutputFile.print("conbody", "    " + item.getSelector()
					+ ".getDataListeners().append(this);");

		// The getter is named by passing the selector through OutFile.makeClassName, e.g. selector
		// name gives getName when that call capitalizes it.
		mTupelOutputFile
				.print("methods", "  public " + item.getIdent()
						+ " get"
						+ OutFile.makeClassName(item.getSelector()) + "() {");
		mTupelOutputFile
				.print("methods", "    return " + item.getSelector() + ";");
		mTupelOutputFile.print("methods", "  }");
		mTupelOutputFile.newLine("methods");

		mTupelOutputFile.print("methods", "  public void set"
				+ OutFile.makeClassName(item.getSelector()) + "("
				+ item.getIdent() + " " + item.getSelector() + ") {");
		// The setter detaches this tuple from the old value before replacing it; doing it after
		// the assignment would detach from the new value instead.
		mTupelOutputFile.print("methods", "    this." + item.getSelector()
				+ ".getDataListeners().remove(this);");
		mTupelOutputFile.print("methods", "    this." + item.getSelector()
				+ " = " + item.getSelector() + ";");
		if (mNonTerminals.contains(item.getIdent()))
			mTupelOutputFile.print("methods", "    " + item.getSelector()
					+ ".setParent(this);");
		// The new value fires a change event and then gets this tuple as a listener, so this tuple
		// is not among the listeners notified by that first event.
		mTupelOutputFile
				.print("methods",
						"    "
								+ item.getSelector()
								+ ".fireChangeEvent(new java.util.EventObject(this));");
		mTupelOutputFile.print("methods",
				"    " + item.getSelector() + ".getDataListeners().append(this);");
		// Nonterminal items also join the visitor traversal, each call guarded against a null
		// field.
		if (mNonTerminals.contains(item.getIdent())) {
			mTupelOutputFile.print("conbody", "    " + item.getSelector()
					+ ".setParent(this);");
			mTupelOutputFile.print("methods", "    " + item.getSelector()
					+ ".setParent(this);");
			mTupelOutputFile.print("childacc", "    if (" + item.getSelector()
					+ " != null) " + item.getSelector() + ".accept(visitor);");
			mTupelOutputFile.print("travtop", "    if (" + item.getSelector()
					+ " != null) " + item.getSelector()
					+ ".traverseTopDown(visitor);");
			mTupelOutputFile.print("travbot", "    if (" + item.getSelector()
					+ " != null) " + item.getSelector()
					+ ".traverseBottomUp(visitor);");

		}
		mTupelOutputFile.print("methods", "  }");
		mTupelOutputFile.newLine("methods");
	}
}
