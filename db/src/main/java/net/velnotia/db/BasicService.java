package net.velnotia.db;

import java.util.List;

/**
 * Service layer over one entity type T. createEntity supplies a new, initialised instance for
 * callers to fill in.
 */
public interface BasicService<T> {
	
	/**
	 * 初始化对象
	 */
	public abstract T createEntity();
	
	/**
	 * @param key 主键
	 * @return 实体
	 */
	public abstract T findByPrimaryKey(final Object key);
	
	/**
	 * @param key 主键
	 */
	public abstract int deleteByPrimaryKey(final Object key);
	
	/**
	 * @param keys 主键
	 */
	public abstract int deleteByPrimaryKeys(final Object[] keys);
	
	/**
	 * @param t 实体
	 */
	public abstract int updateByPrimaryKey(final T t);
	
	/**
	 * @param t 实体
	 */
	public abstract int deleteByExample(final T t);
	
	/**
	 * @param t 实体
	 */
	public abstract int insert(final T t);
	
	public abstract List<T> query(final T t);
	
	/**
	 * Same query with an ordering. OrderBy holds key/direction pairs using its DESC or ASC
	 * constants.
	 */
	public abstract List<T> query(final T t, final OrderBy orderBy);
	
	/**
	 * @param pageNo
	 * @param pageSize
	 */
	public abstract Pagination<T> query(final T t, final OrderBy orderBy, final int pageNo, final int pageSize);
	
	public abstract long queryCount(final T t);
	
	public abstract int insertByBatch(List<T> t);
	
}
