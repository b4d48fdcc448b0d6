package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Presentation element for visualisation of artefacts.
 * @generated
 */
public class Presentation extends jaldano.datamodel.TupelInteractionData implements ReferenceManager 
{

	private ReferenceManager parent;
	private jaldano.datamodel.IOString Name;
	private jaldano.datamodel.IOString Responsible;
	private jaldano.datamodel.IOBoolean ShowImmediately;
	private jaldano.datamodel.IOBoolean UseWindowProperties;
	private jaldano.datamodel.IOBoolean UseWithFontDefinitions;
	private BaseSearchFieldUI ArtefactSearch;
	private BaseInterConnection InterConnectionSearch;
	private GraphModelViewPreferences GraphModelViewPreferences;
	private WindowPropertyList WindowProperties;

	public Presentation()
	{
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name = new jaldano.datamodel.IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));

		Responsible = new jaldano.datamodel.IOString();
		Responsible.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Responsible", Responsible));

		ShowImmediately = new jaldano.datamodel.IOBoolean();
		ShowImmediately.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowImmediately", ShowImmediately));

		UseWindowProperties = new jaldano.datamodel.IOBoolean();
		UseWindowProperties.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseWindowProperties", UseWindowProperties));

		UseWithFontDefinitions = new jaldano.datamodel.IOBoolean();
		UseWithFontDefinitions.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseWithFontDefinitions", UseWithFontDefinitions));

		ArtefactSearch = new BaseSearchFieldUI();
		ArtefactSearch.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("BaseSearchFieldUI", "ArtefactSearch", ArtefactSearch));
		ArtefactSearch.getDataListeners().append(this);
		ArtefactSearch.setParent(this);
		InterConnectionSearch = new BaseInterConnection();
		InterConnectionSearch.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("BaseInterConnection", "InterConnectionSearch", InterConnectionSearch));
		InterConnectionSearch.getDataListeners().append(this);
		InterConnectionSearch.setParent(this);
		GraphModelViewPreferences = new GraphModelViewPreferences();
		GraphModelViewPreferences.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("GraphModelViewPreferences", "GraphModelViewPreferences", GraphModelViewPreferences));
		GraphModelViewPreferences.getDataListeners().append(this);
		GraphModelViewPreferences.setParent(this);
		WindowProperties = new WindowPropertyList();
		WindowProperties.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("WindowPropertyList", "WindowProperties", WindowProperties));
		WindowProperties.getDataListeners().append(this);
		WindowProperties.setParent(this);
		init();
		fireChangeEvent(new EventObject(this));
	}

	public void computeChangeEvent(EventObject e)
	{
	}

	public boolean isDef()
	{
		if (!Name.isDef())
		{
			return false;
		}
		if (!Responsible.isDef())
		{
			return false;
		}
		if (!ShowImmediately.isDef())
		{
			return false;
		}
		if (!UseWindowProperties.isDef())
		{
			return false;
		}
		if (!UseWithFontDefinitions.isDef())
		{
			return false;
		}
		if (!ArtefactSearch.isDef())
		{
			return false;
		}
		if (!InterConnectionSearch.isDef())
		{
			return false;
		}
		if (!GraphModelViewPreferences.isDef())
		{
			return false;
		}
		if (!WindowProperties.isDef())
		{
			return false;
		}
		else
			return true;
	}

	public Presentation getCopy()
	{
		Presentation item = new Presentation();
		 item.getName().setValue(getName().getValue());
		 item.getResponsible().setValue(getResponsible().getValue());
		 item.getShowImmediately().setValue(getShowImmediately().getValue());
		 item.getUseWindowProperties().setValue(getUseWindowProperties().getValue());
		 item.getUseWithFontDefinitions().setValue(getUseWithFontDefinitions().getValue());
		BaseSearchFieldUI ArtefactSearch = this.ArtefactSearch.getCopy();
		item.setArtefactSearch(ArtefactSearch);
		BaseInterConnection InterConnectionSearch = this.InterConnectionSearch.getCopy();
		item.setInterConnectionSearch(InterConnectionSearch);
		GraphModelViewPreferences GraphModelViewPreferences = this.GraphModelViewPreferences.getCopy();
		item.setGraphModelViewPreferences(GraphModelViewPreferences);
		WindowPropertyList WindowProperties = this.WindowProperties.getCopy();
		item.setWindowProperties(WindowProperties);
		return item;
	}

	public void setCopy(Presentation item)
	{
		 Name.setCopy(item.getName());
		 Responsible.setCopy(item.getResponsible());
		 ShowImmediately.setCopy(item.getShowImmediately());
		 UseWindowProperties.setCopy(item.getUseWindowProperties());
		 UseWithFontDefinitions.setCopy(item.getUseWithFontDefinitions());
		ArtefactSearch.setCopy(item.getArtefactSearch());
		InterConnectionSearch.setCopy(item.getInterConnectionSearch());
		GraphModelViewPreferences.setCopy(item.getGraphModelViewPreferences());
		WindowProperties.setCopy(item.getWindowProperties());
	}

	public javax.swing.JPanel getForm()
	{
		return new PresentationPanel(this);
	}

	public Object getParentIDT()
	{
		return getParent();
	}

	public boolean hasUser(User user)
	{
		if (user == this)
		{
			return true;
		}
		else
		{
			boolean has = false;
			has = has || Name.hasUser(user);
			has = has || Responsible.hasUser(user);
			has = has || ShowImmediately.hasUser(user);
			has = has || UseWindowProperties.hasUser(user);
			has = has || UseWithFontDefinitions.hasUser(user);
			has = has || ArtefactSearch.hasUser(user);
			has = has || InterConnectionSearch.hasUser(user);
			has = has || GraphModelViewPreferences.hasUser(user);
			has = has || WindowProperties.hasUser(user);
			return has;
		}
	}

	public ReferenceManager getParent()
	{
		return parent;
	}

	public void importFromXML(Element e)
	{
		NamedNodeMap attrList = e.getAttributes();
		for (int i = 0; i < attrList.getLength(); i++)
		{
			Node node = attrList.item(i);
			String attrName = node.getNodeName();
			attrName = attrName.replaceAll("-", "_");
			int pos = attrName.indexOf(":");
			if (pos > -1)
			{
				attrName = attrName.substring(pos + 1, attrName.length());
			}

			if (attrName.equalsIgnoreCase("Name"))
			{
				Name.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Responsible"))
			{
				Responsible.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ShowImmediately"))
			{
				ShowImmediately.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("UseWindowProperties"))
			{
				UseWindowProperties.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("UseWithFontDefinitions"))
			{
				UseWithFontDefinitions.setValue(node.getNodeValue());
			}
		}
		NodeList childs = e.getChildNodes();
		for (int i = 0; i < childs.getLength(); i++)
		{
			Node child = childs.item(i);
			if (child instanceof Element)
			{
				String childName = child.getNodeName();
				childName = childName.replaceAll("-", "_");
				int pos = childName.indexOf(":");
				if (pos > -1)
				{
					childName = childName.substring(pos + 1, childName.length());
				}

				Element childElem = (Element)child;
				if (childName.equalsIgnoreCase("Name"))
				{
					Name.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("Responsible"))
				{
					Responsible.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("ShowImmediately"))
				{
					ShowImmediately.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("UseWindowProperties"))
				{
					UseWindowProperties.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("UseWithFontDefinitions"))
				{
					UseWithFontDefinitions.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("ArtefactSearch"))
				{
					ArtefactSearch.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("InterConnectionSearch"))
				{
					InterConnectionSearch.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("GraphModelViewPreferences"))
				{
					GraphModelViewPreferences.importFromXML(childElem);
				}
				else if (childName.equalsIgnoreCase("WindowProperties"))
				{
					WindowProperties.importFromXML(childElem);
				}
			}
		}
	}

	public void loadFromXML(Element e)
	{
		NodeList childs = e.getChildNodes();
		for (int i = 0; i < childs.getLength(); i++)
		{
			Node child = childs.item(i);
			if (child instanceof Element)
			{
				String childName = child.getNodeName();
				Element childElem = (Element)child;
				if (childName.toLowerCase().equals("name"))
				{
					Name.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("responsible"))
				{
					Responsible.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("showimmediately"))
				{
					ShowImmediately.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("usewindowproperties"))
				{
					UseWindowProperties.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("usewithfontdefinitions"))
				{
					UseWithFontDefinitions.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("artefactsearch"))
				{
					ArtefactSearch.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("interconnectionsearch"))
				{
					InterConnectionSearch.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("graphmodelviewpreferences"))
				{
					GraphModelViewPreferences.loadFromXML(childElem);
				}
				else if (childName.toLowerCase().equals("windowproperties"))
				{
					WindowProperties.loadFromXML(childElem);
				}
			}
		}
		}

	public void setParent(ReferenceManager parent)
	{
		this.parent = parent;
	}

	public jaldano.datamodel.IOString getName()
	{
		return Name;
	}

	public void setName(jaldano.datamodel.IOString Name)
	{
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new java.util.EventObject(this));
		Name.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getResponsible()
	{
		return Responsible;
	}

	public void setResponsible(jaldano.datamodel.IOString Responsible)
	{
		this.Responsible.getDataListeners().remove(this);
		this.Responsible = Responsible;
		Responsible.fireChangeEvent(new java.util.EventObject(this));
		Responsible.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOBoolean getShowImmediately()
	{
		return ShowImmediately;
	}

	public void setShowImmediately(jaldano.datamodel.IOBoolean ShowImmediately)
	{
		this.ShowImmediately.getDataListeners().remove(this);
		this.ShowImmediately = ShowImmediately;
		ShowImmediately.fireChangeEvent(new java.util.EventObject(this));
		ShowImmediately.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOBoolean getUseWindowProperties()
	{
		return UseWindowProperties;
	}

	public void setUseWindowProperties(jaldano.datamodel.IOBoolean UseWindowProperties)
	{
		this.UseWindowProperties.getDataListeners().remove(this);
		this.UseWindowProperties = UseWindowProperties;
		UseWindowProperties.fireChangeEvent(new java.util.EventObject(this));
		UseWindowProperties.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOBoolean getUseWithFontDefinitions()
	{
		return UseWithFontDefinitions;
	}

	public void setUseWithFontDefinitions(jaldano.datamodel.IOBoolean UseWithFontDefinitions)
	{
		this.UseWithFontDefinitions.getDataListeners().remove(this);
		this.UseWithFontDefinitions = UseWithFontDefinitions;
		UseWithFontDefinitions.fireChangeEvent(new java.util.EventObject(this));
		UseWithFontDefinitions.getDataListeners().append(this);
	}

	public BaseSearchFieldUI getArtefactSearch()
	{
		return ArtefactSearch;
	}

	public void setArtefactSearch(BaseSearchFieldUI ArtefactSearch)
	{
		this.ArtefactSearch.getDataListeners().remove(this);
		this.ArtefactSearch = ArtefactSearch;
		ArtefactSearch.setParent(this);
		ArtefactSearch.fireChangeEvent(new java.util.EventObject(this));
		ArtefactSearch.getDataListeners().append(this);
		ArtefactSearch.setParent(this);
	}

	public BaseInterConnection getInterConnectionSearch()
	{
		return InterConnectionSearch;
	}

	public void setInterConnectionSearch(BaseInterConnection InterConnectionSearch)
	{
		this.InterConnectionSearch.getDataListeners().remove(this);
		this.InterConnectionSearch = InterConnectionSearch;
		InterConnectionSearch.setParent(this);
		InterConnectionSearch.fireChangeEvent(new java.util.EventObject(this));
		InterConnectionSearch.getDataListeners().append(this);
		InterConnectionSearch.setParent(this);
	}

	public GraphModelViewPreferences getGraphModelViewPreferences()
	{
		return GraphModelViewPreferences;
	}

	public void setGraphModelViewPreferences(GraphModelViewPreferences GraphModelViewPreferences)
	{
		this.GraphModelViewPreferences.getDataListeners().remove(this);
		this.GraphModelViewPreferences = GraphModelViewPreferences;
		GraphModelViewPreferences.setParent(this);
		GraphModelViewPreferences.fireChangeEvent(new java.util.EventObject(this));
		GraphModelViewPreferences.getDataListeners().append(this);
		GraphModelViewPreferences.setParent(this);
	}

	public WindowPropertyList getWindowProperties()
	{
		return WindowProperties;
	}

	public void setWindowProperties(WindowPropertyList WindowProperties)
	{
		this.WindowProperties.getDataListeners().remove(this);
		this.WindowProperties = WindowProperties;
		WindowProperties.setParent(this);
		WindowProperties.fireChangeEvent(new java.util.EventObject(this));
		WindowProperties.getDataListeners().append(this);
		WindowProperties.setParent(this);
	}

	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

	public void toXMLStandard(int tabs, String tag, java.io.Writer write) throws java.io.IOException
	{
		for (int i = 0; i < tabs; i++)
		{
			write.write("  ");
		}
		write.write("<" + tag + ">\n");
		Name.toXML(tabs + 1, "Name", write);
		Responsible.toXML(tabs + 1, "Responsible", write);
		ShowImmediately.toXML(tabs + 1, "ShowImmediately", write);
		UseWindowProperties.toXML(tabs + 1, "UseWindowProperties", write);
		UseWithFontDefinitions.toXML(tabs + 1, "UseWithFontDefinitions", write);
		ArtefactSearch.toXML(tabs + 1, "ArtefactSearch", write);
		InterConnectionSearch.toXML(tabs + 1, "InterConnectionSearch", write);
		GraphModelViewPreferences.toXML(tabs + 1, "GraphModelViewPreferences", write);
		WindowProperties.toXML(tabs + 1, "WindowProperties", write);
		for (int i = 0; i < tabs; i++)
		{
			write.write("  ");
		}
		write.write("</" + tag + ">\n");
	}

	public void toXML(int tabs, String tag, java.io.Writer write) throws java.io.IOException
	{
		toXMLStandard(tabs, tag, write);
	}

	public void childrenAccept(Visitor visitor)
	{
		if (ArtefactSearch != null) ArtefactSearch.accept(visitor);
		if (InterConnectionSearch != null) InterConnectionSearch.accept(visitor);
		if (GraphModelViewPreferences != null) GraphModelViewPreferences.accept(visitor);
		if (WindowProperties != null) WindowProperties.accept(visitor);
	}

	public void traverseTopDown(Visitor visitor)
	{
		accept(visitor);
		if (ArtefactSearch != null) ArtefactSearch.traverseTopDown(visitor);
		if (InterConnectionSearch != null) InterConnectionSearch.traverseTopDown(visitor);
		if (GraphModelViewPreferences != null) GraphModelViewPreferences.traverseTopDown(visitor);
		if (WindowProperties != null) WindowProperties.traverseTopDown(visitor);
		}

	public void traverseBottomUp(Visitor visitor)
	{
		if (ArtefactSearch != null) ArtefactSearch.traverseBottomUp(visitor);
		if (InterConnectionSearch != null) InterConnectionSearch.traverseBottomUp(visitor);
		if (GraphModelViewPreferences != null) GraphModelViewPreferences.traverseBottomUp(visitor);
		if (WindowProperties != null) WindowProperties.traverseBottomUp(visitor);
		accept(visitor);
	}

	public String toString()
	{
		String out = this.Name.toString();
		if (out == null || out.length() == 0)
		{
			out = this.Responsible.toString();
		}
		return out;
	}

	public String toString(String fixtab)
	{
		return toString();
	}

	public String getMyGlobalSelector(InteractionData child)
	{
		return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(child);
	}

	public String getMySelector(InteractionData child)
	{

		if (Name == child)
		{
			return "Name";
		}
		if (Responsible == child)
		{
			return "Responsible";
		}
		if (ShowImmediately == child)
		{
			return "ShowImmediately";
		}
		if (UseWindowProperties == child)
		{
			return "UseWindowProperties";
		}
		if (UseWithFontDefinitions == child)
		{
			return "UseWithFontDefinitions";
		}
		if (ArtefactSearch == child)
		{
			return "ArtefactSearch";
		}
		if (InterConnectionSearch == child)
		{
			return "InterConnectionSearch";
		}
		if (GraphModelViewPreferences == child)
		{
			return "GraphModelViewPreferences";
		}
		if (WindowProperties == child)
		{
			return "WindowProperties";
		}
		return "";
	}

	public void update(boolean check)
	{
		Name.update(check);
		Responsible.update(check);
		ShowImmediately.update(check);
		UseWindowProperties.update(check);
		UseWithFontDefinitions.update(check);
		ArtefactSearch.update(check);
		InterConnectionSearch.update(check);
		GraphModelViewPreferences.update(check);
		WindowProperties.update(check);
		}

	public void initActions()
	{
		if(getActions().size()>0)
		{
			return;
		}
	}
}
