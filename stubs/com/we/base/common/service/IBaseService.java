package com.we.base.common.service;

/**
 * Stand-in for the maker's base service interface, which no registry serves.
 */
public interface IBaseService<D, A, U> {

    D add(A param);

    int update(U param);

    int delete(long id);

    D get(long id);
}
