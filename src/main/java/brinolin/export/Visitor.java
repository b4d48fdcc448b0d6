/*
 * One visit overload per export node kind. Java picks the overload from the argument's static
 * type, so TupelProd and VarProd reach their own overloads through accept, not visit(Type).
 */
package brinolin.export;

/* Visitor -------------------------------------------------------------- */

/**Visitor Klasse für  Visitor Pattern 
 */
public interface Visitor
{

	public void visit(ProdList prodlist);

	public void visit(ComponentList componentlist);

	public void visit(StringList stringlist);

	public void visit(DataModel datamodel);

	public void visit(Prod prod);

	public void visit(Component component);

	public void visit(Type type);

	public void visit(TupelProd tupelprod);

	public void visit(VarProd varprod);

	public void visit(ListProd listprod);

	public void visit(RefProd refprod);

}
