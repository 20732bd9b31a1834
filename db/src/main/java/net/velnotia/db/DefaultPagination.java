/*
 * Holds one page of query results and derives navigation values from three inputs: page number,
 * page size and total record count. Page numbers start at 1.
 */
package net.velnotia.db;

import java.util.ArrayList;
import java.util.List;

public class DefaultPagination<E> implements Pagination<E> {
	
	private int pageNo = 1;
	private int pageSize = 10;
	private long recordCount = 0;
	private List<E> records = new ArrayList<E>();
	
	@Override
	public int getPageSize() {
		return pageSize;
	}
	
	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	@Override
	public int getPageCount() {
		// Ceiling division: 25 records at size 10 gives (25 + 9) / 10 = 3 pages. A page size of 0
		// throws ArithmeticException.
		return (int)((recordCount + pageSize - 1) / pageSize);
	}
	
	@Override
	public long getRecordCount() {
		return recordCount;
	}
	
	@Override
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	
	@Override
	public int getPageNo() {
		return pageNo;
	}
	
	@Override
	public void setPageNo(int curPage) {
		this.pageNo = curPage;
	}
	
	@Override
	public long getStartRecordNo() {
		// Zero-based offset of the page's first row, computed in int: page 3 at size 10 gives 20.
		return pageSize * (pageNo - 1);
	}
	
	@Override
	public long getEndRecordNo() {
		// Adds the rows actually held, so a short last page ends early: page 3 with 5 records ends
		// at 25.
		return getStartRecordNo() + records.size();
	}
	
	@Override
	public int getFirstPageNo() {
		return 1;
	}
	
	@Override
	public int getPrevPageNo() {
		if(pageNo > 1) {
			return pageNo - 1;
		}
		return getFirstPageNo();
	}
	
	@Override
	public int getNextPageNo() {
		// With no records the last page number is 0, so this returns 0.
		if(pageNo < getLastPageNo()) {
			return pageNo + 1;
		}
		return getLastPageNo();
	}
	
	@Override
	public int getLastPageNo() {
		return getPageCount();
	}
	
	@Override
	public List<E> getRecords() {
		return records;
	}
	
	@Override
	public void setRecords(List<E> data) {
		this.records = data;
	}

}
