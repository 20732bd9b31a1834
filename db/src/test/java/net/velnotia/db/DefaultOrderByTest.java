/*
 * Checks the ORDER BY text and size of DefaultOrderBy. Pairs join with ", " in the order they were
 * added, and a repeated column keeps a single entry that takes the later direction. An empty
 * instance gives size 0 and an empty string.
 */
package net.velnotia.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefaultOrderByTest {
	
	@Test
	public void joinsPairsInOrderAdded() {
		OrderBy orderBy = new DefaultOrderBy();
		orderBy.addOrderBy("name", OrderBy.DESC);
		orderBy.addOrderBy("id", OrderBy.ASC);
		assertEquals(2, orderBy.size());
		assertEquals("name desc, id asc", orderBy.toString());
	}
	
	@Test
	public void sameKeyTakesLaterDirection() {
		OrderBy orderBy = new DefaultOrderBy();
		// Putting "name" again replaces its direction in place, so the entry keeps its first
		// position and is not duplicated.
		orderBy.addOrderBy("name", OrderBy.DESC);
		orderBy.addOrderBy("name", OrderBy.ASC);
		assertEquals(1, orderBy.size());
		assertEquals("name asc", orderBy.toString());
	}
	
	@Test
	public void emptyGivesNothing() {
		OrderBy orderBy = new DefaultOrderBy();
		assertEquals(0, orderBy.size());
		assertEquals("", orderBy.toString());
	}

}
