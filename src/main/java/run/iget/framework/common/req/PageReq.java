/*
 * Paged request body: page number and size default to 1 and 10, plus an optional filter object.
 */
package run.iget.framework.common.req;

import com.mybatisflex.core.paginate.Page;

import lombok.Data;

/**
 * 分页请求
 */
@Data
public class PageReq<T> {

    private int pageNumber = 1;

    private int pageSize = 10;

    private T queryBean;

    /**
     * Builds a new mybatis-flex page from the two numbers on each call.
     */
    public <E> Page<E> getPage() {
        return new Page<>(pageNumber, pageSize);
    }

}
