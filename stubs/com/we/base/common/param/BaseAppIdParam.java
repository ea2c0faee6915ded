package com.we.base.common.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's app id param, which no registry serves.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseAppIdParam implements Serializable {

    private long appId;
}
