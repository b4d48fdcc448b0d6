/*
 * Checks that ComponentPathTuple works as a value key, with two tuples equal only when both
 * component and path match, as HashMap lookup and List.remove need.
 */
package com.capgemini.carvdm.graph.intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ComponentPathTupleTest {

	@Test
	public void equalTuplesFindTheMapEntryAndAreRemovedFromLists() {
		Map<ComponentPathTuple, String> map = new HashMap<ComponentPathTuple, String>();
		// A fresh, equal tuple must find the entry, so equality and hashCode cannot rest on
		// identity.
		map.put(new ComponentPathTuple("C", "/p"), "node");
		assertEquals("node", map.get(new ComponentPathTuple("C", "/p")));
		assertNull(map.get(new ComponentPathTuple("C", "/q")));
		assertNull(map.get(new ComponentPathTuple("D", "/p")));

		List<ComponentPathTuple> list = new ArrayList<ComponentPathTuple>();
		list.add(new ComponentPathTuple("C", "/p"));
		list.add(new ComponentPathTuple("C", "/q"));
		// remove uses equals and drops the first equal element, leaving only /q.
		list.remove(new ComponentPathTuple("C", "/p"));
		assertEquals(1, list.size());
		assertEquals("/q", list.get(0).Path);
	}
}
