package com.yy.social.qiuyou.modules.v_main_match.room;

/**
 * Write operations shared by the DAOs in this package.
 */
public interface BaseDao<T>
{

    /**
     * 插入一条数据, 如果有冲突就报异常
     * @param t insert(T t)
     */
    void insert(T t);

    /**
     * 根据id删除表中对应的数据
     * @param t delete(T t)
     */
    void delete(T t);

}
