/*
 * Name and organization id for findByNameAndOrganizationId, which returns the first class matching
 * both.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassByNameOrganizationIdParam implements Serializable {

    private String name;
    private long organizationId;
}
