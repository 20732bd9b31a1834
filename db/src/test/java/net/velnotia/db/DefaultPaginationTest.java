/*
 * Checks the numbers DefaultPagination derives from a page number and a record count: the page
 * count, the record offsets, and previous and next page numbers held inside the page range.
 */
package net.velnotia.db;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DefaultPaginationTest {
	
	private DefaultPagination<Integer> page(int pageNo, long recordCount) {
		DefaultPagination<Integer> p = new DefaultPagination<Integer>();
		p.setPageNo(pageNo);
		p.setRecordCount(recordCount);
		return p;
	}
	
	@Test
	public void countsPagesAndOffsets() {
		// Page 3 of 25 records is expected to start at offset 20, which fits ten records a page
		// and three pages in all.
		DefaultPagination<Integer> p = page(3, 25);
		p.setRecords(Arrays.asList(1, 2, 3, 4, 5));
		assertEquals(3, p.getPageCount());
		assertEquals(20, p.getStartRecordNo());
		assertEquals(25, p.getEndRecordNo());
	}
	
	@Test
	public void prevAndNextStayInRange() {
		assertEquals(1, page(1, 25).getPrevPageNo());
		assertEquals(2, page(1, 25).getNextPageNo());
		assertEquals(2, page(3, 25).getPrevPageNo());
		assertEquals(3, page(3, 25).getNextPageNo());
		// With no records there are no pages, so the next page number is expected to be 0.
		assertEquals(0, page(1, 0).getNextPageNo());
	}

}
