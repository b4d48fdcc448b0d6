package com.capgemini.carvdm.importer.fileimport;

import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;

/**
 * A PostGraphImport processor for the tests: adds the box Gateway to the view of the category
 * Missing.
 */
public class GatewayBoxProcessor extends RepoProcessor {

	@Override
	public void doPostProcess(IBaseCaRVRepositoryManager repo) {
		BoxViewElement box = new BoxViewElement();
		box.getName().setValue("Gateway");
		((BaseGraphModelView) repo.getBaseGraphModelViewList().getByName("Missing")).getBoxViewElementList().append(box);
	}
}
