/*
 * Serializable Lombok holder of an area code and an organization id list, neither validated, so
 * either may be null.
 */
package com.we.base.classes.param;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassScopeParam implements Serializable {
    private String areaCode;
    private List<Long> organizationIdList;
}
