/*
 * Serializable Lombok holder for a list of organization ids.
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
public class ClassOrganizationIdListParam implements Serializable {

    /**
     * No constraint is set, so the list may be null or empty.
     */
    private List<Long> organizationIdList;
}
