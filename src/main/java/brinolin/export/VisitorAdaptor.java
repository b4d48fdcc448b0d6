package brinolin.export;

/** 
 * VisitorAdaptor ist eine empty-Adapter-Clause zum Visitor Interface  
 */
public abstract class VisitorAdaptor implements Visitor 
{

	/**
	 * Every overload falls through to the no-argument visit(), which does nothing. Override
	 * visit() to catch all node kinds a subclass leaves unhandled, or override single overloads.
	 */
	public void visit(ProdList prodlist)
	{
		visit();
	}
	public void visit(ComponentList componentlist)
	{
		visit();
	}
	public void visit(StringList stringlist)
	{
		visit();
	}
	public void visit(DataModel datamodel)
	{
		visit();
	}
	public void visit(Prod prod)
	{
		visit();
	}
	public void visit(Component component)
	{
		visit();
	}
	public void visit(Type type)
	{
		visit();
	}
	public void visit(TupelProd tupelprod)
	{
		visit();
	}
	public void visit(VarProd varprod)
	{
		visit();
	}
	public void visit(ListProd listprod)
	{
		visit();
	}
	public void visit(RefProd refprod)
	{
		visit();
	}

	/**
	 * Standardregel die von visit-Regeln verwendet werden kann
	 * um nicht behandelte Knoten zu besuchen
	 */
	public void visit()
	{
	}

}
