/*
 * Declares a serializable page of query results. Callers set page size, page number, total record
 * count and the records. They read back derived values such as the page count, the record range
 * and the first, previous, next and last page numbers.
 */
package net.velnotia.db;

import java.io.Serializable;
import java.util.List;

public interface Pagination<T> extends Serializable {
	
	public abstract int getPageSize();
	
	public abstract void setPageSize(final int pageSize);
	
	public abstract int getPageCount();
	
	public abstract long getRecordCount();
	
	public abstract void setRecordCount(final long recordCount);
	
	public abstract int getPageNo();
	
	public abstract void setPageNo(final int pageNo);
	
	public abstract long getStartRecordNo();
	
	public abstract long getEndRecordNo();
	
	public abstract int getFirstPageNo();
	
	public abstract int getPrevPageNo();
	
	public abstract int getNextPageNo();
	
	public abstract int getLastPageNo();
	
	public abstract List<T> getRecords();
	
	public abstract void setRecords(final List<T> data);

}
