package com.we.core.db.page;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the maker's page type, which no registry serves. The caller sets currentPage (from 1)
 * and pageSize; a call that returns the page fills totalCount and list.
 */
@Data
public class Page<T> implements Serializable {

    private int currentPage;

    private int pageSize;

    private long totalCount;

    private List<T> list;
}
