/*
 * Implements the basic service operations by forwarding each call to a DAO that a subclass
 * supplies through getDao. Most methods return the DAO result unchanged. The paged query
 * normalizes page number and size, registers ordering and paging with PageHelper, then runs the
 * DAO query so the plugin applies them and reports the total count.
 */
package net.velnotia.db.mybatis;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import net.velnotia.db.BasicDao;
import net.velnotia.db.BasicService;
import net.velnotia.db.DefaultPagination;
import net.velnotia.db.OrderBy;
import net.velnotia.db.Pagination;

/**
 * MybatisService实现类
 * @param <T> entity type
 */
public abstract class MybatisService<T> implements BasicService<T> {
    /**
     * Upper bound on rows per page; larger or non-positive sizes are replaced by it.
     */
    private static final int MAX_PAGE_SIZE = 1000;

    protected abstract BasicDao<T> getDao();

    @Override
    public int deleteByPrimaryKey(Object id) {
        return getDao().deleteByPrimaryKey(id);
    }

    @Override
    public int deleteByPrimaryKeys(Object[] ids) {
        return getDao().deleteByPrimaryKeys(ids);
    }

    @Override
    public int deleteByExample(T example) {
        return getDao().deleteByExample(example);
    }

    @Override
    public int insert(T record) {
        return getDao().insert(record);
    }

    @Override
    public int insertByBatch(List<T> recordList) {
        return getDao().insertByBatch(recordList);
    }

    @Override
    public T findByPrimaryKey(Object id) {
        return getDao().findByPrimaryKey(id);
    }

    @Override
    public int updateByPrimaryKey(T record) {
        return getDao().updateByPrimaryKey(record);
    }

    @Override
    public List<T> query(T criteria) {
        return getDao().query(criteria);
    }

    @Override
    public List<T> query(T criteria, OrderBy orderBy) {
        // Zeros become page 1 with size 1000, so this returns at most 1000 records.
        return query(criteria, orderBy, 0, 0).getRecords();
    }

    @Override
    public Pagination<T> query(T criteria, OrderBy orderBy, int pageNo, int pageSize) {
        if(pageNo <= 0) {
            pageNo = 1;
        }
        // For example, a pageSize of 5000 or 0 becomes 1000.
        if(pageSize <= 0 || pageSize > MAX_PAGE_SIZE) {
            pageSize = MAX_PAGE_SIZE;
        }
        DefaultPagination<T> pagination = new DefaultPagination<>();
        pagination.setPageSize(pageSize);
        pagination.setPageNo(pageNo);
        if(orderBy != null && orderBy.size() > 0) {
            PageHelper.orderBy(orderBy.toString());
        }
        // PageHelper applies paging to the next query on this thread, so the DAO query must follow
        // directly.
        Page<T> page = PageHelper.startPage(pageNo, pageSize);
        List<T> result = getDao().query(criteria);
        pagination.setRecords(result);
        // The total comes from PageHelper's count over all matching rows, not this page's size.
        pagination.setRecordCount(page.getTotal());
        return pagination;
    }

    @Override
    public long queryCount(T criteria){
        return getDao().queryCount(criteria);
    }
}
