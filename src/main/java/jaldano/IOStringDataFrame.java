package jaldano;

import jaldano.datamodel.IOString;

/**
 * Renderer für einen String.
 */

public class IOStringDataFrame extends DataFrame
{
	private IOString target;
	private IOString copy;

    /**
     * Intialisiert den Renderer.
     * 
     * @param target  angezeigter String
     * @param type    Verwendungsart; bei 1 wird direkt auf target gearbeitet, sonst auf einer Kopie
     */
	public IOStringDataFrame (final IOString target, int type)
	{
		super("IOString",type);
		this.target=target;

		// With type 1, edits go straight into target. Any other type edits a copy, leaving target
		// unchanged.
		if (type==1)
			copy=target;
		else	
			copy=target.getCopy();

		// content must be set before initRendering, which lays it out.
		content=new IOStringPanel (copy);
		initRendering();
	}
    

}
