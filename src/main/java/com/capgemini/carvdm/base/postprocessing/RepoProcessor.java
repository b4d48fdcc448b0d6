/*
 * Abstract base for post-processors that stores the configuration item list passed to
 * setConfigurationItems and returns it unchanged. The getter gives null until that list is set,
 * and subclasses still supply doPostProcess.
 */
package com.capgemini.carvdm.base.postprocessing;

import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;

/**
 * Abstrakte Implementation der IRepoProcessor Schnittstelle
 * 
 */
public abstract class RepoProcessor implements IRepoProcessor{

	private ImportProcessorConfigurationItemList mConfigItemList;
	
	@Override
	public void setConfigurationItems(ImportProcessorConfigurationItemList baseConfigItemList) {
		mConfigItemList = baseConfigItemList;
	}

	@Override
	public ImportProcessorConfigurationItemList getConfigurationItems() {
		return mConfigItemList;
	}
}
