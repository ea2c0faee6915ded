package com.we.core.common.enums;

/**
 * Stand-in for the maker's enum interface, which no registry serves: the members this project calls.
 */
public interface IEnum {

    String key();

    String value();

    int intKey();
}
